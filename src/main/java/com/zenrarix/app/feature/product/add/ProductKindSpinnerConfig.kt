/*
 * Configures the product-kind spinner from the given labels and selection, and turns the chosen
 * position into a product kind in the view model.
 */
package com.zenrarix.app.feature.product.add

import android.view.View
import android.widget.AdapterView

import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.zenrarix.module.shared.BindableSpinnerManualBindingModelBuilder

internal class ProductKindSpinnerConfig(
    private val controller: ProductEditEpoxyController,
    private val types: List<String>,
    private val currentSelection: Int?
) : (BindableSpinnerManualBindingModelBuilder) -> Unit {
    override fun invoke(config: BindableSpinnerManualBindingModelBuilder) {
        config.id("choose_manufacturers")
        config.title(controller.activity.getString(2131820694))
        config.hideTitle(true)
        config.items(types)
        config.hint(controller.activity.getString(2131820694))
        // A null selection is passed to the builder unchanged.
        config.selection(currentSelection)
        config.onItemSelected(object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Position 0 maps to MACHINE and every other position to THIRDPARTYPRODUCT, so the
                // first label in types must be the machine entry. With three labels, positions 1
                // and 2 would both store THIRDPARTYPRODUCT.
                controller.activity.viewModel.setProductKind(
                    if (position == 0) {
                        MachinesMachineProfile.ProductKind.MACHINE
                    } else {
                        MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT
                    }
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        )
    }
}
