package de.zenrarix.module.shared.base.items

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.ObservableField
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import de.zenrarix.module.shared.BindableSpinnerBindingModelBuilder
import de.zenrarix.module.shared.BindableSpinnerBindingModel_
import de.zenrarix.module.shared.BindableSpinnerManualBindingModelBuilder
import de.zenrarix.module.shared.BindableSpinnerManualBindingModel_
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.databinding.ListItemBindableSpinnerBinding
import de.zenrarix.module.shared.databinding.ListItemBindableSpinnerManualBinding

/**
 * Row with a title and a spinner over [itemType]; [value] holds the selected entry and selects it
 * when the row is bound.
 */
class SpinnerItem(val title: String, val itemType: List<String?>, val value: ObservableField<*>) {

    /** Shows this item in a spinner row and writes each selection to [value]. */
    fun bindTo(binding: ListItemBindableSpinnerBinding) {
        binding.title.text = title
        val spinner = binding.spinner
        spinner.onItemSelectedListener = null
        spinner.adapter = ArrayAdapter(spinner.context, android.R.layout.simple_spinner_dropdown_item, itemType)
        spinner.setSelection(itemType.indexOf(value.get()).coerceAtLeast(0), false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                @Suppress("UNCHECKED_CAST")
                (value as ObservableField<String?>).set(itemType[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    class Type : ItemType<ListItemBindableSpinnerBinding>(R.layout.list_item_bindable_spinner) {
        override fun onBind(holder: Holder<ListItemBindableSpinnerBinding>) {
            super.onBind(holder)
            (holder.binding.item as? SpinnerItem)?.bindTo(holder.binding)
        }
    }

    /** Epoxy model of a SpinnerItem row. */
    class SpinnerItemManual : BindableSpinnerBindingModel_() {
        override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
            super.bind(holder)
            val binding = holder.dataBinding as? ListItemBindableSpinnerBinding ?: return
            (item() as? SpinnerItem)?.bindTo(binding)
        }
    }

    /**
     * Epoxy model of the manual spinner row: the layout binds title and entries; the selection and
     * the listener are applied here, the listener after the selection so that binding does not
     * count as a choice.
     */
    class BindableSpinnerManualMvRx : BindableSpinnerManualBindingModel_() {
        override fun bind(holder: DataBindingEpoxyModel.DataBindingHolder) {
            super.bind(holder)
            val spinner = (holder.dataBinding as? ListItemBindableSpinnerManualBinding)?.spinner ?: return
            spinner.onItemSelectedListener = null
            selection()?.let { if (it in 0 until spinner.count) spinner.setSelection(it, false) }
            spinner.onItemSelectedListener = onItemSelected()
        }

        override fun unbind(holder: DataBindingEpoxyModel.DataBindingHolder) {
            (holder.dataBinding as? ListItemBindableSpinnerManualBinding)?.spinner?.onItemSelectedListener = null
            super.unbind(holder)
        }
    }
}

inline fun EpoxyController.spinnerItemManual(modelInitializer: BindableSpinnerBindingModelBuilder.() -> Unit) {
    SpinnerItem.SpinnerItemManual()
        .apply {
            modelInitializer()
        }
        .addTo(this)
}

inline fun EpoxyController.bindableSpinnerManualMvRx(modelInitializer: BindableSpinnerManualBindingModelBuilder.() -> Unit) {
    SpinnerItem.BindableSpinnerManualMvRx()
        .apply {
            modelInitializer()
        }
        .addTo(this)
}
