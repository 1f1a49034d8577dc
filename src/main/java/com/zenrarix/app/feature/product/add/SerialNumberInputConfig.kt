/*
 * Configures the serial-number field, checks battery-pack serial length in error mode, and sends
 * each edit to the view model's setter that skips the PIM call.
 */
package com.zenrarix.app.feature.product.add

import android.text.InputType

import androidx.databinding.adapters.TextViewBindingAdapter

import com.zenrarix.module.connect.ui.classes.items.isPimProduct
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder

internal class SerialNumberInputConfig(
    private val controller: ProductEditEpoxyController,
    private val state: ProductAddActivityIntroState
) : (BindableTextEditMvrxBindingModelBuilder) -> Unit {
    override fun invoke(config: BindableTextEditMvrxBindingModelBuilder) {
        config.id("serialnumber input")
        config.hintWithoutTranslation(controller.activity.getString(2131823946))
        config.text(state.dbMachine.serialNumber)
        // The error stays null unless all three checks hold. For example, in error mode a battery
        // pack with "12345678" (8 characters) or a null serial gets the error, while 9 characters
        // pass. The kind is compared through its value field.
        var error: String? = null
        // Battery packs need a serial number of exactly 9 characters
        if (state.errorMode && state.dbMachine.productKind == MachinesMachineProfile.ProductKind.BATTERYPACK.value
                && state.dbMachine.serialNumber?.length != 9) {
                error = controller.activity.getString(2131820786)
            }
        config.errorText(error)
        // Editable except while editing an existing PIM product.
        config.enabled(!state.args.editMode || !state.dbMachine.isPimProduct())
        // Non-PIM products allow 20 characters and PIM products 9.
        config.maxLength(if (!state.dbMachine.isPimProduct()) 20 else 9 )
        config.showSideline(false)
        // The numeric keyboard limits entry, but the text still reaches the view model as a
        // string.
        config.inputType(InputType.TYPE_CLASS_NUMBER)
        config.listener(TextViewBindingAdapter.OnTextChanged { text, start, before, count ->
            controller.activity.viewModel.setSerialNumberWithoutPimCall(text.toString())
        })
    }
}
