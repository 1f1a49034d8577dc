/*
 * Configures the required product-name field. It is read-only for PIM products; otherwise each
 * edit turns error mode off and stores the trimmed name.
 */
package com.zenrarix.app.feature.product.add

import androidx.databinding.adapters.TextViewBindingAdapter

import com.zenrarix.module.connect.ui.classes.items.isPimProduct

import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder

internal class ProductNameInputConfig(
    private val controller: ProductEditEpoxyController,
    private val state: ProductAddActivityIntroState
) : (BindableTextEditMvrxBindingModelBuilder) -> Unit {
    override fun invoke(config: BindableTextEditMvrxBindingModelBuilder) {
        config.id("productname")
        config.hintWithoutTranslation(controller.activity.getString(2131823919) + " *")
        config.text(state.dbMachine.productName)
        // The error shows only with error mode on and a null or empty name.
        config.errorText(if (state.errorMode && state.dbMachine.productName.isNullOrEmpty()) controller.activity.getString(2131824024) else null)
        // Turns error mode off on every change, so the error clears as soon as the user types.
        config.changeListener(TextViewBindingAdapter.OnTextChanged { _, _, _, _ ->
            controller.activity.viewModel.setErrorMode(false)
        })
        config.listener(TextViewBindingAdapter.OnTextChanged { text, _, _, _ ->
            controller.activity.viewModel.setProductName(text.toString().trim())
        })
        // Unlike the article and serial number fields, this lock also applies while adding. Any
        // PIM product disables the field.
        config.enabled(!state.dbMachine.isPimProduct())
        config.maxLength(50)
        config.showSideline(false)
    }
}
