/*
 * Shows the connectors that FirmwareUpdateHelper reports as updatable, as a RecyclerView list of
 * machine profiles filtered by battery state. initialize wires the list to the shared items
 * collection once. reloadAdapter then queries Realm asynchronously and keeps items in step with
 * the live results, either by rebuilding the list or by applying the change set. The BATTERYMODE
 * fragment argument decides both which profiles are queried and what a tap does: only outside
 * battery mode does a tap open the update, otherwise it shows a battery snackbar.
 */
package com.zenrarix.module.connect.ui.feature.firmware

import android.view.View
import android.widget.FrameLayout

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.nitrico.lastadapter.LastAdapter
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.module.connect.BR
import com.zenrarix.module.connect.classes.FirmwareUpdateHelper
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.classes.items.MachineListItem
import com.zenrarix.zuehlkestihlsync.model.MachinesConnectorStatus
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.realm.classes.asLiveData
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmFragmentViewModel
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewBinding

import io.realm.OrderedCollectionChangeSet

class MachineChooseFragmentVM(fragment: MachineChooseFragment, binding: FragmentBindingRecyclerviewBinding) :
    RealmFragmentViewModel<MachineChooseFragment, FragmentBindingRecyclerviewBinding>(fragment, binding) {

    /**
     * Backing list of the adapter; the LiveData observer edits it in place, so its indices must
     * match the Realm result positions.
     */
    private val items: ObservableArrayList<Any> = ObservableArrayList()

    /**
     * Kept so that a later reloadAdapter call can detach the previous query's observer before it
     * starts a new one.
     */
    private var resultLiveData: LiveData<*>? = null

    override fun initialize(binding: FragmentBindingRecyclerviewBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Each MachineListItem is bound to its row layout through the BR.item binding variable.
        val lastAdapter: LastAdapter = ZenrarixAdapter.create<Any>(items, BR.item)
            .map(MachineListItem::class.java, MachineListItem.Type())
        lastAdapter.into(binding.recyclerView)
        // With no item animator, notifyItemChanged rebinds rows in place without a change
        // animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = lastAdapter
    }

    internal fun reloadAdapter() {
        // Removing observers and clearing items first stops a repeated call from stacking
        // observers or appending to stale rows.
        resultLiveData?.removeObservers(fragment)
        resultLiveData = null
        items.clear()
        val machineIDs = FirmwareUpdateHelper.getUpdatableConnectors().map { it.id }
        // With nothing to update, the screen has no purpose, so the hosting activity is closed.
        if (machineIDs.isEmpty()) {
            activity.finish()
            return
        }
        val dbMachinesProfiles = realm.where(MachinesMachineProfile::class.java)
        dbMachinesProfiles.`in`("id", machineIDs.toTypedArray())
        // Missing arguments are treated like battery mode
        val isBatteryMode = fragment.arguments?.getBoolean("BATTERYMODE") != false
        // Outside battery mode, only profiles whose last reported battery status is FULL are
        // listed; in battery mode, all the others are listed.
        if (!isBatteryMode) {
            dbMachinesProfiles.equalTo("connector.recentConnectorData.status.batteryStatus", MachinesConnectorStatus.BatteryStatusEnum.FULL.value)
        } else {
            dbMachinesProfiles.notEqualTo("connector.recentConnectorData.status.batteryStatus", MachinesConnectorStatus.BatteryStatusEnum.FULL.value)
        }
        val resultData = dbMachinesProfiles.findAllAsync()
        val liveData = resultData.asLiveData()
        resultLiveData = liveData
        liveData.observe(fragment, Observer { data ->
            if (data != null) {
                val collection = data.items
                val changeSet = data.changeSet

                // A first delivery that has rows (no change set, or an INITIAL one) rebuilds the
                // whole list; later deliveries, and any empty result, are applied incrementally so
                // that positions stay aligned.
                if ((changeSet != null && changeSet.state != OrderedCollectionChangeSet.State.INITIAL) || collection.isEmpty()) {
                    changeSet?.deletions?.takeIf { it.isNotEmpty() }?.run {
                        // Removing from the highest index first keeps the lower indices valid; for
                        // example, deletions [1, 4] remove 4 and then 1.
                        reversed().run { forEach { i -> items.removeAt(i) } }
                    }
                    // For a range that starts at 2 with length 3, result rows 2, 3 and 4 are
                    // inserted at items positions 2, 3 and 4.
                    changeSet?.insertionRanges?.takeIf { it.isNotEmpty() }?.run {
                        forEach { range ->
                            collection.subList(range.startIndex, range.startIndex + range.length).forEachIndexed { offset, it ->
                                items.add(range.startIndex + offset, createMachineItem(it))
                            }
                        }
                    }
                    // Changed rows keep their existing item; the adapter is only asked to rebind
                    // those positions.
                    changeSet?.changes?.takeIf { it.isNotEmpty() }?.run {
                        this.indices.forEach { c ->
                            val pos: Int = this[c]
                            binding.recyclerView.adapter?.notifyItemChanged(pos)
                        }
                    }

                } else {
                    items.clear()
                    items.addAll(collection.map {
                        createMachineItem(it)
                    })
                }
            }
        })
    }

    private fun createMachineItem(dbMachine: MachinesMachineProfile): MachineListItem {
        return MachineListItem(dbMachine, onClickListener = View.OnClickListener {
            // A missing argument counts as battery mode here too, which matches the query in
            // reloadAdapter.
            if (fragment.arguments?.getBoolean("BATTERYMODE") == false) {
                fragment.openUpdate(dbMachine)
            } else {
                Snackbar.make(binding.root, getString(R.string.connect_connector_firmware_check_battery), Snackbar.LENGTH_LONG).show()
            }
        })
    }
}
