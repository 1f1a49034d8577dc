/*
 * An expandable list item that can hold a listener to be told when it expands, along with the
 * progress bar and image view it should update.
 */
package de.zenrarix.module.generic.items.parent

import android.widget.ImageView
import android.widget.ProgressBar

class ParentExpandableLazyLoadingListItem protected constructor() : ParentExpandableListItem(null, false) {

    val onExpandedListener: OnExpandedListener? = null

    interface OnExpandedListener{
        fun onExpanded(item: ParentExpandableLazyLoadingListItem, progressBar: ProgressBar, imageView: ImageView)
    }
}
