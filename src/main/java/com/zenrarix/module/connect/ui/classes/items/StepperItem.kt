/*
 * Describes one step of a progress stepper row bound to list_item_bindable_stepper. Count and
 * title are fixed, while isDone, progress and error are observable holders the layout can react to
 * as they change.
 */
package com.zenrarix.module.connect.ui.classes.items

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.github.nitrico.lastadapter.ItemType
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.ListItemBindableStepperBinding

class StepperItem(
        val count: Int,
        val title: String,
        val isDone: ObservableBoolean,
        val progress: ObservableInt,
        val error: ObservableField<String> = ObservableField("")
) {

    class Type : ItemType<ListItemBindableStepperBinding>(R.layout.list_item_bindable_stepper)

    /**
     * Two items are equal only when all five properties match. The observable ones are compared
     * with their holder objects' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StepperItem) return false

        if (count != other.count) return false
        if (title != other.title) return false
        if (isDone != other.isDone) return false
        if (progress != other.progress) return false
        if (error != other.error) return false

        return true
    }

    /**
     * Combines the same five properties as equals with the multiplier 31, so equal items give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isDone.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "StepperItem(count=$count, title=$title, isDone=$isDone, progress=$progress, error=$error)"
    }
}
