/*
 * Builds the form for closing a maintenance interval: it loads the interval named by the intent's
 * "id" extra, fills a new MaintenanceMaintenanceLog with defaults, and shows header, date, runtime
 * and comment rows in a RecyclerView. The date, runtime and comment rows are bound to
 * ObservableFields. Comment edits are copied into logEntry at once. Date changes arrive through
 * setBillDate, which writes both logEntry.timeStamp and textDate. The runtime text is only parsed
 * into logEntry.runtime when validate() runs, so callers must call validate() and get true before
 * they use logEntry.
 */
package com.zenrarix.module.connect.ui.feature.maintenance

import android.app.DatePickerDialog
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.view.MotionEvent
import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.zenrarix.module.connect.BR
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.ui.R
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceLog
import com.zenrarix.zuehlkestihlsync.model.UserUserListItem
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile

import de.brirazo.android.architecture.realm.ui.base.binding.activities.RealmActivityViewModel
import de.zenrarix.module.shared.base.items.BindableEditItem
import de.zenrarix.module.shared.base.items.BindableHeaderItem
import de.zenrarix.module.shared.base.items.StaticSpacingItem
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import de.zenrarix.module.shared.toDurationValue

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

class MaintenanceFinishActivityVM(
    activity: MaintenanceFinishActivity,
    binding: ActivityBindingRecyclerviewBinding
) : RealmActivityViewModel<MaintenanceFinishActivity, ActivityBindingRecyclerviewBinding>(
    activity,
    binding
) {


    /**
     * The log being built. It is never written to the realm here; reloadAdapter seeds it and
     * setBillDate, the comment callback and validate update it.
     */
    val logEntry = MaintenanceMaintenanceLog()

    /**
     * Two-way bound to the comment row; a change callback mirrors it into logEntry.comments.
     */
    val comment = ObservableField<String>()

    /**
     * Display strings for the date and runtime rows; runtime holds user text that validate later
     * parses as hours:minutes.
     */
    val textDate = ObservableField<String>()
    val runtime = ObservableField<String>()

    /**
     * Default-style date format for the device locale, shared by the first display and by
     * setBillDate so both render the same way.
     */
    private val dateFormat = SimpleDateFormat.getDateInstance()

    lateinit var maintenance: MaintenanceMaintenanceIntervalListItem

    /**
     * Requires an interval whose id equals the "id" extra; findFirst()!! throws if there is none,
     * so the activity must be started with a valid id.
     */
    init {
        val query = realm.where(MaintenanceMaintenanceIntervalListItem::class.java)
        query.equalTo("id", activity.intent.getStringExtra("id"))
        maintenance = query.findFirst()!!
        // setup list
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        this.reloadAdapter()
    }

    /**
     * Seeds logEntry from the interval, its machine and the first stored user profile, then builds
     * the adapter rows bound to the observable fields.
     */
    private fun reloadAdapter() {
        val machine = realm.where(MachinesMachineProfile::class.java)
            .equalTo("id", maintenance.machine.id)
            .findFirst()

        // Any UserUserProfile row is taken as the maintainer; user!! below throws if the realm
        // holds none.
        val user = realm.where(UserUserProfile::class.java).findFirst()

        logEntry.machineId = maintenance.machine.id
        logEntry.task = maintenance.task.toUnmanaged()
        logEntry.timeStamp = Date()
        // Starts from the machine's recent operating time, or 0 when the machine or its data is
        // missing.
        logEntry.runtime = machine?.recentData?.operatingTime?:0
        logEntry.comments = ""
        logEntry.maintainer = UserUserListItem().apply {
            id = user!!.id
        }

        comment.set(logEntry.comments)
        // Keeps logEntry.comments equal to whatever the comment row holds, so validate and callers
        // see the latest text.
        comment.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                logEntry.comments = comment.get()
            }

        })

        textDate.set(logEntry.timeStamp?.let { dateFormat.format(it) })
        runtime.set(logEntry.runtime?.toDurationValue())


        val items = object : ObservableArrayList<Any>() {

            init {
                add(
                    BindableHeaderItem(
                        getString(R.string.my_zenrarix_productdetail_maintainlist_closemaintain),
                        maintenance.name,
                        false
                    )

                )
                add(
                    BindableEditItem(
                        getString(R.string.date),
                        false,
                        textDate
                    ).apply {
                        // Each configure block receives the row's edit view and changes only that
                        // row.
                        configure {
                            // make non-editable, open the date picker on tap instead
                            it.setOnTouchListener(object : View.OnTouchListener {
                                // Returning true for every event consumes the touch, so the
                                // field's own handling (focus, cursor, keyboard) does not run;
                                // only the finger lift opens the picker.
                                override fun onTouch(view: View, event: MotionEvent): Boolean {
                                    if (event.action == MotionEvent.ACTION_UP) {
                                        this@MaintenanceFinishActivityVM.setBillDate()
                                    }
                                    return true
                                }

                            })

                        }
                        showSideLine(false)
                    })
                add(
                    BindableEditItem(getString(R.string.my_zenrarix_productdetail_runtime), false, runtime).apply {
                        configure {

                            // only digits and ':' are allowed for the runtime (hh:mm)
                            it.filters = arrayOf(object: InputFilter {

                                // Inserted text is accepted as a whole or dropped as a whole: a
                                // paste of "1:3x" returns "" and nothing is inserted. Deletions
                                // arrive as empty source and pass. Colons are not counted here;
                                // validate enforces one.
                                override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence
                                {

                                    source?.let {
                                        if (it.isEmpty()) {
                                            return source // we allow empty one
                                        }

                                        val pattern = Regex("[0-9:]+")
                                        return if (pattern.matches(it)) source else {
                                            ""
                                        }
                                    }

                                    return source!!

                                }
                            })
                            // Focusing the field selects its text so the prefilled runtime can be
                            // replaced by typing.
                            it.setSelectAllOnFocus(true)

                        }
                        showSideLine(false)
                    })
                add(BindableEditItem(getString(R.string.comment), false ,comment).apply {
                    configure {
                        it.inputType = InputType.TYPE_CLASS_TEXT
                        it.minLines = 3
                    }
                    showSideLine(false)
                })
                add(StaticSpacingItem())


            }

        }

        val adapter = ZenrarixAdapter.create(
            items,
            BR.item
        )

        adapter.into(binding.recyclerView)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Shows or hides the swipe layout's refresh spinner.
     */
    public fun setLoading(it: Boolean) {
            binding.swipeLayout.isRefreshing = it
    }

    /**
     * Returns true only when the comment is non-null and the runtime text is digits, colon,
     * digits. On success it also overwrites logEntry.runtime in seconds.
     */
    public fun validate(): Boolean {
        // validate comment
        // Only a null comment is rejected; an empty string passes.
        if (comment.get() == null) {
            Snackbar.make(binding.root, getString(R.string.connect_maintenance_enter_comment), Snackbar.LENGTH_LONG).show()
            return false
        }

        // validate runtime (hh:mm), stored in seconds
        val runtimeText = runtime.get()
        if (runtimeText!=null) {
            // matches() tests the whole string, so "1:30h" or ":30" fail.
            val matcher = Pattern.compile("[0-9]+:[0-9]+").matcher(runtimeText)
            if (matcher.matches()) {
                // Hours and minutes become seconds: "2:30" gives (2*60+30)*60 = 9000, and "0:45"
                // gives 2700. Minutes above 59 are not rejected: "1:90" gives 9000.
                logEntry.runtime = (runtimeText.split(":").first().toLong() * 60 + runtimeText.split(":").last().toLong()) * 60
                return true
            }
        }
        // Reached when the runtime is null or does not match.
        Snackbar.make(binding.root, getString(R.string.connect_maintenance_runtime_wrong_format), Snackbar.LENGTH_LONG).show()
        return false
    }

    fun showError(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Opens a date picker at logEntry's date, or at today's date when none is set. Future days
     * cannot be picked.
     */
    internal fun setBillDate() {
        val c = Calendar.getInstance()

        c.time = logEntry.timeStamp?:Date()

        val year = c.get(Calendar.YEAR)
        // Calendar months are zero-based, the same as DatePickerDialog uses, so no offset is
        // needed either way.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePickerDialog(
            activity,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                logEntry.timeStamp = calendar.time
                textDate.set(logEntry.timeStamp?.let { dateFormat.format(it) })
            }, year, month, day
        )
        datePicker.datePicker.maxDate = System.currentTimeMillis()
        datePicker.show()

    }

}
