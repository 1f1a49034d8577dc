/*
 * Opens the full-screen image viewer when a carousel image is tapped. It passes the tapped Uri,
 * all image URLs of the product (an empty Product when none is loaded) combined with the machine,
 * a black background and the machine id.
 */
package com.zenrarix.app.feature.product

import android.graphics.Color
import android.net.Uri
import android.view.View

import com.zenrarix.app.classes.OnImageTapListener
import com.zenrarix.app.feature.images.ImageDetailActivity
import com.zenrarix.module.connect.ui.classes.items.getImagesUrls
import com.zenrarix.module.connect.ui.feature.products.ProductActivityState
import com.zenrarix.module.pim_api.product.Product

class ProductActivityCarouselIndicatorListener(
    private val activity: ProductActivity,
    private val state: ProductActivityState
) : OnImageTapListener {

    override fun onImageTap(view: View, image: Uri) {
        ImageDetailActivity.launch(
            activity,
            view,
            image,
            (state.product() ?: Product()).getImagesUrls(state.dbMachine),
            Color.BLACK,
            state.dbMachine?.id
        )
    }
}
