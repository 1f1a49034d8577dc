/*
 * Fills the article number text input from the intro state. The hint depends on whether the
 * machine is a third-party product. The current number is set, input is limited to 40 characters,
 * and typing suggestions are turned off. Every change is sent to the view model untrimmed, and
 * whether the field is editable comes from the flow arguments or the product number type.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.text.InputType
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import com.zenrarix.app.feature.product.add.ProductNumber
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder
import de.zenrarix.module.shared.getStringRes

internal class ArticleNumberInputConfig(
    private val controller: AddProductInfoEpoxyController,
    private val state: ProductAddActivityIntroState
): (BindableTextEditMvrxBindingModelBuilder) -> Unit {
    override fun invoke(input: BindableTextEditMvrxBindingModelBuilder) {
        input.id("articleNumber text input")
        input.hint(
            when(state.dbMachine.productKind) {
                MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value -> controller.fragment.getStringRes(2131823923)
                else -> controller.fragment.getStringRes(2131823924)
            }
        )
        input.text(state.dbMachine.articleNumber)
        input.setTextForced(state.dbMachine.articleNumber)
        input.changeListener { newText, _, _, _ ->
            controller.fragment.viewModel.setArticleNumberWithoutPimCall(newText.toString())
        }
        // With flow arguments, the field is editable only outside manual add mode. Without them,
        // it is locked when productNumber is SERIALNUMBER or ARTICLENUMBER and editable otherwise.
        input.enabled(if (state.addActivityFlowArgs != null ) !state.addActivityFlowArgs.manuallyAddFlowMode else state.productNumber != ProductNumber.SERIALNUMBER && state.productNumber != ProductNumber.ARTICLENUMBER)
        input.maxLength(40)
        input.inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
        input.showSideline(false)
    }
}
