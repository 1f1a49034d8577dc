/*
 * Shows the support overview screen. It binds a shared layout that holds a toolbar and a recycler
 * view, and it hands list building to SupportOverviewActivityVM. The view model then calls back
 * into openSend or openProducts when a support entry is tapped.
 */
package com.zenrarix.module.connect.ui.feature.support

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.zenrarix.module.connect.ui.R
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class SupportOverviewActivity :
    ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, SupportOverviewActivityVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout has to be bound here, because binding is read right after this call to reach
        // the recycler view and toolbar.
        bind(R.layout.activity_binding_recyclerview)

        // This clears whatever padding the shared layout gives the recycler view, so the list runs
        // edge to edge.
        binding.recyclerView.setPadding(0, 0, 0, 0)

        setSupportActionBar(binding.toolbar as Toolbar)
        // The title is hidden and only the up arrow is shown in the toolbar.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun createViewModel(): SupportOverviewActivityVM {
        return SupportOverviewActivityVM(this, binding)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }

        return super.onOptionsItemSelected(item)
    }

    fun openSend(component: String) {
        startActivity(SupportSendActivity.getIntent(this, component))
    }

    /**
     * connectorMode is passed through unchanged; the view model passes true only for the Connector
     * section's entries and false for the products section.
     */
    fun openProducts(component: String, connectorMode: Boolean) {
        startActivity(SupportProductsChooseActivity.getIntent(this, component, connectorMode))
    }
}
