/*
 * Hosts SmartBatterySearchFragment in a plain activity. getIntent packs the battery name, serial
 * number and catalogue flag into a SmartBatteryArgs extra under "mvrx:arg". The `args()` delegate
 * reads them back, and onCreate passes them on to the fragment.
 */
package com.zenrarix.app.feature.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.SmartBatteryArgs
import com.zenrarix.app.feature.product.SmartBatterySearchFragment
import de.brirazo.android.architecture.mvrx.args
import de.zenrarix.module.shared.base.ZenrarixBaseActivity

class SmartBatterySearchActivity : ZenrarixBaseActivity() {

    /**
     * Filled from the extra that getIntent stores, so launching without getIntent leaves it
     * without arguments.
     */
    private val arguments: SmartBatteryArgs by args()

    companion object {
        fun getIntent(context: Context, batteryName: String?, serialNumber: String?, fromCatalogue: Boolean?): Intent {
            return Intent(context, SmartBatterySearchActivity::class.java).putExtra("mvrx:arg", SmartBatteryArgs(batteryName, serialNumber, fromCatalogue))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_smart_battery)

        // Add the search fragment to its container
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            // Added only on first creation, because after recreation the fragment manager restores
            // the existing fragment and adding again would stack a duplicate.
            add(R.id.smartBatteryFragmentContainer, SmartBatterySearchFragment.newInstance(
                smartBatteryName = arguments.batteryName,
                serialNumber = arguments.serialNumber,
                fromCatalogue = arguments.fromCatalogue))
            commit()
        }
    }
}
