/*
 * Bottom-sheet dialog for picking a duration as hours and minutes. newInstance stores an
 * ArgumentTimeSpinner under "mvrx:arg", and onViewCreated reads it back to prefill the pickers and
 * possibly hide Cancel. On Done the dialog joins the picker values into "h:m", converts that to
 * seconds with runtimeCorrection, hands the result to the listener set through
 * setOnTimePickedListener, and dismisses. If no listener has been set by then, the result is
 * dropped.
 */
package com.zenrarix.module.connect.ui.feature.dialogs

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker

import androidx.lifecycle.LifecycleOwner

import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.DialogTimePickerBinding

import de.brirazo.android.architecture.ui.base.binding.fragments.MvrxBaseBottomSheetDialog

import java.util.UUID

class TimePickerBottomSheetDialog(lifecycleOwner: LifecycleOwner) : MvrxBaseBottomSheetDialog<DialogTimePickerBinding>(lifecycleOwner) {

    override val layout: Int = R.layout.dialog_time_picker
    var onStartTimePicked: OnStartTimePicked? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState?.getString("mvrx:persisted_view_id") == null) {
            val viewId = javaClass.simpleName + "_" + UUID.randomUUID().toString()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the view id under the same key that onCreate checks for on restore.
        outState.putString("mvrx:persisted_view_id", mvrxViewId)
    }

    override fun invalidate() {}

    override fun onViewCreated(binding: DialogTimePickerBinding) {
        binding.hourText.displayedValues = arrayOf(getString(R.string.duration_picker_hours))
        binding.minutesText.displayedValues = arrayOf(getString(R.string.duration_picker_minutes))

        val mHourPicker: NumberPicker = binding.hourNumberPicker
        mHourPicker.minValue = 0
        mHourPicker.maxValue = 90000
        // Without wrapping, scrolling stops at 0 and at 90000 hours instead of cycling around.
        mHourPicker.wrapSelectorWheel = false

        val mMinutesPicker: NumberPicker = binding.minutesNumberPicker
        mMinutesPicker.minValue = 0
        mMinutesPicker.maxValue = 59
        mMinutesPicker.wrapSelectorWheel = true

        val selectedTime = arguments?.getParcelable<ArgumentTimeSpinner>("mvrx:arg")
        selectedTime?.time?.let {
            // The value is split into whole hours and minutes, and any leftover seconds are
            // dropped. For example, 3725 gives 1 hour and (3725 - 3600) / 60 = 2 minutes, losing 5
            // seconds.
            val hours = (it / 3600).toInt()
            mHourPicker.value = hours
            mMinutesPicker.value = ((it - (3600 * hours)) / 60).toInt()
        }

        // When the dialog is opened from the catalogue, the Cancel button is hidden.
        if (selectedTime?.fromCatalogue == true) {
            binding.cancelBtn.visibility = View.GONE
        }

        mHourPicker.setOnValueChangedListener { _, _, newVal ->
            if (newVal >= mHourPicker.maxValue) {
                mMinutesPicker.maxValue = 0
            } else {
                mMinutesPicker.maxValue = 59
            }
        }

        binding.apply {
            setOnDoneClicked {
                // Clearing focus commits any value still being typed into a picker's text field
                // before the values are read.
                binding.hourNumberPicker.clearFocus()
                binding.minutesNumberPicker.clearFocus()
                val time = "${hourNumberPicker.value}:${minutesNumberPicker.value}"
                onStartTimePicked?.onTimePicked(runtimeCorrection(time))
                dismiss()
            }
            setOnDismissClicked { dismiss() }
        }
    }

    fun setOnTimePickedListener(listener: OnStartTimePicked) {
        onStartTimePicked = listener
    }

    // Converts "hours:minutes" into seconds
    fun runtimeCorrection(time: String): Long {
        // For example, "1:30" gives (60 * 1 + 30) * 60 = 5400 seconds, the inverse of the prefill
        // split. An empty string gives 0. A string without ":" uses the same number as both hours
        // and minutes.
        if(time.isNotEmpty()) return ( 60 * time.split(":").first().toLong() + time.split(":").last().toLong()) * 60
        return 0
    }

    interface OnStartTimePicked {
        fun onTimePicked(timeInSeconds: Long)
    }

    companion object {
        fun newInstance(lifecycleOwner: LifecycleOwner, time: Long?, fromCatalogue: Boolean): TimePickerBottomSheetDialog {
            // The argument is stored under the key that onViewCreated reads when prefilling the
            // pickers.
            return TimePickerBottomSheetDialog(lifecycleOwner).apply {
                arguments = Bundle().apply { putParcelable("mvrx:arg", ArgumentTimeSpinner(time, fromCatalogue)) }
            }
        }
    }
}
