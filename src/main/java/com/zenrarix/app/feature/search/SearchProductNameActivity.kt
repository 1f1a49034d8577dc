/*
 * Search-by-name screen with a toolbar that shows an up arrow but no title. From here the user can
 * open the manual product add flow. openManualAdd starts that flow with request code 985 and
 * handles the outcome in a callback. RESULT_OK just closes this screen. A result code of 985 with
 * data is passed on to this activity's own caller before closing.
 */
package com.zenrarix.app.feature.search

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zenrarix.app.R
import com.zenrarix.app.databinding.ActivitySearchProductnameBinding
import com.zenrarix.app.feature.product.add.ProductAddActivityPager
import de.zenrarix.module.shared.base.ZenrarixBindingActivity

class SearchProductNameActivity : ZenrarixBindingActivity<ActivitySearchProductnameBinding, SearchProductNameActivityVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind must come first, because the toolbar below is read from the binding it sets up.
        bind(R.layout.activity_search_productname)
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun createViewModel(): SearchProductNameActivityVM {
        return SearchProductNameActivityVM(this, binding)
    }

    /**
     * scanBarcodeMode defaults to false and is passed straight into the add screen's intent.
     */
    fun openManualAdd(scanBarcodeMode: Boolean = false) {
        startActivityForResult(ProductAddActivityPager.getIntent(this, scanBarcodeMode = scanBarcodeMode), 985) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK) {
                finish()
            } else if (resultCode == 985 && data != null) {
                setResult(985, data)
                finish()
            }
        }
    }
}
