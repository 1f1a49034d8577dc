/*
 * A view model loads a machine's due maintenance intervals and its maintenance history from the
 * Connect API and publishes them into the screen state. reloadItems first marks both sections as
 * loading and collapsed, then starts two independent requests whose callbacks each set one section
 * to Success. Received data is also stored locally; on an error the stored Realm rows are read
 * instead.
 */
package com.zenrarix.module.connect.ui.feature.products

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.sync.collections.MaintenanceCollection
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceLog

import de.brirazo.android.architecture.realm.classes.toUnmanaged
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel

import io.realm.Realm

class MachineMaintenanceViewModel(initialState: MachineMaintenanceState): ZenrarixMvrxViewModel<MachineMaintenanceState>(initialState) {
    /**
     * Held open for the view model's lifetime so the error fallbacks can query it, and closed in
     * onCleared.
     */
    private val realm = Realm.getDefaultInstance()

    fun reloadItems(dbMachine: MachinesMachineProfile) {
        // Sets expanded to false for both sections, so a reload collapses any open section.
        setState { copy(currentMaintenances = MaintenanceActiveExpandable(false, Loading()), historyMaintenances = MaintenanceHistoryExpandable(false, Loading())) }
        // With a null id no request is sent, so both sections show empty lists.
        if (dbMachine.id == null) {
            setState { copy(currentMaintenances = MaintenanceActiveExpandable(false, Success(listOf<MaintenanceMaintenanceIntervalListItem>())), historyMaintenances = MaintenanceHistoryExpandable(false, Success(listOf<MaintenanceMaintenanceLog>()))) }
        }
        dbMachine.id?.let {
            ConnectHandler.zenrarixConnectApiClient.maintenanceV2_GetDueMaintenanceByproductIdskiptoporderByorder(it, orderBy = "DueDate", order = "Ascending") { data, error ->
                // On a failed request fall back to the locally stored intervals
                val result = data?.maintenanceIntervals?.mapTo(ArrayList(10)) { transformGson.fromJson(transformGson.toJson(it), MaintenanceMaintenanceIntervalListItem::class.java) }?.also {
                    MaintenanceCollection.storeMaintenanceIntervals(dbMachine, it)
                } ?: if (error != null) {
                    realm.where(MaintenanceMaintenanceIntervalListItem::class.java).equalTo("machine.id", dbMachine.id).findAll().mapTo(ArrayList(10)) { it.toUnmanaged() }
                } else {
                    listOf<MaintenanceMaintenanceIntervalListItem>()
                }
                // Only the active section is replaced here; the history callback sets its own
                // field, so the two requests may finish in either order.
                setState {
                    copy(currentMaintenances = MaintenanceActiveExpandable(false, Success(result)))
                }
            }
            ConnectHandler.zenrarixConnectApiClient.maintenanceV2_GetMaintenanceHistoryByproductIdskiptoporderByorder(it, orderBy = "Date") { data, error ->
                // On a failed request fall back to the locally stored logs
                val result = data?.mapTo(ArrayList(10)) { transformGson.fromJson(transformGson.toJson(it), MaintenanceMaintenanceLog::class.java) }?.also {
                    MaintenanceCollection.storeMaintenanceLogs(dbMachine, it)
                } ?: if (error != null) {
                    // Logs are matched on the machineId field, not on a machine relation as the
                    // intervals are.
                    realm.where(MaintenanceMaintenanceLog::class.java).equalTo("machineId", dbMachine.id).findAll().mapTo(ArrayList(10)) { it.toUnmanaged() }
                } else {
                    listOf<MaintenanceMaintenanceLog>()
                }
                setState {
                    copy(historyMaintenances = MaintenanceHistoryExpandable(false, Success(result)))
                }
            }
        }
    }

    /**
     * Flips only the flag and keeps the loaded items, so reopening a section shows the same data.
     */
    fun toggleMaintenanceActiveExpanded() {
        setState {
            copy(currentMaintenances = currentMaintenances.copy(expanded = !currentMaintenances.expanded))
        }
    }

    fun toggleMaintenanceHistoryExpanded() {
        setState {
            copy(historyMaintenances = historyMaintenances.copy(expanded = !historyMaintenances.expanded))
        }
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }
}
