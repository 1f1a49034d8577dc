/*
 * Keeps a live Realm query of work assignments, sorted by planned start, and pushes grouped
 * snapshots into MvRx state. Each change notification converts the results with toUnmanaged,
 * groups them by status and replaces the assignment list. Expansion flags are toggled on their
 * own, keyed by group title. The Realm instance and its listener stay open until onCleared
 * releases them.
 */
package com.zenrarix.app.feature.mystihl

import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignmentStatus
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel
import io.realm.Realm
import io.realm.RealmResults

class WorkAssignmentListViewModel(
        initialState: WorkAssignmentListState
) : ZenrarixMvrxViewModel<WorkAssignmentListState>(initialState) {

    private val realm: Realm = Realm.getDefaultInstance()
    private val dbItems: RealmResults<WorkAssignmentsWorkAssignment>

    init {
        dbItems = realm.where(WorkAssignmentsWorkAssignment::class.java)
                .sort("plannedStart")
                .findAllAsync()

        dbItems.addChangeListener { results ->
            setAssignments(results.map { it.toUnmanaged() })
        }
    }

    private fun setAssignments(assignments: List<WorkAssignmentsWorkAssignment>) {
        // Assignments without a status fall into the PLANNED group. Groups are then ordered by the
        // StatusEnum that fromValue returns for each key.
        val items = assignments.groupBy { it.status?.status ?: WorkAssignmentsWorkAssignmentStatus.StatusEnum.PLANNED.value }
                .toList()
                .sortedBy { WorkAssignmentsWorkAssignmentStatus.StatusEnum.fromValue(it.first) }
                .map { WorkAssignmentExpandable(it.first, it.second) }

        setState {
            copy(assignments = items)
        }
    }

    fun toggleExpanded(expandable: WorkAssignmentExpandable) {
        setState {
            val state = this.expansionState.toMutableMap()
            // A title missing from the map counts as collapsed, so the first toggle expands it.
            state[expandable.title] = !(state[expandable.title] ?: false)

            copy(expansionState = state)
        }
    }

    override fun onCleared() {
        super.onCleared()

        // The listener is removed before the Realm instance is closed.
        dbItems.removeAllChangeListeners()
        realm.close()
    }
}
