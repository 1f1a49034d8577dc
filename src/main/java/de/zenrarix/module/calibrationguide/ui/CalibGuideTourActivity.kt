/*
 * Hosts the calibration tour screen. onCreate binds the layout and installs the toolbar as the
 * action bar, with the title hidden and an up arrow shown. createViewModel builds
 * CalibGuideTourActivityVM from this activity and its binding, and that view model supplies the
 * screen's behaviour.
 */
package de.zenrarix.module.calibrationguide.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.ActivityCalibGuideTourBinding
import de.zenrarix.module.shared.base.ZenrarixBindingActivity

class CalibGuideTourActivity : ZenrarixBindingActivity<ActivityCalibGuideTourBinding, CalibGuideTourActivityVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_calib_guide_tour)
        // The cast throws if the bound toolbar view is not an appcompat Toolbar.
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun createViewModel(): CalibGuideTourActivityVM {
        return CalibGuideTourActivityVM(this, binding)
    }
}
