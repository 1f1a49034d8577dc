/*
 * A list item holding a title and an optional click listener. Both constructors call the parent
 * with 3.
 */
package de.zenrarix.module.generic.items.child

import android.view.View
import de.zenrarix.module.generic.items.ZenrarixListItem

open class ParentForwardListItem : ZenrarixListItem {

    val title: String
    val onClickListener: View.OnClickListener?

    val drawableId: Int
        get() = -1

    // The styling flags are accepted but not used; the side line is always off here.
    @JvmOverloads
    constructor(title: String, onClickListener: View.OnClickListener?, withTopColor: Boolean = false, withBottomLine: Boolean = false, withBottomColor: Boolean = false, showSideLine: Boolean = false) : super(3, false) {
        this.title = title
        this.onClickListener = onClickListener
    }

    /**
     * Unlike the overloaded constructor, this one passes withTopColor on to the parent instead of
     * fixing it to false.
     */
    constructor(title: String, withTopColor:Boolean, onClickListener: View.OnClickListener?) : super(3, withTopColor) {
        this.title = title
        this.onClickListener = onClickListener
    }
}
