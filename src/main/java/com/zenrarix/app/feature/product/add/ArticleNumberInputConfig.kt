/*
 * Configures the article-number text field of the product form from the current state and forwards
 * each edit, untrimmed, to the view model's setter that skips the PIM call.
 */
package com.zenrarix.app.feature.product.add

import android.text.InputType

import androidx.databinding.adapters.TextViewBindingAdapter

import com.zenrarix.module.connect.ui.classes.items.isPimProduct

import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder

internal class ArticleNumberInputConfig(
    private val controller: ProductEditEpoxyController,
    private val state: ProductAddActivityIntroState
) : (BindableTextEditMvrxBindingModelBuilder) -> Unit {
    override fun invoke(config: BindableTextEditMvrxBindingModelBuilder) {
        config.id("articlenumber input")
        config.hintWithoutTranslation(controller.activity.getString(2131823904))
        // The error appears only when error mode is on, the product is a PIM product and its
        // article number is null or empty; in every other case null clears it.
        config.errorText(
            if (state.errorMode && state.dbMachine.isPimProduct() && state.dbMachine.articleNumber.isNullOrEmpty()) controller.activity.getString(
                2131824024
            ) else null
        )
        config.text(
            state.dbMachine.articleNumber
        )
        // The field is locked only while editing an existing PIM product. Adding one, or any
        // non-PIM product, stays editable.
        config.enabled(!state.args.editMode || !state.dbMachine.isPimProduct())
        // PIM products allow 20 characters and all others allow 30.
        config.maxLength(if (state.dbMachine.isPimProduct()) 20 else 30)
        config.inputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT)

        config.showSideline(false)
        config.changeListener(TextViewBindingAdapter.OnTextChanged { text, start, before, count ->
            controller.activity.viewModel.setArticleNumberWithoutPimCall(text.toString())
        })
    }
}
