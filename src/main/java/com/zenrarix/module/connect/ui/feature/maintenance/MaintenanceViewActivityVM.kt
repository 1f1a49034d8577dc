/*
 * Loads the maintenance log whose id is in the intent's "id" extra and lists it read-only: a
 * header with the task description, the finish date, the runtime and, only if present, the
 * comment. The rows are built once in init through reloadAdapter and bound through ZenrarixAdapter
 * with the BR.item variable. Nothing is written back to the log.
 */
package com.zenrarix.module.connect.ui.feature.maintenance

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrarix.module.connect.BR
import com.zenrarix.module.connect.ui.R
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceLog

import de.brirazo.android.architecture.realm.ui.base.binding.activities.RealmActivityViewModel
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.base.items.StaticTitleDetailItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import de.zenrarix.module.shared.toDuration

import java.text.DateFormat

class MaintenanceViewActivityVM(
    activity: MaintenanceViewActivity,
    binding: ActivityBindingRecyclerviewBinding
) : RealmActivityViewModel<MaintenanceViewActivity, ActivityBindingRecyclerviewBinding>(
    activity,
    binding
) {


    /**
     * Set in init before reloadAdapter runs, so the adapter code can read it freely.
     */
    private lateinit var maintenance: MaintenanceMaintenanceLog

    init {
        val query = realm.where(MaintenanceMaintenanceLog::class.java)
        query.equalTo("id", activity.intent.getStringExtra("id"))
        // findFirst()!! throws when no log has the given id, so the screen requires an existing
        // entry.
        maintenance = query.findFirst()!!

        // setup list
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        this.reloadAdapter()
    }

    private fun reloadAdapter() {
        // Short date style for the device locale, used for the finish-date row.
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)

        val items = object : ObservableArrayList<Any>() {

            init {
                add(
                    BindableHeaderItem(
                        getString(R.string.connect_maintenance_title),
                        maintenance.task.description,
                        false
                    )

                )

                add(
                    StaticTitleDetailItem(
                        getString(R.string.connect_maintenance_finished_at),
                        dateFormat.format(maintenance.timeStamp)
                    )
                )
                add(
                    StaticTitleDetailItem(
                        getString(R.string.my_zenrarix_productdetail_runtime),
                        maintenance.runtime?.toDuration()?:"0"
                    ))

                // Title and text rows for the comment are both skipped when the comment is empty,
                // so no empty section appears.
                if (maintenance.comments.isNotEmpty()) {
                    add(
                        StaticTitleItem(
                            getString(
                                R.string.comment
                            )
                        )
                    )
                    add(
                        StaticTextItem(
                            maintenance.comments
                        )
                    )
                }

            }

        }

        val adapter = ZenrarixAdapter.create(
            items,
            BR.item
        )

        adapter.into(binding.recyclerView)
        binding.recyclerView.adapter = adapter
    }


}
