/*
 * Copies the observed boolean into the view model's data-privacy value whenever the observable
 * reports a property change.
 */
package com.zenrarix.app.feature.product.add

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class DataPrivacyCallback(
    private val observed: ObservableBoolean,
    private val controller: ProductEditEpoxyController,
    state: ProductAddActivityIntroState
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, fieldId: Int) {
        // Reads the current value instead of the callback arguments.
        controller.activity.viewModel.setDataprivacy(observed.get())
    }
}
