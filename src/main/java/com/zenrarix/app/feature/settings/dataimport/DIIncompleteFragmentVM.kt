/*
 * Builds the list of imported machines that are still incomplete and lets the user open each one
 * for editing. The list is rebuilt from the fragment's data importer whenever the importer's
 * incomplete-machine list changes. Rows are never edited in place. Editing stores the machine in
 * Realm while the edit screen is open. When that screen returns, the edited record is read back
 * and handed to the importer, and the stored record is deleted again.
 */
package com.zenrarix.app.feature.settings.dataimport

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrarix.app.classes.ZenrarixAdapter
import com.zenrarix.app.db.ImportMachine
import com.zenrarix.app.feature.product.add.ProductEditActivity
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.classes.items.MachineListItem
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmFragmentViewModel
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewBinding

class DIIncompleteFragmentVM(fragment: DIIncompleteFragment, binding: FragmentBindingRecyclerviewBinding): RealmFragmentViewModel<DIIncompleteFragment, FragmentBindingRecyclerviewBinding>(fragment, binding) {

    /**
     * Backing list shared with the adapter and refilled wholesale by reloadItems; it is only
     * assigned in initItems, so reloadItems must not run before that.
     */
    private lateinit var items: ObservableList<Any>

    //region lifecycle

    override fun initialize(binding: FragmentBindingRecyclerviewBinding) {
        // The only setup done here is building the list and its change listener.
        initItems()
    }

    //endregion

    private fun initItems() {

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // map item types
        items = ObservableArrayList()
        val adapter = ZenrarixAdapter.create(items, 105)
        // Machine rows use IncompleteMachineItemType, which binds them in error mode.
        adapter.map(MachineListItem::class.java, IncompleteMachineItemType())

        adapter.into(binding.recyclerView)
        binding.recyclerView.adapter = adapter

        // add on change listener
        val callback = object: ObservableList.OnListChangedCallback<ObservableList<MachinesMachineProfile>>() {
            // Every kind of change, whatever range it reports, leads to a full rebuild, so the
            // positions passed in are ignored.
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
        // Registers the rebuild callback on the importer's incomplete list, scoped by the recycler
        // view, with reloadItems also passed as a further handler.
        fragment.dataImporter.incompleteMachines.addOnListChangedCallbackWhileAttached(binding.recyclerView, callback) { reloadItems() }

        // Initial fill, because the callback only reacts to later changes.
        this.reloadItems()
    }

    /**
     * Refills items in a fixed order: an info text, a title with the count, then one row per
     * incomplete machine. With 3 incomplete machines the list holds 5 items; with none it holds
     * only a single text item.
     */
    private fun reloadItems() {
        items.clear()

        // show completion screen if there are no incomplete machines
        if(fragment.dataImporter.incompleteMachines.isEmpty()) {
            items.add(StaticTextItem(getString(2131821135)))
            return
        }

        // add infoitems
        items.add(StaticTextItem(getString(2131820860)))

        // The count is appended in parentheses, for example " (3)" for three machines.
        items.add(StaticTitleItem(getString(2131820864) + " (${fragment.dataImporter.incompleteMachines.size})"))

        items.addAll(fragment.dataImporter.incompleteMachines.map({ machine -> MachineListItem(
            dbMachine = machine.machine,
            onClickListener = View.OnClickListener { editMachine(machine) }
        )}))
    }

    //region methods

    internal fun editMachine(machine: ImportMachine) {

        // save machine in realm
        realm.beginTransaction()
        // The machine is written to Realm before the edit screen opens, so the result callback can
        // find it by id. copyToRealmOrUpdate overwrites any record with the same primary key.
        realm.copyToRealmOrUpdate(machine.machine)
        // The edit screen gets a separate copy made by a Gson serialize and deserialize round
        // trip, not the instance stored here.
        realm.commitTransaction()

        // call edit activity with a copy of the machine
        (activity as? ZenrarixBindingActivity<*, *>)?.startActivityForResult(
                intent = ProductEditActivity.getIntent(binding.root.context, machine.machine.productName,
                        transformGson.fromJson(transformGson.toJson(machine.machine), MachinesMachineProfile::class.java),
                        false, true, true),
                requestCode = 13) { resultCode, _ ->

            // find changed/created product
            val madeChanges: MachinesMachineProfile = realm.where(machine.machine.javaClass)
                    .equalTo("id", machine.machine.id)
                    .findFirst()
                    ?: return@startActivityForResult

            // replace item in incompletelist with an unmanaged copy
            machine.machine = madeChanges.toUnmanaged()
            // force re-evaluation
            fragment.dataImporter.reload()

            // delete saved product
            realm.beginTransaction()
            // Deletion comes after the unmanaged copy is taken, because the managed object can no
            // longer be read once it is deleted. If no record is found, the callback returns early
            // and skips the reload, the delete and the tab switch.
            madeChanges.deleteFromRealm()
            realm.commitTransaction()

            // change tab to complete if machine was successfully created
            if(resultCode == Activity.RESULT_OK)
                // Only RESULT_OK switches to tab 0; any other result still reloads and deletes,
                // but leaves the tab unchanged.
                fragment.activeTab.set(0)
        }
    }

    //endregion
}
