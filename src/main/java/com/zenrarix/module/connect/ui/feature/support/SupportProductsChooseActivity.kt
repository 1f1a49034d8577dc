/*
 * Shows a list of machines for a support request and, when one is tapped, opens the support-send
 * screen for it. Callers build the launch intent with getIntent, and its two extras are read back
 * later. The view model reads CONNECTOR to choose which machines to list, and openSend reads
 * COMPONENT to pass it on. onCreate binds the layout and toolbar, and the view model fills the
 * RecyclerView. Each list row calls back into openSend.
 */
package com.zenrarix.module.connect.ui.feature.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.zenrarix.module.connect.ui.R
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

/**
 * Activity to choose the device for support.
 *
 */
class SupportProductsChooseActivity :
        ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, SupportProductsChooseActivityVM>() {

    companion object {

        /**
         * The extra keys here must match the literal strings read in openSend and in the view
         * model.
         */
        fun getIntent(context: Context, component: String, connectorMode: Boolean): Intent =
                Intent(context, SupportProductsChooseActivity::class.java)
                        .putExtra("COMPONENT", component)
                        .putExtra("CONNECTOR", connectorMode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_binding_recyclerview)

        setSupportActionBar(binding.toolbar as Toolbar)
        binding.recyclerView.setPadding(0, 0, 0, 0)
        // The title is hidden and up navigation is shown, and the up press is left to the
        // superclass.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The view model's init uses binding.recyclerView at once, so the binding must already be set
     * up when this runs.
     */
    override fun createViewModel(): SupportProductsChooseActivityVM {
        return SupportProductsChooseActivityVM(this, binding)
    }

    /**
     * Every item, including home/up, falls through to the superclass handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * open support sent activity with selected dbMachine
     *
     * @param dbMachine the machine for support sending
     */
    fun openSend(dbMachine: MachinesMachineProfile) {
        // This reads the activity's own launch extra, and the local intent on the next line
        // shadows it from then on.
        val component = intent.getStringExtra("COMPONENT")
        val intent = component?.let { SupportSendActivity.getIntent(this, it, dbMachine) }

        startActivity(intent)
    }

}
