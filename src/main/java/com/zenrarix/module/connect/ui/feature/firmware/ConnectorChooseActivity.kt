/*
 * Hosts the connector chooser screen: it inflates its layout through bind, sets up the toolbar,
 * and gives the view model the resulting binding, which then wires the pager and tabs.
 */
package com.zenrarix.module.connect.ui.feature.firmware

import android.os.Bundle
import android.view.MenuItem
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.ActivityConnectorChooseBinding
import de.zenrarix.module.shared.base.ZenrarixBindingActivity

class ConnectorChooseActivity : ZenrarixBindingActivity<ActivityConnectorChooseBinding, ConnectorChooseActivityVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_connector_choose)
        // The layout's toolbar becomes the action bar, with the title hidden and the up arrow shown.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The view model gets the binding from bind, so it relies on bind having run before it is
     * created.
     */
    override fun createViewModel(): ConnectorChooseActivityVM = ConnectorChooseActivityVM(this, binding)

    /**
     * Every menu item, the up arrow included, goes straight to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        item.itemId
        return super.onOptionsItemSelected(item)
    }
}
