/*
 * Configures the required product-alias field. Empty values are flagged in error mode, and each
 * edit both turns error mode off and stores the trimmed text.
 */
package com.zenrarix.app.feature.product.add

import androidx.databinding.adapters.TextViewBindingAdapter

import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder

internal class ProductAliasInputConfig(
    private val controller: ProductEditEpoxyController,
    private val state: ProductAddActivityIntroState
) : (BindableTextEditMvrxBindingModelBuilder) -> Unit {
    override fun invoke(config: BindableTextEditMvrxBindingModelBuilder) {
        config.id("productalias")
        config.hintWithoutTranslation(controller.activity.getString(2131820589) + " *")
        // For example, with error mode on, an alias of null or "" shows the error. Typed spaces
        // alone are trimmed to "" before they are stored.
        config.errorText(if (state.errorMode && state.dbMachine.alias.isNullOrEmpty()) controller.activity.getString(2131824024) else null)
        config.text(state.dbMachine.alias)
        // Each keystroke turns error mode off, so the error disappears at the next rebuild until
        // validation turns it on again.
        config.changeListener(TextViewBindingAdapter.OnTextChanged { _, _, _, _ ->
            controller.activity.viewModel.setErrorMode(false)
        })
        config.listener(TextViewBindingAdapter.OnTextChanged { text, _, _, _ ->
            controller.activity.viewModel.setAlias(text.toString().trim())
        })
        config.maxLength(50)
        config.showSideline(false)
    }
}
