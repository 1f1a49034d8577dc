/*
 * Hosts the calibration manual: onCreate inflates the manual layout through bind, and
 * createViewModel builds a CalibManualActivityVM on that binding.
 */
package de.zenrarix.module.calibrationguide.ui

import android.os.Bundle
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.ActivityCalibManualBinding
import de.zenrarix.module.shared.base.ZenrarixBindingActivity

class CalibManualActivity : ZenrarixBindingActivity<ActivityCalibManualBinding, CalibManualActivityVM>() {

    /**
     * Constant flag, always true for this screen.
     */
    public val hasManual = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_calib_manual)
    }

    override fun createViewModel(): CalibManualActivityVM {
       return CalibManualActivityVM(this, binding)
    }

    //orientation change requests are ignored
    override fun setRequestedOrientation(requestedOrientation: Int) {
    }
}
