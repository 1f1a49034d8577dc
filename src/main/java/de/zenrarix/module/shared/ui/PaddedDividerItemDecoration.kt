package de.zenrarix.module.shared.ui

import android.content.Context
import android.graphics.drawable.InsetDrawable
import androidx.recyclerview.widget.DividerItemDecoration
import de.zenrarix.module.shared.R

/**
 * The theme's list divider, inset on both sides by the row padding (a horizontal divider for a
 * vertical list).
 */
class PaddedDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.divider_padding)
        drawable?.let {
            setDrawable(
                if (orientation == VERTICAL) InsetDrawable(it, padding, 0, padding, 0)
                else InsetDrawable(it, 0, padding, 0, padding)
            )
        }
    }
}
