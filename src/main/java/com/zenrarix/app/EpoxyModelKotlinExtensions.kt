package com.zenrarix.app

import com.airbnb.epoxy.EpoxyController

/** Adds a black section headline (list_item_headline_title_black) to the controller. */
inline fun EpoxyController.headlineTitleBlack(modelInitializer: HeadlineTitleBlackBindingModelBuilder.() -> Unit) {
    HeadlineTitleBlackBindingModel_().apply { modelInitializer() }.addTo(this)
}

/** Adds a row with icon, text and forward arrow (list_item_bindable_forward_item) to the controller. */
inline fun EpoxyController.bindableForwardItem(modelInitializer: BindableForwardItemBindingModelBuilder.() -> Unit) {
    BindableForwardItemBindingModel_().apply { modelInitializer() }.addTo(this)
}
