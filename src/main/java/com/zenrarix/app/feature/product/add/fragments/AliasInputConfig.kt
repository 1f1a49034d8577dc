/*
 * Fills an Epoxy text input model with the alias field's id, hint, error text, current text,
 * length limit and listeners, taking every value from the intro state passed in. Edits flow back
 * to the view model: any change turns error mode off, and the finished text is stored as the
 * alias. The error shown depends on error mode, whether the fragment has a name input, and whether
 * the alias and product name are empty.
 */
package com.zenrarix.app.feature.product.add.fragments

import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder
import de.zenrarix.module.shared.getStringRes

internal class AliasInputConfig(
    private val controller: AddProductInfoEpoxyController,
    private val state: ProductAddActivityIntroState
) : (BindableTextEditMvrxBindingModelBuilder) -> Unit {
    override fun invoke(alias: BindableTextEditMvrxBindingModelBuilder) {
        alias.id("product alias")
        alias.hintWithoutTranslation(controller.fragment.getStringRes(2131820589))
        alias.errorText(
            run {
                // Outside error mode no error is shown, whatever the field contents.
                if (state.errorMode) {
                    // When a name input exists and both alias and product name are empty, one
                    // combined message is shown. Otherwise an empty alias gets its own message.
                    // For example, alias "" with product name "Saw" shows that second message.
                    if (controller.fragment.hasNameTextInput(state)
                        && state.dbMachine.alias.isNullOrEmpty()
                        && state.dbMachine.productName.isNullOrEmpty()
                    ) {
                        return@run controller.fragment.getStringRes(2131824025)
                    }

                    return@run if (state.dbMachine.alias.isNullOrEmpty()) {
                        controller.fragment.getStringRes(2131824024)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        )
        alias.setTextForced(state.dbMachine.alias)

        alias.text(state.dbMachine.alias)
        // Any edit clears error mode, so the error disappears while the user types.
        alias.changeListener { _, _, _, _ ->
            controller.fragment.viewModel.setErrorMode(false)
        }
        // The text is trimmed before it is stored, so "  Chain  " is saved as "Chain".
        alias.listener { text, _, _, _ ->
            controller.fragment.viewModel.setAlias(text.toString().trim())
        }

        alias.maxLength(50)
        alias.showSideline(false)
    }

}
