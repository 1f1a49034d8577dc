/*
 * Shows the maintenance list for one machine and starts the screens that create, finish, view or
 * ask about a maintenance. The fragment's own view model holds two lists, current and history,
 * each with an async item result and an expanded flag. The machine comes from the host activity's
 * view model as dbMachine. When the view is created, a reload is requested for that machine;
 * invalidate() then shows the progress bar while either list is incomplete. Once both lists are
 * complete, epoxyController() builds the rows. Screens started from here report back through
 * result callbacks, and the callbacks for creating or finishing a maintenance reload the lists
 * against whatever dbMachine the activity holds at that moment.
 */
package com.zenrarix.module.connect.ui.feature.products

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.ui.BindableMaintenanceBindingModel_
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.classes.items.isPimProduct
import com.zenrarix.module.connect.ui.databinding.FragmentBindingMachineMaintenanceBinding
import com.zenrarix.module.connect.ui.feature.maintenance.MaintenanceAddActivity
import com.zenrarix.module.connect.ui.feature.maintenance.MaintenanceAddArgs
import com.zenrarix.module.connect.ui.feature.maintenance.MaintenanceFinishActivity
import com.zenrarix.module.connect.ui.feature.maintenance.MaintenanceViewActivity
import com.zenrarix.module.connect.ui.feature.support.SupportSendActivity
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.ui.base.BaseActivity
import de.brirazo.android.architecture.ui.base.binding.fragments.EpoxyFragment
import de.zenrarix.module.shared.BindableButtonManualBindingModel_
import de.zenrarix.module.shared.BindableExpandableManualBindingModel_
import de.zenrarix.module.shared.BindableTextStaticBindingModel_
import de.zenrarix.module.shared.BindableTitleForwardManualBindingModel_
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.StaticDividerManualBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.toDurationValue
import io.realm.Realm
import java.text.DateFormat
import java.util.Calendar
import de.zenrarix.module.shared.R as SharedR

/**
 * Epoxy-backed fragment that combines its own maintenance state with the product activity's
 * machine state, so both view models must be reachable while it is shown.
 */
class MachineMaintenanceFragment : EpoxyFragment<FragmentBindingMachineMaintenanceBinding>() {

    /*
    General stuff
     */

    /**
     * date format for planned maintenance dates
     */
    val timeFormat: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT)

    override fun getLayoutId() = R.layout.fragment_binding_machine_maintenance
    /**
     * Reads through binding on every access, so it is only usable between view creation and view
     * destruction.
     */
    override val recyclerView: EpoxyRecyclerView get() = binding.recyclerView

    /*
    Boiler plate
     */

    /**
     * View models of this fragment and of the hosting product activity
     */
    internal val viewModel: MachineMaintenanceViewModel by fragmentViewModel()
    /**
     * Shared with the hosting activity and every other fragment scoped to it; it is the only
     * source of dbMachine used here.
     */
    internal val activityViewModel: ProductActivityViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // load maintenance list
        withState(activityViewModel) {
            // Reads a snapshot of the activity state; if no machine is loaded yet, no reload is
            // requested here.
            val dbMachine = it.dbMachine
            if (dbMachine != null) {
                viewModel.reloadItems(dbMachine)
            }
        }

        // The layout manager is attached here in code instead of in the layout.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Set Background Color of Parent Container
        binding.recyclerView.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorZenrarixDarker))
    }

    /**
     * build the view using simple controller and state
     */
    override fun epoxyController() = simpleController(viewModel, activityViewModel) {
        // Receives both states together; the controller is rebuilt when either view model's state
        // changes, so models are recreated from scratch on every build.
        state, activityState ->
        val controller = this
        val dbMachine = activityState.dbMachine

        when {
            // complete also holds for a failed load, and invoke() then gives null, which is why
            // both lists are checked later with isNullOrEmpty rather than isEmpty.
            !state.currentMaintenances.items.complete || !state.historyMaintenances.items.complete -> {
                // still loading, the progress bar is shown in invalidate()
            }
            else -> {
                val maintenances = state.currentMaintenances.items.invoke()
                val finishedMaintenances = state.historyMaintenances.items.invoke()

                StaticSpacingManualBindingModel_().apply {
                    id("spacingStart")
                    inverted(true)
                }.addTo(controller)

                // Always shown once loading is done, even when both lists are empty; it offers the
                // choice between creating a maintenance and creating a repair.
                BindableButtonManualBindingModel_().apply {
                    id("add maintenance or repair")
                    title(getString(R.string.service_create_maintenance_or_repair_text))
                    vikingMode(false)
                    // The dialog maps its positive button to "Maintenance" and its negative button
                    // to "Repair", and these strings go unchanged into MaintenanceAddArgs. With no
                    // machine loaded, the id falls back to an empty string.
                    onClickListener ( { v ->
                        // open create maintenance screen
                        AlertDialog.Builder(binding.root.context)
                                .setMessage(R.string.service_choose_type_title)
                                .setPositiveButton(R.string.service_create_maintenance) { dialog, _ ->
                                    val machineId: String = (dbMachine?.id ?: "")
                                    startMaintenanceActivity("Maintenance", machineId)
                                    dialog.dismiss() }
                                .setNegativeButton(R.string.service_create_repair) { dialog, _ ->
                                    val machineId: String = (dbMachine?.id ?: "")
                                    startMaintenanceActivity("Repair", machineId)
                                    dialog.dismiss() }
                                .setNeutralButton(R.string.cancel) { dialog, _ ->
                                    dialog.dismiss() }
                                .create()
                                .show()
                    })
                    enabled(true)
                    showSideLine(false)
                }.addTo(controller)

                StaticSpacingManualBindingModel_().apply {
                    id("spacingEnd")
                    inverted(true)
                }.addTo(controller)


                // The upcoming section, with its header and divider, is built only when the
                // current list has at least one entry.
                if (!maintenances.isNullOrEmpty()) {
                    BindableExpandableManualBindingModel_().apply {
                        id("upcoming maintenances")
                        title(getString(R.string.my_zenrarix_productdetail_maintainlist_upcomingmaintain))
                        // The header reflects the flag stored in state, and a click only toggles
                        // that flag, so the rows below appear or vanish on the next controller
                        // build.
                        isExpanded(state.currentMaintenances.expanded)
                        clickListener { _ -> viewModel.toggleMaintenanceActiveExpanded() }
                        hasSideline(true)
                        countMode(false)
                    }.addTo(controller)

                    // divider
                    StaticDividerManualBindingModel_().apply {
                        // Epoxy ids must be unique within one build, which is why the history
                        // section uses "divider2" and per-row dividers carry the maintenance id.
                        id("divider")
                    }.addTo(controller)


                    if (state.currentMaintenances.expanded) {
                        maintenances.forEach { maintenance ->
                            var date = ""
                            // Builds the due text from up to two parts. For example, with a
                            // planned date and a due runtime still ahead, the text reads "<at>
                            // <date> oder <in> <hours> h". With only a planned date, just the
                            // first part remains.
                            if (maintenance.plannedDate != null) {
                                date += getString(R.string.maintenance_date_at) + " " + timeFormat.format(maintenance.plannedDate)
                            }

                            if (maintenance.dueRuntime != null) {
                                if (date.isNotEmpty()) {
                                    date += " oder "
                                }
                                // A negative remaining runtime means the runtime due point has
                                // already passed, so the text switches to the "seit" form.
                                // remainingRuntime is evaluated again for the value itself.
                                date += if (maintenance.remainingRuntime(dbMachine) < 0) {
                                    "seit " + maintenance.remainingRuntime(dbMachine).toDurationValue() + " h"
                                } else {
                                    getString(R.string.connect_maintenance_date_in) + " " +
                                            maintenance.remainingRuntime(dbMachine).toDurationValue() + " h"
                                }
                            }

                            // The icon is chosen by comparing serviceType with the enum's value
                            // strings; customer and dealer tasks get distinct icons, and any other
                            // type gets none.
                            val drawable: Drawable? = when (maintenance.serviceType) {
                                MaintenanceMaintenanceIntervalListItem.ServiceTypeEnum.CUSTOMERTASK.value -> ContextCompat.getDrawable(binding.recyclerView.context, R.drawable.ic_status_maintenance_user)
                                MaintenanceMaintenanceIntervalListItem.ServiceTypeEnum.DEALERTASK.value -> ContextCompat.getDrawable(binding.recyclerView.context, R.drawable.ic_status_maintenance_dealer)
                                else -> null
                            }

                            BindableMaintenanceBindingModel_().apply {
                                id(maintenance.id)
                                name(maintenance.name)

                                dueDate(date)
                                isDue(maintenance.isDue(dbMachine))
                                // Editing is allowed by the global permission check, not by
                                // anything about this entry.
                                canModify(ConnectPermissions.canModifyMachines())
                                // Each row opens the popup bound to its own maintenance entry, so
                                // finishing or contacting the dealer acts on that item.
                                clickListener(View.OnClickListener { v ->
                                    showPopupMenu(v, maintenance)
                                })
                                drawable(drawable)
                            }.addTo(controller)
                            StaticDividerManualBindingModel_().apply {
                                id("upcomingDivider_" + maintenance.id)
                            }.addTo(controller)
                        }
                    }
                }

                if (!finishedMaintenances.isNullOrEmpty()) {
                    // Same short date style as timeFormat, used here for finish timestamps.
                    val fmt = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT)

                    // old maintenances
                    BindableExpandableManualBindingModel_().apply {
                        id("finished maintenances")
                        title(getString(R.string.my_zenrarix_productdetai_maintainlist_donemaintain))
                        isExpanded(state.historyMaintenances.expanded)
                        clickListener { _ -> viewModel.toggleMaintenanceHistoryExpanded() }
                        hasSideline(true)
                        countMode(false)
                    }.addTo(controller)

                    // divider
                    StaticDividerManualBindingModel_().apply {
                        id("divider2")
                    }.addTo(controller)


                    // old maintenance list
                    if (state.historyMaintenances.expanded) {
                        finishedMaintenances.forEach {
                            BindableTitleForwardManualBindingModel_().apply {
                                id(it.id)
                                // Puts the task description on the first line and "finished at
                                // <date>" on the second.
                                title(it.task.description + "\n " + getString(R.string.connect_maintenance_finished_at) + " " + fmt.format(it.timeStamp))
                                boldMode(false)
                                drawable(AppCompatResources.getDrawable(binding.root.context, R.drawable.ic_arrow_right_orange))
                                // Arguments (false, true) select the gray list background in
                                // getBackground.
                                background(getBackground(false, true, binding.root.context))
                                // Opens the read-only view screen for this finished entry; nothing
                                // is reloaded afterwards.
                                onClickListener(View.OnClickListener { v ->
                                    activity?.startActivity(
                                        MaintenanceViewActivity.getIntent(
                                            v.context,
                                            it
                                        )
                                    )
                                })
                            }.addTo(controller)

                            StaticDividerManualBindingModel_().apply {
                                id("historyDivider_" + it.id)
                            }.addTo(controller)
                        }
                    }
                }


                // The "none" text appears only when both lists are null or empty; otherwise a
                // footer is shown, whose wording depends on whether the machine counts as a PIM
                // product.
                if (maintenances.isNullOrEmpty() && finishedMaintenances.isNullOrEmpty()) {
                    // maintenance none
                    BindableTextStaticBindingModel_().apply {
                        id("maintenanceNone")
                        text(getString(R.string.connect_maintenance_none))
                    }.addTo(controller)
                } else {
                    // maintenance footer
                    BindableTextStaticBindingModel_().apply {
                        id("meintenanceFooter")
                        text(getString(if (dbMachine != null && dbMachine.isPimProduct()) R.string.connect_maintenance_footer_zenrarix else R.string.connect_maintenance_footer))
                    }.addTo(controller)
                }
            }
        }
    }

    /**
     * Starts the add screen with request code 510 and handles its result in the callback. Result
     * 2003 stands for a created maintenance and 2004 for a created repair: each shows its own
     * toast and reloads the lists. Any other result, including a cancel, changes nothing.
     */
    internal fun startMaintenanceActivity(type: String, machineId: String) {
        activity?.let{
            startActivityForResult(
                MaintenanceAddActivity.getIntent(it, MaintenanceAddArgs(machineId, type)),
                510
            ) { resultCode, _ ->
                if(resultCode == 2003) {
                    // Uses the root view's context so the toast does not depend on the fragment
                    // still being attached to an activity context.
                    Toast.makeText(binding.root.rootView.context, getString(R.string.service_maintenance_success_message), Toast.LENGTH_SHORT).show()
                    // reload items caused by created maintenance
                    withState(activityViewModel) {
                            vm ->
                        val dbMachine = vm.dbMachine
                        if (dbMachine != null) {
                            viewModel.reloadItems(dbMachine)
                        }
                    }

                } else if(resultCode == 2004) {
                    Toast.makeText(binding.root.rootView.context, getString(R.string.service_repair_success_message), Toast.LENGTH_SHORT).show()
                    // reload items caused by created repair
                    withState(activityViewModel) {
                            vm ->
                        val dbMachine = vm.dbMachine
                        if (dbMachine != null) {
                            viewModel.reloadItems(dbMachine)
                        }
                    }
                }
            }
        }
    }

    /**
     * Long snackbar anchored to the given view; used for the missing-dealer message.
     */
    internal fun showSnackbar(target: View, message: String) {
        Snackbar.make(target, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Runs on every state change and applies the same completeness test as the loading branch of
     * the controller, so the spinner and the list never show at the same time.
     */
    override fun invalidate() {
        super.invalidate()

        withState(viewModel) {
            if (it.currentMaintenances.items.complete && it.historyMaintenances.items.complete) {
                binding.progressBar.hide()
            } else {
                binding.progressBar.show()
            }
        }
    }

    /**
     * show popup for maintenance entry
     */
    internal fun showPopupMenu(view: View, entry: MaintenanceMaintenanceIntervalListItem) {
        // Item id 0 finishes the maintenance and id 1 contacts the dealer; the ids double as order
        // values, and id 1 is added only with mail permission.
        val popup = PopupMenu(view.context, view)
        // Add menu items
        popup.menu.add(0, 0, 0, R.string.my_zenrarix_productdetail_maintainlist_closemaintain)

        if (ConnectPermissions.canSendMail())
            popup.menu.add(0, 1, 1, R.string.my_zenrarix_productdetail_maintainlist_contactdealer)

        // The listener is set right after show(), before any item can be tapped.
        popup.show()

        // Set a click listener for menu items
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                0 -> {
                    // COMPLETE THE MAINTENANCE
                    (activity as? BaseActivity)?.startActivityForResult(
                            MaintenanceFinishActivity.getIntent(view.context, entry), 138
                    ) { resultCode, _ ->
                        if(resultCode == Activity.RESULT_OK) {
                            withState(activityViewModel)
                            {
                                // get machine
                                val dbMachine = it.dbMachine
                                if (dbMachine != null) {
                                    viewModel.reloadItems(dbMachine)
                                }
                            }
                        }
                    }

                    /* ANALYTICS */
                    Shared.screenTracker.trackEvent(LogEvent("/my-zenrarix/machine-maintenance/", "maintenance", "maintenance", "complete", null))
                }

                1 -> {
                    // CONTACT THE DEALER

                    // get machine from db
                    Realm.getDefaultInstance().apply {
                        trackOpen()

                        // Looks up the entry's machine by id in the local database; findFirst
                        // yields null if it is not stored.
                        val machine = where(MachinesMachineProfile::class.java).equalTo("id", entry.machine.id).findFirst()

                        /* ANALYTICS */
                        Shared.screenTracker.trackEvent(LogEvent("/my-zenrarix/machine-maintenance/", "maintenance", "maintenance", "contact trade partner", null))

                        // A missing machine and a machine without a dealer both lead to the same
                        // snackbar.
                        if(machine?.dealer == null) {
                            showSnackbar(view, getString(R.string.connect_maintenances_no_dealer_assigned))
                        } else {
                            // get dealer info and send mail to dealer
                            val preferredDealer = where(CustomerPreferredDealer::class.java).equalTo("id", machine.dealer?.id).findFirst()
                            preferredDealer?.let { sendMail(view.context, entry, it) }
                        }

                        trackingClose()
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids that match no
            // branch.
            true
        }
    }

    /**
     * Dark takes precedence over gray, and gray over the default; for example, (true, true) still
     * gives the dark drawable.
     */
    internal fun getBackground(darkMode: Boolean, grayMode: Boolean, context: Context): Drawable? {
        return if (darkMode) {
            ContextCompat.getDrawable(context, SharedR.drawable.zenrarix_background_list_item_dark)
        } else if (grayMode) {
            ContextCompat.getDrawable(context, SharedR.drawable.zenrarix_background_list_item_gray)
        } else {
            ContextCompat.getDrawable(context, SharedR.drawable.zenrarix_background_list_item)
        }
    }

    /**
     * Asks for a desired date, then opens the support send screen with the entry and that date in
     * milliseconds. The picker starts on today's date.
     */
    internal fun sendMail(context: Context, entry: MaintenanceMaintenanceIntervalListItem, dealer: CustomerPreferredDealer) {
        // now get the current date as default
        val now = Calendar.getInstance()

        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH)
        val day = now.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePicker(context)
        // No change listener is needed because the picker's values are read only when OK is
        // pressed.
        datePicker.init(year, month, day, null)

        // put the datepicker in the center of the layout
        val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        datePicker.layoutParams = params

        // Blocks past days, so the earliest selectable date is today.
        datePicker.minDate = System.currentTimeMillis()

        // The picker is wrapped in a FrameLayout so the centering gravity from its layout params
        // takes effect inside the dialog.
        val frameLayout = FrameLayout(context)
        frameLayout.addView(datePicker)
        // Show dialog with date picker
        AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.connect_maintenances_date_desired))
                .setView(frameLayout)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val date = Calendar.getInstance()
                    // DatePicker months are zero-based like Calendar.MONTH, so they carry over
                    // directly; picking 3 March gives month 2 in both. Fields not set here keep
                    // the current time of day.
                    date.set(Calendar.YEAR, datePicker.year)
                    date.set(Calendar.MONTH, datePicker.month)
                    date.set(Calendar.DAY_OF_MONTH, datePicker.dayOfMonth)

                    // start the mail intent with the date
                    context.startActivity(
                            SupportSendActivity.getIntent(context, entry, date.timeInMillis))
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
    }

    /*
    Analytics
     */
    override fun onResume() {
        super.onResume()

        // Logged on every resume, so returning from the add, finish or support screens counts as
        // another view.
        Shared.screenTracker.trackScreen("/my-zenrarix/machine-maintenance/")
    }
}
