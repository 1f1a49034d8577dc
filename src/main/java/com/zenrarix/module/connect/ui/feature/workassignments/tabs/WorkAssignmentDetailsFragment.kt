/*
 * Shows one work assignment as a vertical Epoxy list, with an optional start or finish button, the
 * planned times and duration, the client, the location with a static map preview, contact details
 * and notes. The list is rebuilt from the activity-scoped WorkAssignmentViewModel state each time
 * the controller runs. The button reads the latest view-model state only when tapped, converts the
 * assignment to the sync model, and hands it to the ConnectHandler data handler. The refresh
 * indicator stays on until that handler calls back. Screen and map-tap events are reported to
 * Shared.screenTracker.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.BindableImageFullWidthBindingModel_
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentViewModel
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit.formattedAddress
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignmentStatus
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.zenrarix.module.shared.BindableButtonManualBindingModel_
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.StaticDividerManualBindingModel_
import de.zenrarix.module.shared.StaticSpacingManualBindingModel_
import de.zenrarix.module.shared.StaticTextManualBindingModel_
import de.zenrarix.module.shared.StaticTitleDetailManualBindingModel_
import de.zenrarix.module.shared.StaticTitleManualBindingModel_
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewManualBinding
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.toDuration
import java.text.DateFormat

class WorkAssignmentDetailsFragment : RealmEpoxyFragment<FragmentBindingRecyclerviewManualBinding>() {

    companion object {
        /**
         * Only the assignment's customReferenceId goes into the arguments, under the key
         * "dbAssignment", so the bundle holds a string rather than the object. For example, an
         * assignment with reference "A-17" yields arguments {dbAssignment = "A-17"}.
         */
        fun newInstance(assignment: WorkAssignment): WorkAssignmentDetailsFragment {
            return WorkAssignmentDetailsFragment().also {
                it.arguments = Bundle().apply {
                    putString("dbAssignment", assignment.customReferenceId)
                }
            }
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares one state instance with any other
     * fragment that uses the same view model in that activity.
     */
    private val viewModel: WorkAssignmentViewModel by activityViewModel()

    override val layoutId: Int get() = R.layout.fragment_binding_recyclerview_manual

    override val recyclerView: EpoxyRecyclerView get() = binding.recyclerView

    /**
     * Every model gets a fixed id that is unique within one build, so Epoxy can diff successive
     * builds and update only the rows whose data changed.
     */
    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        val assignment = state.assignment
        // Short date and short time in the device's default locale; any null date below shows "-"
        // instead of a formatted value.
        val dateFormat =  DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)

        StaticSpacingManualBindingModel_().id("spacing0").addTo(this)
        // Users without the execute permission never see the action button, its spacing or its
        // divider.
        if (ConnectPermissions.canExecuteWorkAssignments()) {
            // Only a planned assignment gets a start action and only a started one gets a finish
            // action; any other or null status yields (null, null), which skips the whole button
            // block.
            val (buttonTitle: String?, buttonAction: View.OnClickListener?) = when (assignment.status?.status) {
                WorkAssignmentsWorkAssignmentStatus.StatusEnum.PLANNED.value -> Pair<String?, View.OnClickListener?>(
                        getString(R.string.connect_workassignment_start),
                        View.OnClickListener {
                            // The click reads the view-model state at tap time instead of the
                            // assignment captured when the list was built, so it acts on the
                            // newest copy.
                            withState(viewModel) { editState ->
                                binding.isRefreshing = true
                                // The Gson round trip turns the app's WorkAssignment into the sync
                                // model by matching JSON field names. The spinner set just above
                                // is cleared only inside the completion callback.
                                ConnectHandler.getDataHandler().startWorkAssignment(transformGson.fromJson(transformGson.toJson(editState.assignment), WorkAssignmentsWorkAssignment::class.java)) { binding.isRefreshing = false }
                            }
                        }
                )
                WorkAssignmentsWorkAssignmentStatus.StatusEnum.STARTED.value -> Pair<String?, View.OnClickListener?>(
                        getString(R.string.my_zenrarix_add_workassignment_button_finish),
                        View.OnClickListener {
                            withState(viewModel) { editState ->
                                binding.isRefreshing = true
                                // Mirrors the start branch but calls stopWorkAssignment; the same
                                // JSON conversion and spinner handling apply.
                                ConnectHandler.getDataHandler().stopWorkAssignment(transformGson.fromJson(transformGson.toJson(editState.assignment), WorkAssignmentsWorkAssignment::class.java)) { binding.isRefreshing = false }
                            }
                        }
                )
                else -> Pair(null, null)
            }

            // The title is non-null whenever the action is, because both come from the same branch
            // of the status switch.
            if (buttonAction != null) {
                BindableButtonManualBindingModel_().let {
                    it.id("stateButton")
                    it.enabled(true)
                    it.title(buttonTitle)
                    it.vikingMode(false)
                    it.onClickListener(buttonAction)
                    add(it)
                }

                StaticSpacingManualBindingModel_().id("spacing8").addTo(this)

                StaticDividerManualBindingModel_().let {
                    it.id("divider0")
                    it.transparentBackground(true)
                    add(it)
                }
            }
        }

        StaticTitleDetailManualBindingModel_().let {
            it.id("plannedStart")
            it.title(getString(R.string.connect_workassignment_planned_start))
            it.detail(assignment.plannedStart?.run(dateFormat::format) ?: "-")
            it.addTo(this)
        }
        StaticTitleDetailManualBindingModel_().let {
            it.id("plannedFinish")
            it.title(getString(R.string.connect_workassignment_planned_finish))
            it.detail(assignment.plannedFinish?.run(dateFormat::format) ?: "-")
            it.addTo(this)
        }
        // The duration row appears only when both planned dates exist, so the zero fallbacks below
        // never take effect.
        if (assignment.plannedFinish != null && assignment.plannedStart != null) {
            // Milliseconds are divided down to whole seconds before toDuration. For example, 09:00
            // to 10:30 gives 5,400,000 ms, which becomes 5400. A finish before the start gives a
            // negative number.
            val duration: Long = ((assignment.plannedFinish?.time ?: 0L) - (assignment.plannedStart?.time ?: 0L)) / 1000
            StaticTitleDetailManualBindingModel_().let {
                it.id("duration")
                it.title(getString(R.string.my_zenrarix_add_workassignment_details_duration))
                it.detail(duration.toDuration())
                it.addTo(this)
            }
        }
        StaticSpacingManualBindingModel_().id("spacing1").addTo(this)
        StaticDividerManualBindingModel_().id("divider1").transparentBackground(true).addTo(this)
        StaticSpacingManualBindingModel_().id("spacing2").addTo(this)

        StaticTitleDetailManualBindingModel_().let {
            it.id("customerDetail")
            it.title(getString(R.string.my_zenrarix_add_workassignment_client))
            // No "-" fallback here, so a missing client passes null to the detail row.
            it.detail(assignment.client?.name)
            it.addTo(this)
        }

        StaticTitleManualBindingModel_().let {
            it.id("titleLocation}")
            it.title(getString(R.string.my_zenrarix_add_workassignment_location))
            it.transparentBackground(true)
            add(it)
        }

        StaticTextManualBindingModel_().let {
            it.id("formattedAddress")
            // Falls back to "-" when there is no address.
            it.text(assignment.address?.let { address -> address.formattedAddress() } ?: "-")
            it.transparentBackground(true)
            add(it)
        }
        // The map preview and its trailing spacing are added only when both coordinates are
        // present; otherwise the list goes straight to the next divider.
        assignment.location?.takeIf { loc -> loc.latitude != null && loc.longitude != null }
                ?.let { location ->
                    val title = assignment.address?.let { a -> a.formattedAddress() }
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // A static map image centred on the coordinates with a single marker at the
                    // same point. The coordinates are placed into the URL directly, with no
                    // encoding.
                    val url = "https://maps.googleapis.com/maps/api/staticmap?center=$latitude,$longitude&key=YOUR_GOOGLE_MAPS_API_KEY&zoom=15&scale=1&size=600x300&maptype=roadmap&format=png&visual_refresh=true&markers=size:mid%7Ccolor:0xf37a1f%7Clabel:%7C$latitude,$longitude"
                    BindableImageFullWidthBindingModel_()
                            .id("imageLocation")
                            .url(url)
                            .onClickListener(View.OnClickListener {
                                // The geo URI uses 0,0 as the centre and puts the real coordinates
                                // in the query, with the encoded address in parentheses as the
                                // label. A maps app resolves this intent.
                                it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$latitude,$longitude(${Uri.encode(title)})")))

                                // The navigation event is logged after the intent is started, once
                                // per tap.
                                Shared.screenTracker.trackEvent(LogEvent(
                                        "/my-zenrarix/work-assignment/details",
                                        "work_assignment",
                                        "work-assignment",
                                        "navigation")
                                )
                            })
                            .addTo(this)

                    StaticSpacingManualBindingModel_().id("spacing3").addTo(this)
                }

        StaticDividerManualBindingModel_().id("divider2").transparentBackground(true).addTo(this)

        StaticTitleManualBindingModel_().let {
            it.id("titleContactDetails")
            it.title(getString(R.string.my_zenrarix_add_workassignment_contactinfo))
            it.transparentBackground(true)
            add(it)
        }

        // Pointofcontact
        StaticTitleDetailManualBindingModel_().let {
            it.id("pointsOfContact")
            it.title(getString(R.string.my_zenrarix_add_workassignment_contactperson))
            // Missing name parts become empty strings. For example, first name "Ana" with no last
            // name gives "Ana ", and no contact at all gives a single space.
            it.detail("${assignment.contact?.firstName ?: ""} ${assignment.contact?.lastName ?: ""}")
            it.addTo(this)
        }

        StaticTitleDetailManualBindingModel_().let {
            it.id("formattedAddressContact")
            it.title(getString(R.string.merchant_address))
            // The contact's own address, separate from the assignment address shown above. It is
            // null when there is no contact or no address.
            it.detail(assignment.contact?.address?.let { address -> address.formattedAddress() })
            it.addTo(this)
        }

        StaticTitleDetailManualBindingModel_().let {
            it.id("phone")
            it.title(getString(R.string.merchant_phone))
            it.detail(assignment.contact?.phone)
            it.addTo(this)
        }

        StaticTitleDetailManualBindingModel_().let {
            it.id("email")
            it.title(getString(R.string.registration_form_email_adress))
            it.detail(assignment.contact?.email)
            it.addTo(this)
        }

        StaticSpacingManualBindingModel_().id("spacing4").addTo(this)

        StaticDividerManualBindingModel_().id("divider3").transparentBackground(true).addTo(this)
        StaticSpacingManualBindingModel_().id("spacing5").addTo(this)

        StaticTitleManualBindingModel_().let {
            it.id("titleNotes")
            it.title(getString(R.string.notes))
            it.transparentBackground(true)
            add(it)
        }
        StaticTextManualBindingModel_().let {
            it.id("notes")
            // The notes are passed through unchanged, so null comments give a text row with no
            // content.
            it.text(assignment.comments)
            it.transparentBackground(true)
            add(it)
        }

        StaticSpacingManualBindingModel_().id("spacing6").addTo(this)
        StaticSpacingManualBindingModel_().id("spacing7").inverted(true).addTo(this)
    }


    /**
     * Runs on every resume, not only on first display, so returning to this tab logs the screen
     * again.
     */
    override fun onResume() {
        super.onResume()
        Shared.screenTracker.trackScreen("/my-zenrarix/work-assignment/details")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the base class's setup, so the list always lays out as a single vertical
        // column.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
    }
}
