/*
 * Shows the calibration FAQ with a toolbar that has an up arrow and no title. In onCreate it
 * copies the material number, product name and hasManual flag from the launching intent into
 * read-only properties.
 */
package de.zenrarix.module.calibrationguide.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.ActivityCalibFaqBinding
import de.zenrarix.module.shared.base.ZenrarixBindingActivity

class FAQCalibrationActivity : ZenrarixBindingActivity<ActivityCalibFaqBinding, FAQCalibrationActivityVM>() {

    var materialNr : String? = null
        private set
    var productName : String? = null
        private set


    var hasManual = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_calib_faq)
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Both strings stay null when the launching intent lacks the extra.
        materialNr = intent?.extras?.getString("SAPMatNo")
        productName = intent?.extras?.getString("productName")
        // getBoolean yields false for a missing key, and the elvis covers a null intent or extras.
        hasManual = intent?.extras?.getBoolean("hasManual") ?: false
    }

    override fun createViewModel(): FAQCalibrationActivityVM {
        return FAQCalibrationActivityVM(this, binding)
    }
}
