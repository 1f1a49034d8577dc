/*
 * Builds a form for creating a service request, and the serviceType argument decides which form is
 * shown. When it is "Maintenance", the form has a description, an operating-time picker and a days
 * interval; any other value gives a description and a requested date. Each field change goes into
 * MaintenanceAddActivityVM, and the Epoxy controller rebuilds from the new state, including the
 * per-field validation error flags. Saving checks the required fields locally, then either sends
 * the request through the view model or asks it to flag the missing fields. The
 * maintenanceInterval async result drives the refresh spinner, an error snackbar, or a result code
 * followed by finish.
 */
package com.zenrarix.module.connect.ui.feature.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.app.DatePickerDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.feature.dialogs.TimePickerBottomSheetDialog
import de.brirazo.android.architecture.binding.activityViewModel
import de.brirazo.android.architecture.mvrx.args
import de.brirazo.android.architecture.mvrx.simpleController
import de.zenrarix.module.shared.bindableHeader
import de.zenrarix.module.shared.bindableTextEdit
import de.zenrarix.module.shared.bindableTextStatic
import de.zenrarix.module.shared.staticTitleManual
import de.zenrarix.module.shared.base.ZenrarixEpoxyActivity
import de.zenrarix.module.shared.base.items.BindableEditItem
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.bindableTextEditMvrxManual
import de.zenrarix.module.shared.databinding.ActivityBindingEpoxyRecyclerviewBinding
import de.zenrarix.module.shared.hideKeyboard
import de.zenrarix.module.shared.network.NetworkHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Expects its MaintenanceAddArgs under MvRx.KEY_ARG, which getIntent puts there.
 */
class MaintenanceAddActivity : ZenrarixEpoxyActivity<ActivityBindingEpoxyRecyclerviewBinding>() {

    private val viewModel: MaintenanceAddActivityVM by activityViewModel()
    override fun getRecyclerView() = binding.epoxyRecyclerView
    /**
     * serviceType is compared with the exact string "Maintenance" throughout; any other value,
     * including a different letter case, takes the repair-style branch everywhere.
     */
    private val extras: MaintenanceAddArgs by args()

    /**
     * Runs again on every state emission, so the fixed ids are what let Epoxy diff rows instead of
     * recreating them.
     */
    override fun epoxyController() = simpleController(viewModel) { state ->

        bindableHeader {
            id("header")
            item(
                BindableHeaderItem(null, getHeaderTitle(), false, true)
            )
        }

        bindableTextStatic {
            id("description")
            transparentBackground(true)
            text(getDescriptionTitle())
        }

        staticTitleManual {
            id("editTextTitle")
            transparentBackground(true)
            title(getString(R.string.service_title_title) + " *")
        }

        bindableTextEditMvrxManual {
            id("requestDescription")
            hint(getString(R.string.service_title_placeholder))
            enabled(true)
            // A null error text clears the message once the flag is reset in state.
            errorText(if (state.descriptionValidationError) getString(R.string.required_field) else null)
            // Every keystroke pushes the whole current text, so state always holds the latest
            // description.
            changeListener(TextViewBindingAdapter.OnTextChanged { text, _, _, _ ->
                viewModel.setDescription(
                    text.toString()
                )
            })
            // Claims the touch so a long multi-line description scrolls inside the field rather
            // than the RecyclerView. The claim is released on ACTION_UP, and returning false lets
            // the EditText still place the cursor and take focus.
            touchListener(View.OnTouchListener { v, event ->
                // Disallow the touch request for parent scroll on touch event
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Masking with ACTION_MASK strips the pointer-index bits, so multi-touch variants
                // of UP are not missed.
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    // Allow for parent scroll
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            })
            lines(3)
            maxLines(5)
            inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            // Input beyond 75 characters is cut by the filter, so the view model never sees a
            // longer description.
            inputFilter(InputFilter.LengthFilter(75))
            showSideline(false)

        }

        if (extras.serviceType == "Maintenance") {

            staticTitleManual {
                id("timeIntervalHeader")
                transparentBackground(true)
                title(getString(R.string.service_battery_time_interval_title) + " *")
            }

            bindableTextEdit {
                id("timeInterval")
                // The item is rebuilt from state on each pass, and the field shows
                // operatingTimeInString. Unlike the manual text items, this item clears its error
                // with "" rather than null.
                item(
                    BindableEditItem(
                        getString(R.string.service_battery_time_interval_placeholder),
                        false,
                        ObservableField(state.operatingTimeInString),
                        errorText = ObservableField(if (state.timeIntervalValidationError) getString(R.string.required_field) else "")
                    ).apply {
                        showSideLine(false)
                        // Opens the picker on ACTION_DOWN only, so one tap gives one dialog.
                        // Returning false lets the touch reach the field as usual.
                        setOnTouchListener(View.OnTouchListener { _, event ->
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                // The picker starts at the stored operating time, or at 0 seconds
                                // when none has been picked yet.
                                val dialog = TimePickerBottomSheetDialog.newInstance(
                                    this@MaintenanceAddActivity,
                                    state.operatingTime ?: 0L,
                                    true
                                )

                                dialog.setOnTimePickedListener(object : TimePickerBottomSheetDialog.OnStartTimePicked {
                                    override fun onTimePicked(seconds: Long) {
                                        val hoursInTwoDigits: String
                                        val minutesInTwoDigits: String
                                        // Whole hours and leftover minutes; any remaining seconds
                                        // are dropped. For example, 5430 s gives hours 1 and
                                        // minutes (5430 − 3600) / 60 = 30, shown as "01:30".
                                        val hours = (seconds / 3600).toInt()
                                        val minutes = ((seconds - hours * 3600) / 60).toInt()
                                        // Pads single digits to two. Hours of 100 or more are
                                        // shown with three digits, since only values below 10 are
                                        // padded.
                                        if (hours < 10) {
                                            hoursInTwoDigits = "0$hours"
                                        } else hoursInTwoDigits = hours.toString()

                                        if (minutes < 10) {
                                            minutesInTwoDigits = "0$minutes"
                                        } else minutesInTwoDigits = minutes.toString()

                                        // Stores the raw seconds for the request together with the
                                        // formatted label for display.
                                        viewModel.setOperatingTime(
                                            seconds,
                                            "$hoursInTwoDigits:$minutesInTwoDigits"
                                        )
                                        // Touching the field may have raised the soft keyboard, so
                                        // it is hidden once a time is chosen.
                                        this@MaintenanceAddActivity.hideKeyboard()
                                    }
                                })
                                dialog.show(supportFragmentManager, "runningTimeDialog")
                            }
                            false
                        })
                    }
                )
            }

            staticTitleManual {
                id("daysIntervalHeader")
                transparentBackground(true)
                title(getString(R.string.service_interval_in_days_title) + " *")
            }

            bindableTextEditMvrxManual {
                id("daysInterval")
                errorText(if (state.daysIntervalValidationError) getString(R.string.required_field) else null)
                changeListener(TextViewBindingAdapter.OnTextChanged { s, _, _, _ ->
                    if (!s.isNullOrEmpty()) {
                        // Number-only input and a three-digit limit keep the value within 0..999,
                        // so toInt() cannot overflow. Clearing the field clears the value.
                        viewModel.setDaysInterval(s.toString().toInt())
                    } else {
                        viewModel.setDaysInterval(null)
                    }
                })
                inputType(InputType.TYPE_CLASS_NUMBER)
                maxLength(3)
            }
        } else {
            staticTitleManual {
                id("requestedDateHeader")
                transparentBackground(true)
                title(getString(R.string.service_requested_date_title) + " *")
            }

            bindableTextEdit {
                id("requestedDate")
                item(
                    BindableEditItem(
                        "",
                        false,
                        ObservableField(state.requestedDateInString),
                        errorText = ObservableField(if (state.dateValidationError) getString(R.string.required_field) else "")
                    ).apply {
                        showSideLine(false)
                        setOnTouchListener(View.OnTouchListener { _, event ->
                            if (event.action == MotionEvent.ACTION_DOWN) {
                                // The calendar starts at the current UTC instant, so the dialog
                                // opens on today's UTC date.
                                val calendar = Calendar.getInstance()
                                calendar.timeZone = TimeZone.getTimeZone("UTC")

                                val dialog = DatePickerDialog(
                                    this@MaintenanceAddActivity,
                                    DatePickerDialog.OnDateSetListener { _, y, m, day ->
                                        calendar.set(Calendar.YEAR, y)
                                        // Calendar months and the picker's month are both
                                        // zero-based, so m is passed on unchanged. Only the date
                                        // fields change; the time of day stays at the moment the
                                        // field was touched.
                                        calendar.set(Calendar.MONTH, m)
                                        calendar.set(Calendar.DAY_OF_MONTH, day)
                                        // The formatter also uses UTC, so the label shows the same
                                        // day the user picked whatever the device time zone is.
                                        viewModel.setRequestedDate(
                                            calendar.time,
                                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).run {
                                                timeZone = TimeZone.getTimeZone("UTC")
                                                format(calendar.time)
                                            }
                                        )
                                        this@MaintenanceAddActivity.hideKeyboard()
                                    },
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DAY_OF_MONTH)
                                )

                                val datePicker = dialog.datePicker
                                // Blocks every day before today. The value is set just below the
                                // current instant, a few seconds in the past.
                                datePicker.minDate = Date().time - 5000
                                // Hides the keyboard on every dismissal, including cancel, not
                                // only after a date is set.
                                dialog.setOnDismissListener { this@MaintenanceAddActivity.hideKeyboard() }
                                dialog.show()
                            }
                            false
                        })
                    }
                )
            }
        }
    }

    /**
     * For maintenance, a description plus either the days interval or the operating time is
     * enough; for example "Oil check" with days 30 and no time passes. The other type needs a
     * description and a date.
     */
    private fun isAllFieldsNotEmpty(): Boolean {
        return withState(viewModel) { state ->
            if (extras.serviceType == "Maintenance") {
                (state.description.isNotEmpty() && (state.intervalInDays != null || state.operatingTime != null))
            } else {
                (state.description.isNotEmpty() && state.requestedDate != null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be bound before the toolbar and recycler view are read from binding.
        bind(R.layout.activity_binding_epoxy_recyclerview)
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""

        val recyclerView = getRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Tapping the list hides the keyboard; returning false keeps scrolling working.
        recyclerView.setOnTouchListener(View.OnTouchListener { _, _ ->
            hideKeyboard()
            false
        })
        // The swipe layout serves only as a progress indicator while the request is Loading.
        viewModel.selectSubscribe(MaintenanceAddState::maintenanceInterval) {
            setRefreshing(it is Loading)
        }
        // uniqueOnly delivers each result to this subscription once, so a recreated activity does
        // not show the error again or finish again for an old result.
        viewModel.asyncSubscribe(
            MaintenanceAddState::maintenanceInterval,
            deliveryMode = uniqueOnly("unique_id"),
            onFail = {
                if (!NetworkHelper.isNetworkAvailable(this)) {
                    showError(getString(R.string.network_error))
                } else {
                    showError(getString(R.string.invalid_maintenance_error_message))
                }
            },
            onSuccess = {
                // The result code tells the caller which kind of request was created
                val code =
                    if (extras.serviceType == "Maintenance") 2003
                    else 2004
                setResult(code)
                finish()
            }
        )
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_request, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> {
                hideKeyboard()
                // Reads state synchronously through withState. A request is sent only when the
                // required fields are filled; otherwise the error flags are set and the controller
                // shows them.
                if (isAllFieldsNotEmpty()) viewModel.sendRequest(extras)
                else validateForm()
            }
            // The toolbar's up arrow closes the screen without setting a result.
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends one flag per field, each true when that field is empty or null. The controller then
     * turns these flags into "required" messages.
     */
    private fun validateForm() {
        withState(viewModel) { state ->
            if (extras.serviceType == "Maintenance") {
                viewModel.setErrors(
                    state.description.isEmpty(),
                    state.operatingTime == null,
                    state.intervalInDays == null
                )
            } else {
                // Only the description and date flags are passed for the repair form.
                viewModel.setErrors(
                    state.description.isEmpty(),
                    dateError = state.requestedDate == null
                )
            }
        }
    }

    private fun getHeaderTitle(): String {
        return if (extras.serviceType == "Maintenance") {
            getString(R.string.service_create_maintenance)
        } else {
            getString(R.string.service_repair)
        }
    }

    private fun getDescriptionTitle(): String {
        return if (extras.serviceType == "Maintenance") {
            getString(R.string.service_maintenance_description)
        } else {
            getString(R.string.service_repair_description)
        }
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeLayout.isRefreshing = isRefreshing
    }

    /**
     * Long snackbar on the root view, so it appears at the bottom of the screen above the list.
     */
    private fun showError(errorText: String) {
        Snackbar.make(binding.root, errorText, Snackbar.LENGTH_LONG).show()
    }

    companion object {

        /**
         * The only shown way to build a launch Intent; it puts the args where the args() delegate
         * reads them.
         */
        fun getIntent(
            context: Context,
            args: MaintenanceAddArgs
        ) = Intent(context, MaintenanceAddActivity::class.java).apply {
            putExtra(MvRx.KEY_ARG, args)
        }
    }
}
