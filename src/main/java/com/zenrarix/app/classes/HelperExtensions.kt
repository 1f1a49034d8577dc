/*
 * Top-level helpers are compiled into a class named HelperKtKt for Java callers. setImageUri fills
 * a PhotoDraweeView through a Fresco controller and hierarchy and forwards taps together with the
 * URI. formattedAddress joins address fields into one line. setKeyboardVisibilityListener reports
 * soft keyboard open and close transitions from layout passes.
 */
@file:JvmName("HelperKtKt")

package com.zenrarix.app.classes

import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.graphics.Rect
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.image.ImageInfo
import com.zenrarix.app.R
import com.zenrarix.zuehlkestihlsync.model.CommonAddress
import me.relex.photodraweeview.PhotoDraweeView

internal fun setImageUri(photoDraweeView: PhotoDraweeView, uri: Uri, onImageTapListener: OnImageTapListener) {
    val controller = Fresco.newDraweeControllerBuilder()
    controller.setUri(uri)
    // Passing the view's current controller lets Fresco reuse it instead of starting fresh.
    controller.oldController = photoDraweeView.controller
    controller.controllerListener = object: BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            super.onFinalImageSet(id, imageInfo, animatable)
            // The view is resized to the loaded image's real width and height; with no image info
            // it is left as it was.
            imageInfo ?: return
            photoDraweeView.update(imageInfo.width,imageInfo.height)
        }
    }

    val hierarchy = GenericDraweeHierarchyBuilder.newInstance(photoDraweeView.context.resources)
    // The same placeholder appears while loading and on failure.
    hierarchy.setPlaceholderImage(R.drawable.placeholder)
    hierarchy.setFailureImage(R.drawable.placeholder)
    hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
    photoDraweeView.hierarchy = hierarchy.build()

    photoDraweeView.controller = controller.build()
    photoDraweeView.setEnableDraweeMatrix(false)
    photoDraweeView.setOnViewTapListener { view, _, _ ->
        onImageTapListener.onImageTap(view,uri)
    }
}

/**
 * Null fields are dropped, so no empty ", , " gaps appear, but empty strings are kept. Example:
 * street "Main St 1", zip null, city "Bonn", country "DE" gives "Main St 1, Bonn, DE".
 */
internal fun CommonAddress.formattedAddress(): String {
    return listOfNotNull(
            this.street1,
            this.zipCode,
            this.city,
            this.country
    ).joinToString(", ")
}

// Detects soft keyboard visibility by comparing the visible display frame with the root view height.
fun setKeyboardVisibilityListener(parentView: ViewGroup?, onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
    // With a null parentView no listener is registered.
    parentView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        private val defaultKeyboardHeightDP = 100
        // The threshold is 100 dp, or 148 dp on Lollipop and later.
        private val EstimatedKeyboardDP = defaultKeyboardHeightDP + if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 48 else 0
        private val rect = Rect()

        private var alreadyOpen: Boolean = false

        override fun onGlobalLayout() {
            val keyboardHeight: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP.toFloat(), parentView.resources.displayMetrics).toInt()
            parentView.getWindowVisibleDisplayFrame(rect)
            // The keyboard counts as shown when the root view is taller than the visible frame by
            // at least the threshold. At density 3, 148 dp is 444 px.
            val isShown = parentView.rootView.height - (rect.bottom - rect.top) >= keyboardHeight

            // Only transitions are reported. alreadyOpen starts false, so the first callback fires
            // only when the keyboard first opens.
            if (isShown == alreadyOpen) {
                return
            }

            alreadyOpen = isShown
            onKeyboardVisibilityListener.onVisibilityChanged(isShown)
        }
    })
}
