/*
 * Screen that shows one finished maintenance log read-only. getIntent stores the log's id under
 * the "id" extra, which MaintenanceViewActivityVM reads to load the entry. onCreate binds the
 * shared recycler layout, clears the list padding and uses the toolbar as an action bar with an up
 * arrow and no title. createViewModel hands this activity and its binding to the view model.
 */
package com.zenrarix.module.connect.ui.feature.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.zenrarix.module.connect.ui.R
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceLog

import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class MaintenanceViewActivity : ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, MaintenanceViewActivityVM>() {

    companion object {

        /**
         * The extra key "id" must match the key MaintenanceViewActivityVM looks up.
         */
        fun getIntent(
            context: Context,
            maintenance: MaintenanceMaintenanceLog
        ): Intent {
            return Intent(context, MaintenanceViewActivity::class.java).putExtra(
                "id",
                maintenance.id
            )
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(R.layout.activity_binding_recyclerview)
        // Clears the layout's list padding so the rows reach the edges.
        binding.recyclerView.setPadding(0, 0, 0, 0)


        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun createViewModel(): MaintenanceViewActivityVM {
        return MaintenanceViewActivityVM(
            this,
            binding
        )
    }
}
