/*
 * Epoxy carousel model that adds a dot-row item decoration when it binds. The decoration
 * recomputes the dots on every draw from the adapter's item count and the visible position.
 */
package com.zenrarix.app.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_

/**
 * Carousel model (product image carousel) that draws a row of dots under the pages, the current page's dot filled.
 */
class CarouselIndicatorModel : CarouselModel_() {

    override fun bind(carousel: Carousel) {
        super.bind(carousel)
        // Added only to a carousel that has no decorations yet, so binding it again does not add a
        // second row of dots.
        if (carousel.itemDecorationCount == 0) carousel.addItemDecoration(DotIndicator(carousel.resources.displayMetrics.density))
    }

    private class DotIndicator(private val density: Float) : RecyclerView.ItemDecoration() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val count = parent.adapter?.itemCount ?: 0
            // No dots are drawn for zero or one page.
            if (count < 2) return
            // Prefers the first fully visible page. When none is fully visible (-1), it falls back
            // to the first partly visible one, and to 0 without a LinearLayoutManager.
            val current = (parent.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                ?.takeIf { it >= 0 } ?: (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
            val radius = 3 * density
            val gap = 10 * density
            // Centres the row: at density 2 the gap is 20px, so three pages on a 400px-wide
            // carousel put dots at x 180, 200 and 220.
            var x = (parent.width - (count - 1) * gap) / 2f
            // The dots sit 8dp above the carousel's bottom edge.
            val y = parent.height - 8 * density
            for (i in 0 until count) {
                paint.color = if (i == current) Color.DKGRAY else Color.LTGRAY
                c.drawCircle(x, y, radius, paint)
                x += gap
            }
        }
    }
}
