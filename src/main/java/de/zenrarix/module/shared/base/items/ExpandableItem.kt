/*
 * Group row that shows or hides its children directly in the adapter's observable list: a tap on
 * the bound row flips isExpanded, inserts or removes the children just below the row, and calls
 * onExpanded after expanding.
 */
package de.zenrarix.module.shared.base.items

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.databinding.ListItemBindableExpandableBinding

data class ExpandableItem(val title: String,
                          val children:  MutableList<Any>,
                          val countMode: Boolean = false,
                          val vikingMode: Boolean = false,
                          val uniqueID:String? = null,
                          val onExpanded: Function1<ExpandableItem, Unit>? = null) {

    val isExpanded = ObservableBoolean()
    val adapterPosition = ObservableInt()
    val counter = ObservableInt(children.size)

    init {
        // Reverses the caller's list in place so that inserting each child at the same slot
        // restores the original order: [A,B,C] becomes [C,B,A], and adding C, B, then A below the
        // row gives A,B,C.
        children.reverse()
    }

    class Type(private val items: ObservableList<Any>)
        : ItemType<ListItemBindableExpandableBinding>(R.layout.list_item_bindable_expandable) {

        override fun onBind(holder: Holder<out ListItemBindableExpandableBinding>) {
            super.onBind(holder)

            val item = holder.binding.item
            if(item!=null) {
                item.adapterPosition.set(holder.adapterPosition)
                holder.itemView.setOnClickListener {
                    if (holder.adapterPosition < 0) return@setOnClickListener
                    item.isExpanded.set(!item.isExpanded.get())
                    for (subItem in item.children) {
                        if(item.isExpanded.get()) {
                            items.add(holder.adapterPosition + 1, subItem)
                        } else{
                            // Collapsing removes one item below the row per child, so the children
                            // must still be there and their count unchanged.
                            items.removeAt(holder.adapterPosition + 1)
                        }
                    }
                    if(item.isExpanded.get()){
                        item.onExpanded?.invoke(item)
                    }
                }
            }
        }
    }
}
