/*
 * Shows the importer's complete machines as a recycler list and lets the user import all of them
 * in one step. initItems wires an adapter to an observable row list, registers a listener on
 * completeMachines and does a first build. Every change to that source list then calls
 * reloadItems, which rebuilds the whole row list from scratch. The import button calls
 * importCompleteMachines, which reports the count and sets activeTab when the user confirms.
 */
package com.zenrarix.app.feature.settings.dataimport

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenrarix.app.BR
import com.zenrarix.app.R
import com.zenrarix.app.classes.ZenrarixAdapter
import com.zenrarix.module.connect.ui.classes.items.MachineListItem
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel
import de.zenrarix.module.shared.base.items.BindableButtonItem
import de.zenrarix.module.shared.base.items.StaticSpacingItem
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewBinding

class DICompleteFragmentVM(fragment: DICompleteFragment, binding: FragmentBindingRecyclerviewBinding) : FragmentViewModel<DICompleteFragment, FragmentBindingRecyclerviewBinding>(fragment, binding) {

    /**
     * Holds display rows of mixed item types bound to the adapter. It is lateinit, so reloadItems
     * must not run before initItems assigns it.
     */
    private lateinit var items: ObservableList<Any>

    override fun initialize(binding: FragmentBindingRecyclerviewBinding) {
        initItems()
    }

    private fun initItems() {
        binding.recyclerView.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(activity)
            // The list is created before the adapter, so the adapter is built around this exact
            // instance. reloadItems only mutates it and never replaces it.
            items = ObservableArrayList()
            recycler.adapter = ZenrarixAdapter
                    .create(items, BR.item)
                    .into(recycler)
            // Each override ignores the position and count arguments and rebuilds every row. The
            // display rows are shifted by the header items, so source positions do not map
            // directly onto adapter positions.
            val callback = object : ObservableList.OnListChangedCallback<ObservableList<MachinesMachineProfile>>() {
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
            // Ties the listener to the recycler view; the trailing lambda also calls reloadItems.
            fragment.dataImporter.completeMachines.addOnListChangedCallbackWhileAttached(recycler, callback) { reloadItems() }

        }
        // Builds the rows once now for whatever completeMachines already holds.
        reloadItems()
    }

    /**
     * Example: with 3 complete machines the rows are a description, the title "<all machines>
     * (3)", 3 machine rows, a spacer and a button labelled "3 <import machines>", 7 rows in total.
     * With none, there is only the single empty-state text.
     */
    private fun reloadItems() {
        // Clearing first keeps repeated reloads from stacking duplicate rows.
        items.clear()
        items.run {
            if (fragment.dataImporter.completeMachines.isEmpty()) {
                add(StaticTextItem(getString(R.string.connect_import_em_machines_empty)))
            } else {
                add(StaticTextItem(getString(R.string.connect_import_em_machines_description)))
                add(StaticTitleItem(getString(R.string.all_machines) + " (${fragment.dataImporter.completeMachines.size})"))
                addAll(fragment.dataImporter.completeMachines.map {
                    MachineListItem(
                            it.machine,
                            onClickListener = View.OnClickListener { _ ->
                            })
                })
                add(StaticSpacingItem())
                add(BindableButtonItem("${fragment.dataImporter.completeMachines.size} " + getString(R.string.import_machines), false, View.OnClickListener { _ ->
                    importCompleteMachines()
                }))
            }
        }
    }

    private fun importCompleteMachines() {
        // The count is read before the import call, because the message must state how many
        // machines were imported. If importing empties completeMachines, reading size afterwards
        // would give 0.
        val numberOfMachines = fragment.dataImporter.completeMachines.size
        fragment.dataImporter.importCompleteMachines()
        // The dialog appears after the import call returns. activeTab is set to 2 only from the OK
        // button, not when the dialog is dismissed in another way.
        AlertDialog.Builder(activity)
                .setTitle(getString(R.string.imported))
                .setMessage("$numberOfMachines " + getString(R.string.machines_imported_success))
                .setPositiveButton(android.R.string.ok, { _, _ ->
                    fragment.activeTab.set(2)
                })
                .create()
                .show()
    }
}
