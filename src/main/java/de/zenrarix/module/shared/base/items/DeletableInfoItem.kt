/*
 * Info row with text and a deletable flag; its Type removes the row from the shared observable
 * list when the right image is tapped.
 */
package de.zenrarix.module.shared.base.items

import androidx.databinding.ObservableList
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.databinding.ListItemBindableDeletableinfoBinding

data class DeletableInfoItem(val text: String, val deletable: Boolean?) {

    class Type(private val items: ObservableList<Any>)
        : ItemType<ListItemBindableDeletableinfoBinding>(R.layout.list_item_bindable_deletableinfo) {

        override fun onBind(holder: Holder<out ListItemBindableDeletableinfoBinding>) {
            super.onBind(holder)
            if (holder.binding.item != null) {
                holder.binding.imageViewRight.setOnClickListener {
                    // The position is read at click time because rows shift; out-of-range values
                    // such as -1 are ignored, and positions are taken as indexes into items.
                    val position = holder.adapterPosition
                    if (position in items.indices) items.removeAt(position)
                }
            }
        }
    }
}
