/*
 * Pairs spannable text with an observable checked state, and its Type binds that pair to the
 * checkable list row layout.
 */
package de.zenrarix.module.shared.base.items

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.method.LinkMovementMethod
import androidx.databinding.ObservableBoolean
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.databinding.ListItemBindableCheckableBinding

data class CheckableItem(val text: Spannable, val checked: ObservableBoolean, val invertedMode: Boolean = false) {

    class Type : ItemType<ListItemBindableCheckableBinding>(R.layout.list_item_bindable_checkable) {
        @SuppressLint("ClickableViewAccessibility")
        override fun onBind(holder: Holder<out ListItemBindableCheckableBinding>) {
            super.onBind(holder)
            // A LinkMovementMethod lets clickable spans in the text react to taps; it is set again
            // on every bind.
            holder.binding.editText.movementMethod = LinkMovementMethod()
        }
    }
}
