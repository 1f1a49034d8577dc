/*
 * Copies the observed boolean into the view model's rental-machine value whenever the observable
 * reports a change. The value is read from the observed field, not from the callback arguments.
 */
package com.zenrarix.app.feature.product.add

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class RentalMachineCallback(
    private val observed: ObservableBoolean,
    private val controller: ProductEditEpoxyController,
    state: ProductAddActivityIntroState
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(observable: Observable?, fieldId: Int) {
        controller.activity.viewModel.setRentalmachine(observed.get())
    }
}
