package com.zenrarix.app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Flexbox layout manager of the tag rows: with [setFillAllItems] every item grows to share the free space of its line;
 * [disableAutoMeasure] lets the recycler view keep its own size instead of measuring its items.
 */
class AnimatedFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {

    private var fillAllItems = false
    private var autoMeasure = true

    fun setFillAllItems() {
        fillAllItems = true
        requestLayout()
    }

    fun disableAutoMeasure(recyclerView: RecyclerView) {
        autoMeasure = false
        recyclerView.requestLayout()
    }

    override fun isAutoMeasureEnabled(): Boolean = autoMeasure && super.isAutoMeasureEnabled()

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = grow(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams = grow(super.generateLayoutParams(c, attrs))

    private fun grow(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (fillAllItems) (params as? LayoutParams)?.flexGrow = 1f
        return params
    }
}
