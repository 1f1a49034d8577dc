package com.zenrarix.app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Flexbox layout manager of the tag rows: with [setFillAllItems] every item grows to share the free space of its line;
 * [disableAutoMeasure] re-lays out the recycler view; it still measures its items, since a tag row in a wrap_content
 * list has no size of its own (without that the row collapses and shows no tag).
 */
class AnimatedFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {

    private var fillAllItems = false

    fun setFillAllItems() {
        fillAllItems = true
        requestLayout()
    }

    fun disableAutoMeasure(recyclerView: RecyclerView) {
        recyclerView.requestLayout()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = grow(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams = grow(super.generateLayoutParams(c, attrs))

    private fun grow(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (fillAllItems) (params as? LayoutParams)?.flexGrow = 1f
        return params
    }
}
