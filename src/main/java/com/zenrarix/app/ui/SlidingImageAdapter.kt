/*
 * Pager adapter that creates one ImageView per page on demand and loads its Uri through
 * ImageLoader. It returns the view itself as the page key, and destroyItem removes that same view.
 */
package com.zenrarix.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import de.zenrarix.module.shared.classes.ImageLoader

/**
 * Pages of full-screen images (image detail screen); with [zoomable] each page can be pinch-zoomed (1x to 4x).
 */
class SlidingImageAdapter(private val activity: Activity, private val images: Array<Uri>, private val zoomable: Boolean) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * Holds because instantiateItem returns the page's view as its key object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(activity)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.tag = images[position]
        ImageLoader.loadImage(imageView, images[position], ImageView.ScaleType.FIT_CENTER)
        if (zoomable) {
            val detector = ScaleGestureDetector(activity, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Scales relative to the current scale and clamps the result. At 3x a pinch
                    // factor of 2 gives 6, which is held to 4, and shrinking stops at 1.
                    val scale = (imageView.scaleX * detector.scaleFactor).coerceIn(1f, 4f)
                    imageView.scaleX = scale
                    imageView.scaleY = scale
                    return true
                }
            })
            // The listener consumes every touch on the image and feeds each one to the scale
            // detector.
            imageView.setOnTouchListener { _, event -> detector.onTouchEvent(event); true }
        }
        // The page is added to the container here, and destroyItem undoes it by removing the same
        // view.
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
