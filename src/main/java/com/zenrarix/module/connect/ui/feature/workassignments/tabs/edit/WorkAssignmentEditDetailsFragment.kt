/*
 * Builds the details tab of the work assignment form in code, as a vertical form inside a
 * ScrollView. Text fields push every edit to the activity-wide view model. invalidate fills the
 * fields from the state only once per assignment, and it refreshes the two date buttons on every
 * call. A date button opens a date picker, then a time picker, and finally stores the result as
 * the planned start or finish. The file also has helpers for the country list and for address
 * text.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.module.connect.data.Address
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentViewModel
import de.zenrarix.module.shared.vu.VUHandler
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// All ISO countries by code, with the current region's country moved to the front
fun getCountries(): Map<String, String> {
    // Each ISO code becomes a pair of code and display name, such as "FR" to the display name of
    // France in the default locale.
    val countries = Locale.getISOCountries().map { Locale("", it) }.map { Pair(it.country, it.displayCountry ?: "Unidentified") }.toMutableList()
    val defaultEntry = Locale("", VUHandler.get().getRegion()).let { Pair(it.country, it.displayCountry ?: "Unidentified") }
    // The entry moves only when this exact code-and-name pair is already in the list. toMap keeps
    // insertion order, so the moved entry is iterated first.
    if (countries.contains(defaultEntry)) {
        countries.remove(defaultEntry)
        countries.add(0, defaultEntry)
    }
    return countries.toMap()
}

/**
 * Null parts are skipped. For example, street "Main St 1", zip null, city "Town" and country "DE"
 * give "Main St 1, Town, DE". Empty strings are still joined.
 */
fun Address.formattedAddress() = listOfNotNull(street1, zipCode, city, country).joinToString(", ")

/**
 * Details tab of the work assignment form: type of work, planned start and finish (date, then time), contact
 * e-mail and comments, each written straight into the activity's WorkAssignmentViewModel.
 */
class WorkAssignmentEditDetailsFragment : BaseMvRxFragment() {

    // Scoped to the activity, so this fragment and AutocompleteResultHandler write into one shared
    // state.
    val globalModel: WorkAssignmentViewModel by activityViewModel()

    // Short date and time in the default locale, used only for the two button texts.
    private val dateFormat: DateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
    private lateinit var typeField: EditText
    private lateinit var startButton: Button
    private lateinit var finishButton: Button
    private lateinit var emailField: EditText
    private lateinit var commentsField: EditText
    // The customReferenceId of the assignment whose values were last copied into the text fields.
    // Null forces the next invalidate to copy them.
    private var shownAssignment: String? = null

    companion object {
        fun newInstance() = WorkAssignmentEditDetailsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val form = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        fun label(text: Int) = form.addView(TextView(context).apply { setText(text) })
        // afterTextChanged sends the field's full text on every change. This includes text set by
        // showIfChanged, which echoes the state's own value back to the model.
        fun field(onChange: (String) -> Unit, type: Int = InputType.TYPE_CLASS_TEXT) = EditText(context).apply {
            inputType = type
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) = onChange(s.toString())
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            })
            form.addView(this)
        }
        // invalidate fills the fields from the state
        shownAssignment = null
        label(R.string.my_zenrarix_add_workassignment_details)
        typeField = field({ globalModel.setAssignmentType(it) })
        label(R.string.connect_workassignment_planned_start)
        // The state is read at click time, so the picker opens at the stored date or at now.
        startButton = Button(context).apply { setOnClickListener { withState(globalModel) { setDate(context, it.assignment, true, it.assignment.plannedStart) } } }.also { form.addView(it) }
        label(R.string.connect_workassignment_planned_finish)
        finishButton = Button(context).apply { setOnClickListener { withState(globalModel) { setDate(context, it.assignment, false, it.assignment.plannedFinish) } } }.also { form.addView(it) }
        label(R.string.registration_form_email_adress)
        emailField = field({ globalModel.setContactEmail(it) }, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        label(R.string.comment)
        commentsField = field({ globalModel.setComments(it) }, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        return ScrollView(context).apply { addView(form) }
    }

    // The text fields depend on shownAssignment, while the date buttons are redrawn on every call.
    override fun invalidate() = withState(globalModel) { state ->
        // Once per assignment, also when it reaches the state after the view is made (the Realm query is asynchronous);
        // typed text runs ahead of the state, so a later invalidate doesn't write the fields back.
        if (state.assignment.customReferenceId != shownAssignment) {
            shownAssignment = state.assignment.customReferenceId
            typeField.showIfChanged(state.assignment.assignmentType)
            emailField.showIfChanged(state.assignment.contact?.email)
            commentsField.showIfChanged(state.assignment.comments)
        }
        // An unset date shows the button's label text instead.
        startButton.text = state.assignment.plannedStart?.let { dateFormat.format(it) } ?: getString(R.string.connect_workassignment_planned_start)
        finishButton.text = state.assignment.plannedFinish?.let { dateFormat.format(it) } ?: getString(R.string.connect_workassignment_planned_finish)
    }

    private fun EditText.showIfChanged(value: String?) {
        // Treating null as "" avoids resetting an empty field. Skipping equal text keeps the
        // cursor and avoids a needless echo through the watcher.
        if (text.toString() != value.orEmpty()) setText(value)
    }

    /** Asks for the day of the planned start or finish (from [current], or now), then for its time. */
    fun setDate(context: Context, assignment: WorkAssignment, isStart: Boolean, current: Date?) {
        // With no current date, the picker starts from the present moment.
        val calendar = Calendar.getInstance().apply { current?.let { time = it } }
        DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            setTime(context, assignment, isStart, calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /** Asks for the time of the planned start or finish, keeping its day (or today). */
    fun setTime(context: Context, assignment: WorkAssignment, isStart: Boolean, current: Date?) {
        val calendar = Calendar.getInstance().apply { current?.let { time = it } }
        // Uses the 24-hour view. Seconds and milliseconds stay as they were in the calendar, from
        // the picked date or from now.
        TimePickerDialog(context, { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            store(isStart, calendar.time)
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
    }

    private fun store(isStart: Boolean, date: Date) {
        // Only the picker callback in setTime calls this.
        if (isStart) globalModel.setPlannedStartDate(date) else globalModel.setPlannedFinishDate(date)
    }
}
