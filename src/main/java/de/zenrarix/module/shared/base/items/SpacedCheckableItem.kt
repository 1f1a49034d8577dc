package de.zenrarix.module.shared.base.items

import androidx.databinding.ObservableBoolean
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.databinding.ListItemBindableSpacedCheckableBinding

/**
 * Check box row with spacing around it; tapping it toggles [checked].
 */
data class SpacedCheckableItem(val title: String, val checked: ObservableBoolean) {

    class Type : ItemType<ListItemBindableSpacedCheckableBinding>(R.layout.list_item_bindable_spaced_checkable) {
        override fun onBind(holder: Holder<ListItemBindableSpacedCheckableBinding>) {
            super.onBind(holder)
            holder.binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                holder.binding.item?.checked?.set(isChecked)
            }
        }
    }
}
