package de.zenrarix.module.shared.base.items

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.ObservableField
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.databinding.ListItemBindableSpinnerBinding

/**
 * Row with a title and a spinner over [itemType]; [value] holds the selected entry and selects it
 * when the row is bound.
 */
class SpinnerItem(val title: String, val itemType: List<String?>, val value: ObservableField<*>) {

    class Type : ItemType<ListItemBindableSpinnerBinding>(R.layout.list_item_bindable_spinner) {
        override fun onBind(holder: Holder<ListItemBindableSpinnerBinding>) {
            super.onBind(holder)
            val item = holder.binding.item as? SpinnerItem ?: return
            holder.binding.title.text = item.title
            val spinner = holder.binding.spinner
            spinner.onItemSelectedListener = null
            spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_dropdown_item, item.itemType)
            spinner.setSelection(item.itemType.indexOf(item.value.get()).coerceAtLeast(0), false)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    @Suppress("UNCHECKED_CAST")
                    (item.value as ObservableField<String?>).set(item.itemType[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }
}
