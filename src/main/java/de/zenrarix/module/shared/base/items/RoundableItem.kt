package de.zenrarix.module.shared.base.items

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import de.zenrarix.module.shared.R

/** Which edge of a rounded card a [RoundableItem] draws. */
enum class Rounded { TOP, BOTTOM }

/**
 * Row that draws the rounded top or bottom edge of a card; the rows between a TOP and a BOTTOM
 * item appear inside the card.
 */
class RoundableItem(context: Context, val rounded: Rounded) {

    val background: Drawable = GradientDrawable().apply {
        val radius = context.resources.getDimension(R.dimen.card_corner_radius)
        setColor(ContextCompat.getColor(context, R.color.card_background))
        cornerRadii = when (rounded) {
            Rounded.TOP -> floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            Rounded.BOTTOM -> floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        }
    }
}
