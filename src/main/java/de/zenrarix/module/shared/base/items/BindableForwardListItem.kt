/*
 * Describes a tappable list row with a title and click listener, and picks its arrow icon and
 * background drawable from its mode flags for the caller to apply.
 */
package de.zenrarix.module.shared.base.items

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import de.zenrarix.module.shared.R

open class BindableForwardListItem(
    val title: String,
    val onClickListener: View.OnClickListener?,
    val darkMode: Boolean = false,
    private val grayMode: Boolean = false,
    val tabletMode: Boolean = false,
    val boldMode: Boolean = false) {

    /**
     * -1 marks that no custom icon is set, so getDrawable falls back to the orange right arrow.
     */
    private var drawableId: Int = -1
    private val showSideLine = true

    fun getDrawable(context: Context): Drawable =
        AppCompatResources.getDrawable(
            context,
            if (drawableId == -1) R.drawable.ic_arrow_right_orange
            else drawableId)!!

    /**
     * The flags are checked in order, so darkMode wins over grayMode; with neither set, the
     * side-line background is used.
     */
    fun getBackground(context: Context): Drawable? = when {
        darkMode -> ContextCompat.getDrawable(context, R.drawable.zenrarix_background_list_item_dark)
        grayMode -> ContextCompat.getDrawable(context, R.drawable.zenrarix_background_list_item_gray)
        showSideLine -> ContextCompat.getDrawable(context, R.drawable.zenrarix_background_list_item)
        else -> ContextCompat.getDrawable(context, R.drawable.zenrarix_background_list_item_no_sideline)
    }
}
