/*
 * Keeps an enclosing bottom sheet's peek height equal to this list's height after each layout
 * pass, using the behavior found on attach.
 */
package com.zenrarix.app.classes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Layout manager for measuring the recycler view peeking height for the bottomsheet
class HeightAwareLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
    private var behavior: BottomSheetBehavior<*>? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        behavior = findBehavior(view)
    }

    private fun findBehavior(view: View): BottomSheetBehavior<*>? {
        var current: View? = view
        while (current != null) {
            // from throws IllegalArgumentException when a view has no BottomSheetBehavior, so the
            // search climbs to the parent until a non-View parent ends it with null.
            try {
                return BottomSheetBehavior.from(current)
            } catch (e: IllegalArgumentException) {
            }
            current = current.parent as? View
        }
        return null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Without a found sheet, layout runs unchanged.
        behavior?.let { it.peekHeight = getHeight() }
    }
}
