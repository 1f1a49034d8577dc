/*
 * Password field row with a hint and an observable text value; configure and showSideLine set
 * options and return the item for chaining, and the bind type hands the row's EditText to the
 * stored configure listener.
 */
package de.zenrarix.module.shared.base.items

import android.widget.EditText
import androidx.databinding.ObservableField
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.databinding.ListItemBindablePasswordEditBinding

class PasswordEditItem(val hint: String, val text: ObservableField<String>) {

    private var configureListener: ((EditText) -> Unit)? = null

    var showSideLine: Boolean = false
        private set

    fun configure(configureListener: ((EditText) -> Unit)?): PasswordEditItem {
        this.configureListener = configureListener
        return this
    }

    fun showSideLine(showSideLine: Boolean): PasswordEditItem {
        this.showSideLine = showSideLine
        return this
    }

    class BindablePasswordEditType :ItemType<ListItemBindablePasswordEditBinding>(R.layout.list_item_bindable_password_edit) {
        /**
         * The listener runs on every bind, once the item is set on the binding.
         */
        override fun onBind(holder: Holder<out ListItemBindablePasswordEditBinding>) {
            super.onBind(holder)
            // A recycled EditText may carry settings from an earlier item, so the listener should
            // set everything it relies on; items without a listener are skipped.
            holder.binding.item?.configureListener?.invoke(holder.binding.editText)
        }
    }
}
