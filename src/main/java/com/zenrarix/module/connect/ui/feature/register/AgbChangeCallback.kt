/*
 * Keeps the register button's enabled flag and the request's terms acceptance in step with the
 * terms checkbox, so the button is enabled only while both the terms and privacy boxes are ticked.
 */
package com.zenrarix.module.connect.ui.feature.register

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class AgbChangeCallback(private val agbField: ObservableBoolean, private val vm: RegistrationFormFragmentVM, private val buttonLoginEnabled: ObservableBoolean) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

        agbField.get()


        buttonLoginEnabled.set(vm.privacyField.get() && vm.agbField.get())
        vm.user.setAreTermsAndConditionsAccepted(vm.agbField.get())

    }

}
