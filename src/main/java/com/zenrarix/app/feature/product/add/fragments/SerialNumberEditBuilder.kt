/*
 * Configures the serial number text field on the add-product info page, applied through
 * bindableTextEditMvrxManual. Hint, maximum length and keyboard type depend on whether the machine
 * is a third-party product. The field can also take focus once when state asks for it, and it
 * clears that request through the view model.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.text.InputType
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductNumber
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder
import de.zenrarix.module.shared.getStringRes
import de.zenrarix.module.shared.databinding.ListItemBindableTextEditMvrxBinding

internal class SerialNumberEditBuilder(private val outer: AddProductInfoEpoxyBuilder, private val state: ProductAddActivityIntroState) :
    Function1<BindableTextEditMvrxBindingModelBuilder, Unit> {

    /**
     * Three separate checks for a third-party product pick the hint, the length and the input
     * type.
     */
    override fun invoke(builder: BindableTextEditMvrxBindingModelBuilder) {
        builder.id("serialnumber text input")
        builder.hint(
            if (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value) {
                outer.info.getStringRes(R.string.Product_Information_Title_HintSerialNumberPrivat)
            } else {
                outer.info.getStringRes(R.string.Product_Information_Title_HintSerialNumber)
            }
        )
        builder.text(state.dbMachine.serialNumber)
        // Setting the serial number twice is not a mistake!
        builder.setTextForced(state.dbMachine.serialNumber)
        // Each edit stores the raw, untrimmed text through setSerialNumberWithoutPimCall.
        builder.changeListener { text, _, _, _ ->
            outer.info.viewModel.setSerialNumberWithoutPimCall(text.toString())
        }
        // Locked when the flow started from a serial number lookup, so the found number stays
        // unchanged.
        builder.enabled(state.productNumber != ProductNumber.SERIALNUMBER)
        // Third-party products allow 40 characters; all other kinds allow 9.
        builder.maxLength(if (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value) {
            40
        } else {
            9
        })
        builder.showSideline(false)
        // Third-party serials take free text without suggestions; others get a numeric keyboard.
        builder.inputType(
            if (state.dbMachine.productKind == MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            } else {
                InputType.TYPE_CLASS_NUMBER
            }
        )
        // When state.serialNumberHasFocus is set, the field takes focus on bind and the flag is
        // reset. Later builds then bind with the flag off and do not take focus again.
        builder.onBind { _, view, _ ->
            (view.dataBinding as? ListItemBindableTextEditMvrxBinding)?.also {
                if (state.serialNumberHasFocus) {
                    it.editText.requestFocus()
                    outer.info.viewModel.setFocusOnSerialNumber(false)
                }
            }
        }
    }
}
