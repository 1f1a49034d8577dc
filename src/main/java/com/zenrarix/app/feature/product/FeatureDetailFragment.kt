/*
 * Shows one feature's name, description and optional image in a bottom sheet dialog. The
 * two-argument constructor supplies the feature. When the system recreates the fragment through
 * the blank constructor, no feature is set, so setupDialog removes the fragment instead of
 * building the view. Otherwise, once the content has been laid out, the sheet's peek height is set
 * to the content height. A callback closes the dialog when the sheet is swiped hidden.
 */
package com.zenrarix.app.feature.product

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenrarix.app.R
import com.zenrarix.module.pim_api.product.feature.Feature
import de.zenrarix.module.shared.base.ZenrarixBaseDialog
import de.zenrarix.module.shared.classes.ImageLoader

class FeatureDetailFragment : ZenrarixBaseDialog {

    /**
     * Chooses the title color in setupDialog; it is false after recreation through the blank
     * constructor.
     */
    private val isViking: Boolean
    private lateinit var currentFeature: Feature
    /**
     * Set only when the sheet's parent layout uses a BottomSheetBehavior; the layout listener
     * reads it later to set the peek height.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null

    constructor () : super() {
        // this is just a blank constructor for this fragment, needed for resuming it again :)
        isViking = false
    }

    @SuppressLint("ValidFragment")
    constructor (feature: Feature, isViking: Boolean) : super() {
        currentFeature = feature
        this.isViking = isViking
    }

    override fun setupDialog(dialog: Dialog, style: Int) {

        // The feature is unset after recreation, so the fragment is removed and the method returns
        // before any field below reads currentFeature.
        if (!::currentFeature.isInitialized) {
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                remove(this@FeatureDetailFragment)
            }?.commit()
            return
        }

        super.setupDialog(dialog, style)

        val contentView = View.inflate(context, R.layout.bottom_feature_detail, null)

        //setup dialog
        dialog.setContentView(contentView)

        // get the Bottom Sheet Behavior
        var behavior: CoordinatorLayout.Behavior<*>? =
            (contentView.parent as View).layoutParams.run {
                (this as? CoordinatorLayout.LayoutParams)?.behavior
            }


        // get title
        val title = contentView.findViewById<TextView>(R.id.feature_title)!!
        title.text = currentFeature.FeatureType.Name
        title.setTextColor(
            ContextCompat.getColor(
                activity!!,
                if (isViking) R.color.viking_headline else R.color.line_headlines
            )
        )

        val description = contentView.findViewById<TextView>(R.id.feature_description)!!
        description.text = currentFeature.FeatureType.Description

        // Without an image the thumbnail is set to GONE, so it takes no space in the sheet.
        if (currentFeature.FeatureType.Image != null) {
            contentView.findViewById<View>(R.id.imageThumbnail)?.visibility = View.VISIBLE
            ImageLoader.loadImage(contentView.findViewById<ImageView>(R.id.imageThumbnail), currentFeature.FeatureType.Image.url)
        } else {
            contentView.findViewById<View>(R.id.imageThumbnail)?.visibility = View.GONE
        }

        if (behavior != null && behavior is BottomSheetBehavior<*>) {

            mBehavior = behavior as BottomSheetBehavior<*>?

            if (mBehavior != null) {
                mBehavior!!.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            }

            val vto = contentView.viewTreeObserver
            // contentView.height is still zero before layout, so the peek height is set inside a
            // global layout listener, letting the whole content show when the sheet opens.
            if (vto.isAlive) {
                vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists only from Jelly Bean on; on older
                        // versions the listener stays registered and sets the peek height again on
                        // each layout.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        if (mBehavior != null) {
                            mBehavior!!.peekHeight = contentView.height
                        }
                    }
                })
            }
        }
    }

    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Swiping the sheet fully down dismisses the dialog as well, so both close together.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
