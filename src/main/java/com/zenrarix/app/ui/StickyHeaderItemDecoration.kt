package com.zenrarix.app.ui

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyViewHolder

/**
 * Keeps the header row of the group shown at the top of the list pinned there while the group's rows scroll
 * under it; the next header pushes it up. Header rows are the models whose ids are in headerIds. A tap on the
 * pinned header is passed to onHeaderClick with the header's bound view holder.
 */
class StickyHeaderItemDecoration(
    private val controller: EpoxyController,
    private val headerIds: List<Long>,
    private val onHeaderClick: (EpoxyViewHolder) -> Unit
) : RecyclerView.ItemDecoration() {

    private var header: EpoxyViewHolder? = null
    private var headerBottom = 0
    private var touchParent: RecyclerView? = null

    private fun isHeader(position: Int) =
        position in 0 until controller.adapter.itemCount && controller.adapter.getItemId(position) in headerIds

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        attachTouch(parent)
        header = null
        val first = parent.getChildAt(0) ?: return
        val firstPosition = parent.getChildAdapterPosition(first)
        if (firstPosition == RecyclerView.NO_POSITION) return
        val headerPosition = (firstPosition downTo 0).firstOrNull { isHeader(it) } ?: return

        val adapter = controller.adapter
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition))
        holder.bind(adapter.getModelAtPosition(headerPosition), null, emptyList(), headerPosition)
        val view = holder.itemView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // The next header below pushes the pinned one up as it reaches it.
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isHeader(parent.getChildAdapterPosition(child)) && child.top < view.height) {
                offset = minOf(0, child.top - view.height)
                break
            }
        }
        c.save()
        c.translate(0f, offset.toFloat())
        view.draw(c)
        c.restore()
        header = holder
        headerBottom = view.height + offset
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouch(parent: RecyclerView) {
        if (touchParent === parent) return
        touchParent = parent
        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
                e.action == MotionEvent.ACTION_DOWN && header != null && e.y <= headerBottom

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                val holder = header ?: return
                if (e.action == MotionEvent.ACTION_UP && e.y <= headerBottom) onHeaderClick(holder)
            }
        })
    }
}
