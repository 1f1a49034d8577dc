/*
 * Describes a text row whose optional touch-feedback foreground comes from the theme.
 */
package de.zenrarix.module.shared.base.items

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import de.zenrarix.module.shared.R

data class StaticTextItem(
    var text: String?,
    val transparentBackground: Boolean = false,
    var drawable: Drawable? = null,
    val lessTopPadding: Boolean = false,
    val smallFont: Boolean = false,
    val onClick: View.OnClickListener? = null,
    private val hasForeground: Boolean = true
) {
    fun getForeground(context: Context): Drawable? {
        return if (hasForeground) {
            // Resolves the theme's selectableItemBackground attribute to a resource id and
            // recycles the typed array before loading the drawable.
            val attrbutes = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground))
            val drawableId = attrbutes.getResourceId(0, 0)
            attrbutes.recycle()
            ContextCompat.getDrawable(context, drawableId)
        } else {
            // There is no foreground when hasForeground is false.
            null
        }
    }
}
