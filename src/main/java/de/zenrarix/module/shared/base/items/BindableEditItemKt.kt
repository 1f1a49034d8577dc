/*
 * Adds EpoxyController extensions that each create one of the custom models nested in
 * BindableEditItem, run the caller's builder block on it and add it to the controller. Using these
 * models means that their bind and unbind text-watcher handling is the one used.
 */
@file:JvmName("BindableEditItemKt")

package de.zenrarix.module.shared.base.items

import com.airbnb.epoxy.EpoxyController

import de.zenrarix.module.shared.BindableTextEditMvrxBindingModelBuilder
import de.zenrarix.module.shared.BindableTextEditWithProgressIndicatorBindingModelBuilder
import de.zenrarix.module.shared.FilterSearchItemBindingModelBuilder

inline fun EpoxyController.bindableTextEditMvrxManual(
    modelInitializer: BindableTextEditMvrxBindingModelBuilder.() -> Unit
) {
    BindableEditItem.BindableTextEditMvrx()
        .apply {
            // The block runs before addTo, so the id and properties set in it are in place when
            // the controller takes the model.
            modelInitializer()
        }
        .addTo(this)
}

inline fun EpoxyController.bindableTextEditMvrxManualWithProgressIndicator(
    modelInitializer: BindableTextEditWithProgressIndicatorBindingModelBuilder.() -> Unit
) {
    BindableEditItem.BindableTextEditMvrxWithProgressIndicator()
        .apply {
            modelInitializer()
        }
        .addTo(this)
}

inline fun EpoxyController.bindableFilterTextInput(
    modelInitializer: FilterSearchItemBindingModelBuilder.() -> Unit
) {
    BindableEditItem.BindableTextFilterInputItem()
        .apply {
            modelInitializer()
        }
        .addTo(this)
}
