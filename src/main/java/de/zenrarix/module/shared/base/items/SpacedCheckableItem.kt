/*
 * Describes one check box row for a LastAdapter list, carrying a title, an observable checked flag
 * and vikingMode. Its Type ties the row to its layout and writes each check change back to the
 * bound item.
 */
package de.zenrarix.module.shared.base.items

import android.text.method.LinkMovementMethod
import androidx.databinding.ObservableBoolean
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.databinding.ListItemBindableSpacedCheckableBinding

/**
 * Check box row with spacing around it; tapping it toggles [checked]. Link spans in [title] are clickable.
 */
data class SpacedCheckableItem(val title: CharSequence, val checked: ObservableBoolean, val vikingMode: Boolean) {

    class Type : ItemType<ListItemBindableSpacedCheckableBinding>(R.layout.list_item_bindable_spaced_checkable) {
        override fun onBind(holder: Holder<ListItemBindableSpacedCheckableBinding>) {
            super.onBind(holder)
            // Lets a tap on a link span in the check box text follow the link.
            holder.binding.checkbox.movementMethod = LinkMovementMethod.getInstance()
            // The item is read when each change happens, so a recycled row updates the item it is
            // bound to now. If no item is bound, nothing is set.
            holder.binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                holder.binding.item?.checked?.set(isChecked)
            }
        }
    }
}
