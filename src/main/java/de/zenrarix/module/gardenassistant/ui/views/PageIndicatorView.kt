/*
 * Draws a centred row of circles, one per adapter item of an attached RecyclerView, filling the
 * one at currentPage. setRecyclerView must be called first: it moves the scroll listener from any
 * earlier RecyclerView to the new one and resets the page to 0. The listener takes currentPage
 * from the first completely visible item of a LinearLayoutManager and invalidates only when it
 * changes. onDraw reads the adapter's count each time it runs.
 */
package de.zenrarix.module.gardenassistant.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Dots under a horizontal, page-snapping RecyclerView: one per item, the visible one filled.
 */
class PageIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var recyclerView: RecyclerView? = null
    /**
     * In pixels: at density 2.0 the radius is 8 px, and dot centres are 24 px apart.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }

    var currentPage = 0
        private set

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Other layout managers return early; mid-swipe no item may be fully visible, which
            // gives NO_POSITION and is ignored below, so the last page stays filled.
            val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return
            if (position != RecyclerView.NO_POSITION && position != currentPage) {
                currentPage = position
                invalidate()
            }
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        // Removing first stops a previously attached RecyclerView from still moving this
        // indicator.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        currentPage = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no RecyclerView or no adapter, nothing is drawn.
        val count = recyclerView?.adapter?.itemCount ?: return
        val step = radius * 3
        // Starts half the row's span left of centre: 3 dots, width 200 and step 24 give centres at
        // 76, 100 and 124.
        val x = width / 2f - step * (count - 1) / 2f
        for (i in 0 until count) canvas.drawCircle(x + i * step, height / 2f, radius, if (i == currentPage) fillPaint else dotPaint)
    }
}
