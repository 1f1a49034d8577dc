/*
 * Binds the see-more row. A tap replaces the row with the hidden theme or contribution rows it
 * carries, at the same place in the list shared with GardenAssiThemeActivityVM.
 */
package de.zenrarix.module.gardenassistant.ui

import androidx.databinding.ObservableList
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import de.zenrarix.module.gardenassistant.R
import de.zenrarix.module.gardenassistant.base.ContributionItem
import de.zenrarix.module.gardenassistant.base.ThemeItem
import de.zenrarix.module.gardenassistant.databinding.ListItemBindableSeeMoreBinding

open class SeeMoreItemType(private val items: ObservableList<Any>) :
    ItemType<ListItemBindableSeeMoreBinding>(R.layout.list_item_bindable_see_more) {

    override fun onBind(holder: Holder<out ListItemBindableSeeMoreBinding>) {
        super.onBind(holder)
        holder.binding.root.setOnClickListener {
            val position = holder.adapterPosition
            // The holder reports -1 when it is detached or awaiting layout, so such taps are
            // ignored.
            if (position < 0) return@setOnClickListener
            // The row is removed first, so the following inserts start at its old slot.
            items.removeAt(position)
            holder.binding.item?.let {
                if (it.isContribution) {
                    // Inserting the reversed list at one position keeps the original order: for
                    // [A,B], B goes in first, then A ahead of it. filterIsInstance skips entries
                    // of the other type.
                    it.moreResults
                        .filterIsInstance<ContributionItem>()
                        .reversed()
                        .forEach { contributionItem -> items.add(position, contributionItem) }
                } else {
                    it.moreResults
                        .filterIsInstance<ThemeItem>()
                        .reversed()
                        .forEach { themeItem -> items.add(position, themeItem) }
                }
            }
        }
    }
}
