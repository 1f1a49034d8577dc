/*
 * Shows a dealer's attributes in a bottom-sheet dialog, one TextView per attribute with a coloured
 * one-letter badge before the title. setupDialog builds the rows and sets the content view. If the
 * sheet's parent has a BottomSheetBehavior, it then sizes the peek height after the first layout
 * and dismisses the dialog when the sheet is hidden.
 */
package com.zenrarix.app.feature.dealer

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenrarix.app.R
import com.zenrarix.app.api.dealer.Attributes
import de.zenrarix.module.shared.base.ZenrarixBaseDialog

class HaendlerSortimentFragment : ZenrarixBaseDialog {

    private var attributes = ArrayList<Attributes>()

    /**
     * With this constructor attributes stays empty, so the sheet shows no rows.
     */
    constructor()

    @SuppressLint("ValidFragment")
    constructor(attributes: ArrayList<Attributes>) : super()  {
        this.attributes = attributes
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView = View.inflate(context, R.layout.view_attributes, null)

        val llAttributes = contentView.findViewById<LinearLayout>(R.id.ll_attributes)!!

        val highlight = BackgroundColorSpan(resources.getColor(R.color.black))
        val highlight2 = BackgroundColorSpan(resources.getColor(R.color.lightsteelblue))
        val color = ForegroundColorSpan(resources.getColor(R.color.white))

        for (attribute in attributes) {
            // Null and empty titles are skipped, so the badge code below always has a title to index.
            if (attribute.title.isNullOrEmpty()) continue

            // Example: the title "Abc" gives " A  Abc"; the first three characters " A " form the
            // badge, and index 1 holds the title's first letter.
            val textElement = attribute.title?.let { title ->
                val spannableString = SpannableStringBuilder(
                        String.format(" %s  %s", title.substring(0, 1), attribute.title?.trim()))

                val textView = TextView(activity).apply {
                    setTextColor(resources.getColor(R.color.dark_gray))
                    setTextAppearance(activity, R.style.VerySmallText)
                }

                //Black
                val hl = if (spannableString[1] == 'V' ||
                        attribute.title?.toLowerCase()?.contains("imow") == true) {
                    highlight
                } else {
                    highlight2
                }

                spannableString.setSpan(hl, 0, 3, 0)
                spannableString.setSpan(color, 0, 3, 0)

                textView.text = spannableString
                textView.setPadding(0, 4, 0, 4)

                textView
            }

            llAttributes.addView(textElement)
        }

        dialog.setContentView(contentView)
        val parent = contentView.parent as? View
        val params = parent?.layoutParams as? CoordinatorLayout.LayoutParams
        val behavior = params?.behavior

        // Without a BottomSheetBehavior on the parent, no callback or peek height is set and the
        // dialog keeps its default behaviour.
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            mBehavior = behavior
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            val viewTreeObserver = contentView.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener is removed only on API 16 and later; on older versions it
                        // stays and resets the peek height on each layout.
                        if (Build.VERSION.SDK_INT >= 16) {
                            contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        // mBehavior is assigned above before the listener is registered, so it is
                        // non-null here; the full content height lets the collapsed sheet show
                        // every row.
                        mBehavior!!.peekHeight = contentView.height
                    }

                })
            }
        }
    }

    private var mBehavior: BottomSheetBehavior<*>? = null

    private val mBottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dismissing on STATE_HIDDEN removes the dialog fragment when the sheet is swiped
            // away, instead of leaving a hidden sheet behind.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }
}
