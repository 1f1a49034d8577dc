/*
 * Configures the multi-line notes field from the stored notes and sends each edit, untrimmed, to
 * the view model.
 */
package com.zenrarix.app.feature.product.add

import androidx.databinding.adapters.TextViewBindingAdapter

import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder

internal class NotesInputConfig(
    private val controller: ProductEditEpoxyController,
    private val state: ProductAddActivityIntroState
) : (BindableTextEditMvrxBindingModelBuilder) -> Unit {
    override fun invoke(config: BindableTextEditMvrxBindingModelBuilder) {
        config.id("notes")
        config.hint(controller.activity.getString(2131823877))
        config.text(state.dbMachine.notes)
        // This check ignores error mode. Any notes containing "-->" show the error at once, and
        // any other value, including null, clears it.
        config.errorText(
            if (state.dbMachine.notes?.contains("-->") == true) controller.activity.getString(
                2131821195
            ) else null
        )
        config.listener(TextViewBindingAdapter.OnTextChanged { text, start, before, count ->
            controller.activity.viewModel.setNote(text.toString())
        })
        // Input is capped at 50 characters, shown over 3 lines.
        config.maxLength(50)
        config.lines(3)
        config.showSideline(false)
    }
}
