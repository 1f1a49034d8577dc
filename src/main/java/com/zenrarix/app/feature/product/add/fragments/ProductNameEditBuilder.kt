/*
 * Configures the product name text field on the add-product info page, applied through
 * bindableTextEditMvrxManual. Field values and errors come from the state snapshot given at
 * construction. Edits reach the view model through the outer builder's info page.
 */
package com.zenrarix.app.feature.product.add.fragments

import com.zenrarix.app.R
import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder
import de.zenrarix.module.shared.getStringRes
import kotlin.text.trim

/**
 * Holds the outer builder only to reach info, and the state the field is built from.
 */
internal class ProductNameEditBuilder(private val outer: AddProductInfoEpoxyBuilder, private val state: ProductAddActivityIntroState) :
    Function1<BindableTextEditMvrxBindingModelBuilder, Unit> {

    override fun invoke(builder: BindableTextEditMvrxBindingModelBuilder) {
        builder.id("productname")
        builder.hintWithoutTranslation(outer.info.getStringRes(R.string.Product_Information_Title_HintProductName))
        builder.text(state.dbMachine.productName)
        // Setting productName twice is not a mistake!
        builder.setTextForced(state.dbMachine.productName)
        // With errorMode off there is never an error. With it on: if the name input is shown and
        // both alias and product name are empty, the combined name error shows. Otherwise an empty
        // product name alone shows its own error. Example: alias "A", productName "" gives the
        // product-name error.
        builder.errorText(if (state.errorMode) {
            if (outer.info.hasNameTextInput(state) && (state.dbMachine.alias.isNullOrEmpty() && state.dbMachine.productName.isNullOrEmpty())) {
                outer.info.getStringRes(R.string.Product_Edit_Error_NameEmpty)
            } else if (state.dbMachine.productName.isNullOrEmpty()) {
                outer.info.getStringRes(R.string.Product_Edit_Error_ProductNameEmpty)
            } else {
                null
            }
        } else null)
        // Any edit clears errorMode, so the error is dropped on the next build.
        builder.changeListener { _, _, _, _ -> outer.info.viewModel.setErrorMode(false) }
        // Stores the trimmed text as the product name.
        builder.listener { text, _, _, _ ->
            outer.info.viewModel.setProductName(text.toString().trim())
        }
        // Read-only in manual add mode; null flow args leave it editable.
        builder.enabled(state.addActivityFlowArgs?.manuallyAddFlowMode != true)
        builder.maxLength(50)
        builder.showSideline(false)
    }
}
