/*
 * Fills the choose screen's RecyclerView with one header, then a machine row and a divider for
 * each stored machine profile. The CONNECTOR launch extra decides whether all profiles are listed
 * or only those whose connector field is non-null. Each row's click hands its profile to the
 * activity's openSend, so the view model keeps no selection state of its own. The list is built
 * once, from the constructor, and later database changes do not show up unless reloadAdapter runs
 * again.
 */
package com.zenrarix.module.connect.ui.feature.support

import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrarix.module.connect.BR
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.classes.items.MachineListItem
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.realm.ui.base.binding.activities.RealmActivityViewModel
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.StaticDividerItem
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class SupportProductsChooseActivityVM(activity: SupportProductsChooseActivity, binding: ActivityBindingRecyclerviewBinding) :
        RealmActivityViewModel<SupportProductsChooseActivity, ActivityBindingRecyclerviewBinding>(activity, binding) {

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)

        reloadAdapter()
    }

    private fun reloadAdapter() {
        // Three matching machines, for example, give seven entries: the header, then a row and a
        // divider three times.
        val items = ObservableArrayList<Any>()

        items.add(BindableHeaderItem(getString(R.string.connect_support_product_choose), getString(R.string.connect_support_product_choose_long), false))

        // The flag defaults to false when the extra is absent, and then every profile is listed.
        if (activity.intent.getBooleanExtra("CONNECTOR", false)) {
            // Keeps only profiles whose connector field is set.
            val machines = realm.where(MachinesMachineProfile::class.java)
                    .isNotNull("connector")
                    .findAll()

            machines.forEach { dbMachine ->
                items.add(
                        MachineListItem(dbMachine, onClickListener = View.OnClickListener {
                            activity.openSend(dbMachine)
                        })
                )
                items.add(StaticDividerItem(false))
            }
        } else {
            val machines = realm.where(MachinesMachineProfile::class.java)
                    .findAll()

            machines.forEach { dbMachine ->
                items.add(
                        MachineListItem(dbMachine, onClickListener = View.OnClickListener {
                            activity.openSend(dbMachine)
                        })
                )
                items.add(StaticDividerItem(false))
            }
        }

        // Only MachineListItem gets an explicit view type mapping here, and each entry is bound
        // through the BR.item variable.
        val adapter = ZenrarixAdapter.create<Any>(items, BR.item)
                .map(MachineListItem::class.java, MachineListItem.Type())

        adapter.into(binding.recyclerView)
        binding.recyclerView.adapter = adapter
    }
}
