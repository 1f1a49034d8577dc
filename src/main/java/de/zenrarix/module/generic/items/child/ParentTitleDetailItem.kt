/*
 * A child list item with optional text content and a unit, which picks its background drawable
 * from two flags.
 */
package de.zenrarix.module.generic.items.child

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import de.zenrarix.module.generic.items.ZenrarixChildListItem
import de.zenrarix.module.shared.R

class ParentTitleDetailItem protected constructor() : ZenrarixChildListItem(null, null, false) {

    val content: SpannableStringBuilder? = null
    private val grayMode: Boolean = false
    val unit: String? = null

    /**
     * The checks run in order, so grayMode wins over showSideLine. With both false, the drawable
     * without the side line is returned.
     */
    fun getBackground(context: Context): Drawable? {
        return when {
            grayMode -> ContextCompat.getDrawable(context, R.drawable.zenrarix_background_list_item_gray)
            showSideLine -> ContextCompat.getDrawable(context, R.drawable.zenrarix_background_list_item)
            else -> ContextCompat.getDrawable(context, R.drawable.zenrarix_background_list_item_no_sideline)
        }
    }
}
