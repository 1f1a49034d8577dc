/*
 * Shows the machines of one work assignment as an Epoxy list and lets users with edit rights add
 * machines, remove them or switch them on and off. Three view models feed the list: a
 * fragment-scoped one holding the rows, an activity-scoped one holding the whole assignment, and
 * an application-scoped one caching machine images. Changes to the activity's assignment are
 * pushed into the fragment model, so removals and additions made there reappear as rebuilt rows.
 * Outside edit mode an on/off switch is also sent to the data handler at once, and the result is
 * mirrored into Realm.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.module.connect.data.ProductAssignment
import com.zenrarix.app.module.connect.data.ProductReference
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.bindableWorkassignmentMachineManual
import com.zenrarix.module.connect.ui.classes.items.isDueMaintenance
import com.zenrarix.module.connect.ui.classes.viewmodels.ApplicationViewModelFactory
import com.zenrarix.module.connect.ui.classes.viewmodels.MachineImagesViewModel
import com.zenrarix.module.connect.ui.classes.viewmodels.imageKey
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentAddActivity
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentEditState
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentViewModel
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit.WorkAssignmentAddMachineDialogFragment
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsMachineAssignment
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.bindableButtonManual
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewManualBinding
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.toDuration
import de.zenrarix.module.shared.ui.addDivider
import java.util.UUID

class WorkAssignmentDevicesFragment : RealmEpoxyFragment<FragmentBindingRecyclerviewManualBinding>() {
    companion object {
        /**
         * Stores only the assignment's customReferenceId and the edit flag under MvRx.KEY_ARG,
         * which the fragment view model and onViewCreated both read back.
         */
        fun newInstance(assignment: WorkAssignment, isEditMode: Boolean) =
            WorkAssignmentDevicesFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        MvRx.KEY_ARG,
                        WorkAssignmentDevicesArgs(assignment.customReferenceId, isEditMode)
                    )
                }
            }
    }

    private val viewModel: WorkAssignmentDevicesViewModel by fragmentViewModel()
    private val globalModel: WorkAssignmentViewModel by activityViewModel()
    /**
     * Kept in the application's ViewModelStore under the class name, so the image cache outlives
     * this fragment and is shared with any other screen that asks for the same key.
     */
    private val imagesModel: MachineImagesViewModel by lazy {
        ViewModelProvider(
            requireActivity().application as ViewModelStoreOwner,
            ApplicationViewModelFactory()
        ).get(MachineImagesViewModel::class.java.name, MachineImagesViewModel::class.java).apply {
            // Any change to the image cache rebuilds the list, so rows fill in their pictures once
            // images arrive.
            subscribe(this@WorkAssignmentDevicesFragment, subscriber = { postInvalidate() })
        }
    }

    override val layoutId: Int get() = R.layout.fragment_binding_recyclerview_manual

    override val recyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun epoxyController() = simpleController(
        viewModel,
        imagesModel,
        globalModel
    ) { state, imageState, globalState ->
        state.assignments.forEach { assignmentInfo ->
            val machine = assignmentInfo.machine

            // Builds one row per assignment; the product id is the Epoxy id, so each product must
            // appear at most once to keep ids unique.
            bindableWorkassignmentMachineManual {
                id(assignmentInfo.productAssignment.product.id)
                isActive(assignmentInfo.productAssignment.isActive)
                machine(machine)
                image(
                    if (machine != null) imageState.machineIdImageCache[machine.imageKey()]
                    else "res:///${R.drawable.ic_zenrarix_placeholder}"
                )
                machineRuntime(assignmentInfo.machineRuntime.toLong().toDuration())
                checkMode(false)
                maintenanceDue(machine?.isDueMaintenance())
                editable(ConnectPermissions.canModifyWorkAssignments())
                editMode(state.args.editMode)
                // The popup holds a single remove entry, so any item click removes this product
                // assignment from the activity-wide model and logs the removal.
                menuClick { v ->
                    v.context.let {
                        PopupMenu(it, v).apply {
                            menu.add(0, 0, 0, R.string.product_remove)
                        }
                    }.apply {
                        show()
                        setOnMenuItemClickListener {
                            globalModel.removeMachine(assignmentInfo.productAssignment)
                            Shared.screenTracker.trackEvent(
                                LogEvent(
                                    "/my-zenrarix/work-assignment/devices",
                                    "work_assignment",
                                    "work-assignment",
                                    "tools",
                                    "remove"
                                )
                            )
                            true
                        }
                    }
                }
                // The switch first updates the fragment model locally; the returned row carries
                // the product assignment that is sent to the server below.
                switchChange { _, isChecked ->
                    val updatedMachine = viewModel.setMachineActive(assignmentInfo, isChecked)
                    Shared.screenTracker.trackEvent(
                        LogEvent(
                            "/my-zenrarix/work-assignment/devices",
                            "work_assignment",
                            "work-assignment",
                            "tools",
                            if (isChecked) "activate" else "deactivate"
                        )
                    )
                    // In edit mode the change stays in the view model only; otherwise it is saved
                    // right away and the refresh indicator is shown until the callback runs.
                    if (!state.args.editMode) {
                        binding.isRefreshing = true
                        val global = globalState.assignment
                        ConnectHandler.dataHandler.updateAssignmentMachine(global, updatedMachine.productAssignment) { updated, e ->
                            binding.isRefreshing = false
                            if (e != null) {
                                // The snackbar is skipped when the view is no longer on screen,
                                // since the callback can arrive after the user has left.
                                if (binding.root.isShown) {
                                    Snackbar.make(
                                        binding.root,
                                        e.localizedMessage,
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            } else if (updated != null) {
                                // The local Realm copy is looked up by the product assignment id
                                // and given the new flag; if no record matches, an empty
                                // transaction is still opened and committed.
                                val machineRealm = realm.where(WorkAssignmentsMachineAssignment::class.java)
                                    .equalTo("id", assignmentInfo.productAssignment.id)
                                    .findFirst()
                                realm.beginTransaction()
                                machineRealm?.isActive = isChecked
                                realm.commitTransaction()
                            }
                        }
                    }
                }
            }
        }

        // Users without modify rights get neither this button nor the toolbar add action.
        if (ConnectPermissions.canModifyWorkAssignments()) {
            bindableButtonManual {
                id("edit")
                // The title string is chosen by edit mode; both paths end in handleClick.
                title(getString(if (state.args.editMode) R.string.my_zenrarix_button_add_product else R.string.my_zenrarix_button_add_product_edit))
                vikingMode(false)
                onClickListener { _ -> handleClick() }
                enabled(true)
                showSideLine(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addDivider()

        // The toolbar menu is only requested in edit mode, reading the same argument bundle
        // written by newInstance.
        setHasOptionsMenu(arguments?.getParcelable<WorkAssignmentDevicesArgs>(MvRx.KEY_ARG)?.editMode == true)

        // Fires whenever the activity's assignment changes, for example after removeMachine or
        // addMachines, so the device rows follow the shared assignment.
        globalModel.selectSubscribe(this, WorkAssignmentEditState::assignment) {
            viewModel.updateMachines(it)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Even with the options menu enabled, the add action is inflated only for users allowed to
        // change work assignments.
        if (ConnectPermissions.canModifyWorkAssignments()) {
            inflater.inflate(R.menu.menu_add, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The add action reuses the button's handler; the result still comes from super, so
            // the item is not reported as consumed here.
            R.id.action_add -> handleClick()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleClick() {
        // Reads both states once at click time, so the branch follows the edit flag current at
        // that moment.
        withState(viewModel, globalModel) { state, globalState ->
            if (state.args.editMode) {
                // In edit mode machines are picked in a dialog and added to the shared assignment
                // in memory, with nothing saved here.
                val dialog = WorkAssignmentAddMachineDialogFragment(this)
                fragmentManager?.let { dialog.show(it, "add") }
                // The callback is set after show, which works because it only runs when the user
                // submits; a null result adds an empty list.
                dialog.onSubmit = {
                    globalModel.addMachines(
                        it.orEmpty().map { profile ->
                            // Copies the machine profile into a product reference via a JSON round-trip
                            val gson = transformGson
                            // Each picked machine becomes a new active assignment.
                            ProductAssignment(
                                product = gson.fromJson(gson.toJson(profile), ProductReference::class.java),
                                isActive = true
                            )
                        }
                    )
                }
            } else {
                // Outside edit mode the add flow moves to its own activity, given the current
                // assignment, instead of the dialog.
                activity?.apply {
                    startActivity(
                        WorkAssignmentAddActivity.getIntent(
                            this,
                            globalState.assignment,
                            1
                        )
                    )
                }
            }
        }
    }
}
