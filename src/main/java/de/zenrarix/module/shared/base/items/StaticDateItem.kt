/*
 * Shows a list row with a date field and a time field bound to observable Date values, each
 * opening a system picker when tapped. The nested Type binds a row: on bind it drops callbacks
 * left from the row's previous item, writes the current values and enabled state into the views,
 * then registers callbacks that keep the views in step. On recycle it removes those callbacks. A
 * picker choice is written back into the same observable field, which refreshes the shown text
 * through those callbacks.
 */
package de.zenrarix.module.shared.base.items

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.MotionEvent
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.databinding.ListItemStaticDateBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Date and time each hold a full Date, but the date row shows only its day part and the time row
 * only its clock part.
 */
data class StaticDateItem(
    val hint: String,
    val date: ObservableField<Date> = ObservableField<Date>(),
    val time: ObservableField<Date> = ObservableField<Date>(),
    val enabled: ObservableBoolean = ObservableBoolean(true)
) {

    class Type : ItemType<ListItemStaticDateBinding>(R.layout.list_item_static_date) {

        /**
         * These formatters use the device's default locale and are shared by every row this Type
         * binds.
         */
        private val dateFormat = SimpleDateFormat.getDateInstance()
        private val timeFormat = SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT)

        /**
         * Keeps, per holder, each observable and callback that track registered, so they can be
         * removed later; otherwise a reused row would keep reacting to its old item's fields.
         */
        private val boundCallbacks = HashMap<Holder<*>, MutableList<Pair<Observable, Observable.OnPropertyChangedCallback>>>()

        /**
         * Registers the callback and records it under the holder; release must run first for that
         * holder, or older callbacks stay active alongside the new ones.
         */
        private fun track(holder: Holder<*>, observable: Observable, callback: Observable.OnPropertyChangedCallback) {
            observable.addOnPropertyChangedCallback(callback)
            boundCallbacks.getOrPut(holder) { mutableListOf() }.add(observable to callback)
        }

        /**
         * Removes every callback recorded for the holder and forgets it; does nothing if none were
         * recorded.
         */
        private fun release(holder: Holder<*>) {
            boundCallbacks.remove(holder)?.forEach { (observable, callback) ->
                observable.removeOnPropertyChangedCallback(callback)
            }
        }

        override fun onRecycle(holder: Holder<out ListItemStaticDateBinding>) {
            super.onRecycle(holder)
            // Detaches the row from its item's fields once the view leaves the list.
            release(holder)
        }

        override fun onCreate(holder: Holder<out ListItemStaticDateBinding>) {
            super.onCreate(holder)
            // Puts the dropdown icon at the end of both fields once per created view, so onBind
            // need not repeat it.
            holder.binding.inputLayoutDate.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(holder.binding.root.context,
                    R.drawable.ic_icon_dropdown), null)
            holder.binding.inputLayoutTime.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(holder.binding.root.context,
                    R.drawable.ic_icon_dropdown), null)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBind(holder: Holder<out ListItemStaticDateBinding>) {
            super.onBind(holder)
            // Clears callbacks from an item previously bound to this same holder before tracking
            // the new ones.
            release(holder)
            // Assumes the binding's item is set; the !! throws otherwise.
            track(holder, holder.binding.item!!.enabled, object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    holder.binding.inputLayoutDate.isEnabled = holder.binding.item!!.enabled.get()
                    holder.binding.inputLayoutTime.isEnabled = holder.binding.item!!.enabled.get()
                }
            })
            holder.binding.inputLayoutDate.isEnabled = holder.binding.item!!.enabled.get()
            // A null date clears the text instead of formatting it.
            holder.binding.inputLayoutDate.setText(
                    if (holder.binding.item!!.date.get() != null)
                        dateFormat.format(holder.binding.item!!.date.get())
                    else null)
            track(holder, holder.binding.item!!.date, object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    holder.binding.inputLayoutDate.setText(
                            if (holder.binding.item!!.date.get() != null)
                                dateFormat.format(holder.binding.item!!.date.get())
                            else null)
                }
            })

            holder.binding.inputLayoutTime.isEnabled = holder.binding.item!!.enabled.get()
            holder.binding.inputLayoutTime.setText(
                    if (holder.binding.item!!.time.get() != null)
                        timeFormat.format(holder.binding.item!!.time.get())
                    else null)
            track(holder, holder.binding.item!!.time, object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    holder.binding.inputLayoutTime.setText(
                            if (holder.binding.item!!.time.get() != null)
                                timeFormat.format(holder.binding.item!!.time.get())
                            else null)
                }
            })

            // Opens the picker when the finger lifts and returns false, so the view still handles
            // the touch itself.
            holder.binding.inputLayoutDate.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    setDate(v.context, holder.binding.item!!.date)
                }
                false
            }
            holder.binding.inputLayoutTime.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    setTime(v.context, holder.binding.item!!.time)
                }
                false
            }
        }

        /**
         * Starts the picker from the field's value, or from now if it is null; the clock part is
         * kept, so 10:15 on 3 March picked as 5 April becomes 10:15 on 5 April.
         */
        private fun setDate(context: Context, field: ObservableField<Date>) {
            val calendar = Calendar.getInstance().apply {
                time = field.get() ?: Date()
            }
            val dialog = DatePickerDialog(
                    context,
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
                            calendar.set(Calendar.YEAR, year)
                            // Calendar months and picker months both count from 0, so the value
                            // passes through unchanged.
                            calendar.set(Calendar.MONTH, month)
                            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                            // Setting the field fires the callback registered in onBind, which
                            // rewrites the shown text.
                            field.set(calendar.time)
                        }
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH))
            // Past dates can't be picked
            dialog.datePicker.minDate = Date().time - 5000
            dialog.show()
        }

        /**
         * Changes only the hour and minute of the field's value, or of now, keeping its day and
         * its seconds.
         */
        private fun setTime(context: Context, field: ObservableField<Date>) {
            val calendar = Calendar.getInstance().apply {
                time = field.get() ?: Date()
            }
            // The dialog follows the device's 12- or 24-hour setting.
            val dialog = TimePickerDialog(
                    context,
                    object : TimePickerDialog.OnTimeSetListener {
                        override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
                            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                            calendar.set(Calendar.MINUTE, minute)
                            field.set(calendar.time)
                        }
                    },
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    android.text.format.DateFormat.is24HourFormat(context))
            dialog.show()
        }
    }
}
