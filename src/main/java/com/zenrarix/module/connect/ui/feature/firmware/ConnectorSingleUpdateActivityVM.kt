/*
 * Backs the single firmware-update screen as a RecyclerView list. setItems fills the list with the
 * machine row, a bold heading with its hint, and three numbered stepper rows, each followed by a
 * divider. updateState maps the activity's current FirmwareUpdateState onto the steppers' done
 * flags and the shared progress value, and showError marks step two as failed. The stepper fields
 * are lateinit, so setItems must run before updateState or showError, or the access throws.
 */
package com.zenrarix.module.connect.ui.feature.firmware

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrarix.module.connect.BR
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.classes.items.MachineListItem
import com.zenrarix.module.connect.ui.classes.items.StepperItem
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.shared.base.items.StaticDividerItem
import de.zenrarix.module.shared.base.items.StaticStylableTextItem
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class ConnectorSingleUpdateActivityVM(
        activity: ConnectorSingleUpdateActivity,
        binding: ActivityBindingRecyclerviewBinding)
    : ActivityViewModel<ConnectorSingleUpdateActivity, ActivityBindingRecyclerviewBinding>(activity, binding) {
    /**
     * Assigned only in setItems, and replaced on each call.
     */
    private lateinit var stepperItemOne: StepperItem
    private lateinit var stepperItemTwo: StepperItem
    private lateinit var stepperItemThree: StepperItem

    /**
     * Passed to step two as its progress, so setting it here updates that row.
     */
    val updateProgress = ObservableInt(0)
    /**
     * Observable list bound to the adapter, so adding or clearing items refreshes the
     * RecyclerView.
     */
    val items = ObservableArrayList<Any>()

    init {
        val adapter = ZenrarixAdapter.create(items, BR.item).apply {
            map(StepperItem::class.java, StepperItem.Type())
            map(MachineListItem::class.java, MachineListItem.Type())
            into(binding.recyclerView)
        }
        binding.recyclerView.apply {
            setPadding(0, 0, 0, 0)
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
    }

    fun setItems(connectorMachine: MachinesMachineProfile) {
        // Clearing first means a repeated call rebuilds the list instead of appending a second
        // copy.
        items.clear()
        items.add(MachineListItem(connectorMachine))

        items.add(StaticDividerItem(false))

        // Builds a blank line, then the heading and its line break, then the hint and a final line
        // break. start is read after the first line break, so the bold span covers only the
        // heading and its newline.
        items.add(StaticStylableTextItem(SpannableString.valueOf(SpannedString(SpannableStringBuilder().apply {
            appendln()
            val start = length
            append(getString(R.string.connect_connector_firmware_update))
            appendln()
            setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(getString(R.string.connect_connector_firmware_update_hint))
            appendln()
        }))))

        items.add(StaticDividerItem(false))


        // Steps one and three get their own progress values fixed at 0, and only step two shares
        // updateProgress.
        stepperItemOne = StepperItem(1, getString(R.string.connect_connector_firmware_stepper_one), ObservableBoolean(false), ObservableInt(0))
        stepperItemTwo = StepperItem(2, getString(R.string.connect_connector_firmware_stepper_two), ObservableBoolean(false), updateProgress)
        stepperItemThree = StepperItem(3, getString(R.string.connect_connector_firmware_stepper_three), ObservableBoolean(false), ObservableInt(0))

        items.add(stepperItemOne)
        items.add(StaticDividerItem(false))
        items.add(stepperItemTwo)
        items.add(StaticDividerItem(false))
        items.add(stepperItemThree)
        items.add(StaticDividerItem(false))
    }

    fun setLoading(isLoading: Boolean) {
        // Toggles the swipe layout's refresh spinner as the loading indicator.
        binding.swipeLayout.isRefreshing = isLoading
    }

    fun updateState() {
        // Covers all five states. The branches set only some flags, so a flag not touched in a
        // branch keeps its earlier value.
        when (activity.currentState) {
            // Idle or searching resets the progress and clears all three done flags.
            FirmwareUpdateState.NONE,
            FirmwareUpdateState.SEARCHING -> {
                updateProgress.set(0)
                stepperItemOne.isDone.set(false)
                stepperItemTwo.isDone.set(false)
                stepperItemThree.isDone.set(false)
            }
            // Connecting or updating marks step one done and clears step two's error by setting an
            // empty string, leaving the progress as it is.
            FirmwareUpdateState.CONNECTING,
            FirmwareUpdateState.UPDATING -> {
                stepperItemOne.isDone.set(true)
                stepperItemTwo.error.set("")
            }
            // Success zeroes the progress and marks steps two and three done, and step one keeps
            // its current flag.
            FirmwareUpdateState.SUCCESS -> {
                updateProgress.set(0)
                stepperItemTwo.isDone.set(true)
                stepperItemThree.isDone.set(true)
            }
        }
    }

    /**
     * Zeroes step two's progress and stores the message; a later CONNECTING or UPDATING state
     * overwrites it with an empty string.
     */
    fun showError(error: String) {
        stepperItemTwo.progress.set(0)
        stepperItemTwo.error.set(error)
    }
}
