/*
 * Shows the user's work assignments in expandable sections, one per status title, with a detail
 * summary on each row. The fragment reads the activity-scoped WorkAssignmentListViewModel, and
 * simpleController rebuilds the Epoxy models from its state whenever that state changes. Tapping a
 * header asks the view model to toggle that section. Pull-to-refresh starts a sync, and the sync
 * progress callbacks drive the refresh spinner. Each row's overflow menu looks up the stored
 * assignment by primary key, then starts, stops, repeats or removes it through the data handler.
 */
package com.zenrarix.app.feature.mystihl

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.app.ZenrarixApplication
import com.zenrarix.app.module.connect.data.Address
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.sync.interfaces.SyncProgressListener
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.bindableWorkassignment
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentActivity
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentAddActivity
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit.formattedAddress
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignmentStatus
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.items.EmptyItem
import de.zenrarix.module.shared.bindableExpandableManual
import de.zenrarix.module.shared.databinding.FragmentBindingSwipableRecyclerviewBinding
import de.zenrarix.module.shared.emptyState
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.ui.addDivider
import de.zenrarix.module.shared.ui.removeDecorators
import java.text.DateFormat
import kotlin.text.appendln

/**
 * Builds the row summary one line at a time, and any part whose field is null is left out. The
 * machine count line always comes last and has no trailing line break.
 */
private fun detailText(assignment: WorkAssignmentsWorkAssignment, context: Context?, format: java.text.DateFormat): String {
    val text = StringBuilder()

    assignment.client?.name?.let {
        text.append(context?.getString(R.string.common_dealer))
        text.append(": $it")
        text.appendln()
    }

    assignment.address?.let { item ->
        val address: Address? = transformGson.fromJson(transformGson.toJson(item), Address::class.java)
        address?.let {
            text.append(context?.getString(R.string.common_address))
            text.append(": ${it.formattedAddress()}")
            text.appendln()
        }
    }

    // When both dates are set they share one line, for example "Start: S - F". The line break is
    // written only after the finish date.
    assignment.plannedStart?.let {
        text.append(context?.getString(R.string.common_start))
        text.append(": ")
        text.append(format.format(it))
        if (assignment.plannedFinish == null) {
            text.appendln()
        } else {
            text.append(" - ")
        }
    }
    assignment.plannedFinish?.let {
        // When only a finish date is set, it still gets the start label, so the output reads
        // "Start: F".
        if (assignment.plannedStart == null) {
            text.append(context?.getString(R.string.common_start))
            text.append(": ")
        }
        text.append(format.format(it))
        text.appendln()
    }
    // Counts the entries in assignedMachines, so an assignment with no machines shows 0.
    text.append(context?.getString(R.string.my_work_assignments_header_my_machines)).append(": ${assignment.assignedMachines.size}")

    return text.toString()
}

class MyWorkAssignmentsFragment : RealmEpoxyFragment<FragmentBindingSwipableRecyclerviewBinding>(), SyncProgressListener {

    override val layoutId: Int
        get() = R.layout.fragment_binding_swipable_recyclerview

    override val recyclerView: EpoxyRecyclerView get() = binding.recyclerView

    /**
     * Scoped to the hosting activity, so other views in that activity see the same list and
     * expansion state.
     */
    val viewModel: WorkAssignmentListViewModel by activityViewModel()

    /**
     * Formats planned start and finish times as a short date and time in the device's default
     * locale.
     */
    val dateFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        binding.swipeLayout.isEnabled = true
        // A pull starts a full synchronize. The spinner is turned off by syncInProgress, not by
        // this listener.
        binding.swipeLayout.setOnRefreshListener { ConnectHandler.getSyncHandler().synchronize() }
        // Registration here is paired with removal in onDestroyView, so repeated view creation does
        // not leave extra listeners.
        ConnectHandler.getSyncHandler().addSyncProgressListener(this)
    }

    /**
     * Existing decorators are removed in both branches so that repeated invalidations never stack
     * dividers. The empty state gets no divider at all.
     */
    override fun invalidate() {
        super.invalidate()
        withState(viewModel) { state ->
            if (state.assignments.isEmpty()) {
                binding.recyclerView.removeDecorators()
            } else {
                binding.recyclerView.removeDecorators()
                binding.recyclerView.addDivider()
            }
        }
    }

    override fun onDestroyView() {
        ConnectHandler.getSyncHandler().removeSyncProgressListener(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        ConnectHandler.getSyncHandler().removeSyncProgressListener(this)
    }

    /**
     * Keeps the spinner showing while the sync reports that it is not done.
     */
    override fun syncInProgress(done: Boolean) {
        binding.swipeLayout.isRefreshing = !done
    }

    override fun epoxyController() = simpleController(viewModel) { state ->
        if (state.assignments.isEmpty()) {
            emptyState {
                id("empty")
                item(EmptyItem(getString(R.string.connect_no_work_assignments)))
            }
        } else {
            state.assignments.forEach { expandable ->
                val title = when (expandable.title) {
                    WorkAssignmentsWorkAssignmentStatus.StatusEnum.PLANNED.value -> this@MyWorkAssignmentsFragment.context?.getString(R.string.connect_work_assignment_status_planned)
                    WorkAssignmentsWorkAssignmentStatus.StatusEnum.FINISHED.value -> this@MyWorkAssignmentsFragment.context?.getString(R.string.connect_work_assignment_status_finished)
                    WorkAssignmentsWorkAssignmentStatus.StatusEnum.STARTED.value -> this@MyWorkAssignmentsFragment.context?.getString(R.string.connect_work_assignment_status_started)
                    else -> this@MyWorkAssignmentsFragment.context?.getString(R.string.connect_work_assignment_status_planned)
                }

                // A section with no entry in expansionState is shown collapsed.
                val isExpanded = state.expansionState[expandable.title]
                        ?: false

                bindableExpandableManual {
                    // The raw status string is the model id, so each section keeps a stable
                    // identity across rebuilds.
                    id(expandable.title)
                    title(title)
                    isExpanded(isExpanded)
                    // Toggling goes through the view model, and the state change that follows
                    // rebuilds this list.
                    clickListener { _ ->
                        viewModel.toggleExpanded(expandable)
                    }
                }

                // A collapsed section adds only its header model and none of its rows.
                if (isExpanded) {
                    expandable.items.forEach { workAssignment ->
                        bindableWorkassignment {
                            id(workAssignment.customReferenceId)
                            assignmentType(workAssignment.assignmentType)
                            geoLocation(workAssignment.location)
                            textDetails(detailText(workAssignment, this@MyWorkAssignmentsFragment.context, this@MyWorkAssignmentsFragment.dateFormat))
                            // The overflow button is shown only to users who may modify work
                            // assignments.
                            moreVisibility(ConnectPermissions.canModifyWorkAssignments())
                            moreClickListener { view -> showEditPopup(view, workAssignment) }
                            clickListener { v ->
                                v.context.startActivity(WorkAssignmentActivity.getIntent(v.context, workAssignment))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the overflow menu with numeric item ids. Id 0 (start) appears only for a planned
     * assignment, and id 3 (stop) only for a started one; both also need execute permission. Ids 1
     * (repeat) and 2 (remove) are always added.
     */
    fun showEditPopup(view: View, workAssignment: WorkAssignmentsWorkAssignment) {
        PopupMenu(view.context, view).apply {
            if (ConnectPermissions.canExecuteWorkAssignments()) {
                if (workAssignment.status?.status == WorkAssignmentsWorkAssignmentStatus.StatusEnum.PLANNED.value) {
                    menu.add(Menu.NONE, 0, Menu.NONE, R.string.connect_start)
                } else if (workAssignment.status?.status
                        ?: null == WorkAssignmentsWorkAssignmentStatus.StatusEnum.STARTED.value) {
                    menu.add(Menu.NONE, 3, Menu.NONE, R.string.connect_stop)
                }
            }
            menu.add(Menu.NONE, 1, Menu.NONE, R.string.connect_work_assignment_repeat)
            menu.add(Menu.NONE, 2, Menu.NONE, R.string.connect_remove)

            show()

            // The handler queries Realm again when an item is clicked. If no stored assignment
            // matches, no action runs, and the click is still consumed.
            setOnMenuItemClickListener { item ->
                // Look up the managed copy of the assignment by the model's primary key
                val modelName = WorkAssignmentsWorkAssignment::class.java.simpleName
                val primaryKey = realm.schema.get(modelName)?.primaryKey
                        ?: throw IllegalArgumentException("$modelName does not have a primary key")
                realm.where(WorkAssignmentsWorkAssignment::class.java)
                        .equalTo(primaryKey, workAssignment.customReferenceId)
                        .findFirst()?.let { assignment ->
                    when (item.itemId) {
                        0 -> {

                            // The spinner stays on until the data handler's completion callback
                            // turns it off.
                            binding.swipeLayout.isRefreshing = true

                            Shared.screenTracker.trackEvent(LogEvent("/my-zenrarix/work-assignments/", "work_assignment", "work-assignment", "start"))
                            ConnectHandler.getDataHandler().startWorkAssignment(assignment) {
                                binding.swipeLayout.isRefreshing = false
                            }
                        }
                        1 -> when {
                            // Repeating is refused while this assignment is being uploaded, and
                            // the user gets a snackbar instead.
                            ConnectHandler.getDataHandler().isCurrentyUploading(workAssignment.customReferenceId) -> {
                                Snackbar.make(binding.root, R.string.work_assignments_cannot_delete_while_upload, Snackbar.LENGTH_LONG).show()
                            }
                            else -> {
                                // The assignment is converted to the connect WorkAssignment type
                                // by a JSON round trip and passed to the add screen to prefill it.
                                // The intent is built with the application instance.
                                val intent = WorkAssignmentAddActivity.getIntent(ZenrarixApplication.getInstance(), transformGson.fromJson(transformGson.toJson(workAssignment), WorkAssignment::class.java))
                                binding.root.context.startActivity(intent)
                            }
                        }
                        2 -> when {
                            ConnectHandler.getDataHandler().isCurrentyUploading(workAssignment.customReferenceId) -> {
                                Snackbar.make(binding.root, R.string.work_assignments_cannot_delete_while_upload, Snackbar.LENGTH_LONG).show()
                            }
                            else -> {
                                val context = binding.root.context
                                // The assignment is deleted only after the user confirms, and the
                                // remove event is tracked in the delete callback.
                                AlertDialog.Builder(context)
                                        .setMessage(R.string.work_assignments_ask_for_delete)
                                        .setPositiveButton(android.R.string.yes) { _, _ ->
                                            ConnectHandler.getDataHandler().deleteAssignment(assignment) {
                                                Shared.screenTracker.trackEvent(LogEvent("/my-zenrarix/work-assignments/", "work_assignment", "work-assignment", "remove"))
                                            }
                                        }
                                        .setNegativeButton(android.R.string.cancel, null).show()
                            }
                        }
                        3 -> {
                            // Stopping passes no callback and leaves the refresh spinner alone.
                            ConnectHandler.getDataHandler().stopWorkAssignment(assignment)
                        }
                        else -> Unit
                    }
                }
                true
            }
        }
    }

}
