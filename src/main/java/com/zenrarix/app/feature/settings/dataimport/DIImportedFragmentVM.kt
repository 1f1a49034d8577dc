/*
 * Lists the machines the importer reports as already imported, with no actions attached. initItems
 * builds an adapter over an observable row list, listens to importedMachines and does a first
 * build. After that, any change to importedMachines rebuilds all rows through reloadItems.
 * MachineListItem rows are mapped to ImportedMachineItemType in this adapter.
 */
package com.zenrarix.app.feature.settings.dataimport

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrarix.app.BR
import com.zenrarix.app.R
import com.zenrarix.app.classes.ZenrarixAdapter
import com.zenrarix.module.connect.ui.classes.items.MachineListItem
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewBinding

class DIImportedFragmentVM(fragment: DIImportedFragment, binding: FragmentBindingRecyclerviewBinding) : FragmentViewModel<DIImportedFragment, FragmentBindingRecyclerviewBinding>(fragment, binding) {

    /**
     * Lateinit: initItems must assign it before reloadItems touches it.
     */
    private lateinit var items: ObservableList<Any>

    override fun initialize(binding: FragmentBindingRecyclerviewBinding) {
        initItems()
    }

    private fun initItems() {
        binding.recyclerView.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(activity)
            items = ObservableArrayList()
            // Registers ImportedMachineItemType for MachineListItem rows on this adapter only.
            recycler.adapter = ZenrarixAdapter
                    .create(items, BR.item)
                    .map(MachineListItem::class.java, ImportedMachineItemType())
                    .into(recycler)
            // Any change, whatever its range, leads to a full rebuild.
            val importedMachinesCallback = object : ObservableList.OnListChangedCallback<ObservableList<MachinesMachineProfile>>() {
                override fun onChanged(sender: ObservableList<MachinesMachineProfile>?) {
                    reloadItems()
                }

                override fun onItemRangeRemoved(sender: ObservableList<MachinesMachineProfile>?, positionStart: Int, itemCount: Int) {
                    reloadItems()
                }

                override fun onItemRangeMoved(sender: ObservableList<MachinesMachineProfile>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                    reloadItems()
                }

                override fun onItemRangeInserted(sender: ObservableList<MachinesMachineProfile>?, positionStart: Int, itemCount: Int) {
                    reloadItems()
                }

                override fun onItemRangeChanged(sender: ObservableList<MachinesMachineProfile>?, positionStart: Int, itemCount: Int) {
                    reloadItems()
                }
            }
            // Attached to binding.root, not to the recycler; the trailing lambda also reloads.
            fragment.dataImporter.importedMachines.addOnListChangedCallbackWhileAttached(binding.root, importedMachinesCallback) { reloadItems() }

        }
        // Builds the rows once now for the list's current contents.
        reloadItems()
    }

    /**
     * Example: with 2 imported machines the rows are a description, the title "<all machines> (2)"
     * and 2 machine rows, 4 rows in total, with no spacer or button. An empty list shows the same
     * empty-state string as the complete list.
     */
    private fun reloadItems() {
        items.clear()
        if (fragment.dataImporter.importedMachines.isEmpty()) {
            items.add(StaticTextItem(getString(R.string.connect_import_em_machines_empty)))
        } else {
            items.run {
                add(StaticTextItem(getString(R.string.connect_imported_em_machines_description)))
                add(StaticTitleItem(getString(R.string.all_machines) + " (${fragment.dataImporter.importedMachines.size})"))
                addAll(fragment.dataImporter.importedMachines.map {
                    // Passes null as the click listener, so no click handler is supplied for these
                    // rows.
                    MachineListItem(
                            it.machine,
                            onClickListener = null
                    )
                })
            }
        }
    }


}
