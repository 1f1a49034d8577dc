/*
 * Bottom-sheet dialog for picking machines to add to a work assignment. On view creation it reads
 * every machine profile from the default Realm, sorted by alias and copied out as unmanaged
 * objects. It drops the ones the activity-scoped WorkAssignmentViewModel already assigns and hands
 * the rest to the fragment-scoped state model. An Epoxy controller builds rows from that state and
 * from the application-scoped image cache, and checkbox clicks toggle the selection in the state
 * model. onAddClicked passes the selection to onSubmit, clears it, logs an event and dismisses, so
 * onSubmit must be assigned before the add button is pressed.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import android.view.View
import android.widget.CompoundButton

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.services.SCLDeviceDataService
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.BindableWorkassignmentMachineManualBindingModel_
import com.zenrarix.module.connect.ui.classes.viewmodels.ApplicationViewModelFactory
import com.zenrarix.module.connect.ui.classes.viewmodels.MachineImageKey
import com.zenrarix.module.connect.ui.classes.viewmodels.MachineImagesViewModel
import com.zenrarix.module.connect.ui.classes.viewmodels.imageKey
import com.zenrarix.module.connect.ui.databinding.DialogWorkassignmentAddMachineBinding
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentViewModel
import com.zenrarix.module.connect.sync.collections.isInReach
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyBaseBottomSheetDialog
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.ui.addDivider

import io.realm.Realm
import io.realm.Sort

class WorkAssignmentAddMachineDialogFragment(lifecycleOwner : LifecycleOwner) :
    EpoxyBaseBottomSheetDialog<DialogWorkassignmentAddMachineBinding>(lifecycleOwner),
    MvRxView {

    /**
     * Receives the selected machines; being lateinit, reading it in onAddClicked before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onSubmit: (machines: List<MachinesMachineProfile>?) -> Unit

    private val globalModel: WorkAssignmentViewModel by activityViewModel()
    internal val viewModel: WorkAssignmentAddMachineStateModel by fragmentViewModel()

    // images view model is scoped to the application so its cache is shared
    private val imagesModel: MachineImagesViewModel by lazy {
        // Captured so the subscription below can redraw this fragment: any image state change
        // reruns the controller, letting cached images replace placeholders.
        val owner: MvRxView = this
        ViewModelProvider(
            requireActivity().application!! as ViewModelStoreOwner,
            ApplicationViewModelFactory()
        ).get(MachineImagesViewModel::class.java.name, MachineImagesViewModel::class.java)
            .apply { subscribe(this@WorkAssignmentAddMachineDialogFragment) { owner.postInvalidate() } }
    }

    override val recyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override val layout: Int
        get() = R.layout.dialog_workassignment_add_machine

    override fun onViewCreated(binding: DialogWorkassignmentAddMachineBinding) {
        recyclerView.setController(epoxyController())
        init()

        // The add button is enabled only while the selection is non-empty; checking one machine
        // and unchecking it again turns it back off.
        viewModel.selectSubscribe(WorkassignmentAddMachineState::allreadyAssignedMachines) {
            addButtonEnabled.set(it.any())
        }
    }

    /**
     * Starts disabled and is updated only by the selectSubscribe in onViewCreated.
     */
    val addButtonEnabled: ObservableBoolean = ObservableBoolean(false)

    private fun init() {
        SCLDeviceDataService.restartBluetooth(binding.root.context)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.addDivider()

        // Reads the current global state once; with no assigned products the exclusion list is
        // empty and every machine is offered.
        withState(globalModel) { globalModelState ->
            // get machineIds of machines currently assigned to global model
            // in order to remove them from list of available machines to add
            val currentMachineIds: MutableList<String?> =
                globalModelState.assignment.assignedProducts?.map { it.product.id }?.toMutableList()
                    ?: mutableListOf()

            // sort machines by alias
            val realm = Realm.getDefaultInstance()
            // The query sits between the paired open and close calls, and each result is copied
            // with toUnmanaged before the close so the list stays usable afterwards.
            realm.trackOpen()
            val machines = realm.where(MachinesMachineProfile::class.java)
                .sort("alias", Sort.ASCENDING)
                .findAll()
                .map {
                    it.toUnmanaged()
                }
            realm.trackingClose()

            // For example, with machines A, B and C where B is already assigned, the state model
            // receives only A and C.
            viewModel.setMachines(machines.filter { it.id !in currentMachineIds })
        }
        // Requests a controller rebuild so the freshly set machine list is drawn.
        postInvalidate()
    }

    override fun epoxyController(): MvRxEpoxyController {
        return simpleController(viewModel, imagesModel) { viewModelState, imagesState ->
            // with the active switch on, only machines in reach are shown
            val machinesToShow = viewModelState.allMachines.filter {
                // A machine with no connector or no recent data counts as out of reach, so it is
                // hidden while the switch is on and shown while it is off.
                !viewModelState.switchActive || (it.connector?.recentConnectorData?.isInReach() ?: false)
            }

            for (machine in machinesToShow) {
                BindableWorkassignmentMachineManualBindingModel_().apply {
                    // Using the machine id as the Epoxy id keeps rows stable across rebuilds.
                    id(machine.id)
                    machine(machine)
                    image(
                        imagesState.machineIdImageCache[machine.imageKey()]
                            ?: "res:///${R.drawable.ic_zenrarix_placeholder}"
                    )
                    checkMode(true)
                    isCheckboxChecked(viewModelState.allreadyAssignedMachines.contains(machine))
                    isActive(true)
                    maintenanceDue(false)
                    editable(ConnectPermissions.canModifyWorkAssignments())
                    // Reads the state at click time rather than the captured viewModelState, so
                    // the toggle reflects the newest selection even if the row was built earlier.
                    onCheckboxClicked { _ ->

                        withState(viewModel) { machineState ->
                            if (machineState.allreadyAssignedMachines.contains(machine))
                                viewModel.removeActiveMachine(machine)
                            else
                                viewModel.addActiveMachine(machine)
                        }

                    }
                }.addTo(this)
            }
        }
    }

    fun onAddClicked(view : View) {
        // onSubmit is called before clearActiveMachines, so the caller receives the selection as
        // it was when the button was pressed.
        withState(viewModel) { machineState ->

            onSubmit(machineState.allreadyAssignedMachines)

            // clean up
            viewModel.clearActiveMachines()

            Shared.screenTracker.trackEvent(
                    LogEvent(
                    "/my-zenrarix/work-assignment/devices",
                    "work_assignment",
                    "work-assignment",
                    "tools",
                    "add"
            ))

            dismiss()
        }
    }

    /**
     * Only updates the state model; the resulting state change reruns epoxyController, which
     * applies the in-reach filter.
     */
    fun onSwitchActiveChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        viewModel.setActiveChanged(isChecked)
    }

}
