/*
 * Mirrors the privacy checkbox into the request's privacy-statement acceptance and recomputes the
 * register button's enabled flag, which is true only while both the privacy and terms boxes are
 * ticked.
 */
package com.zenrarix.module.connect.ui.feature.register

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class PrivacyChangeCallback(private val privacyField: ObservableBoolean, private val vm: RegistrationFormFragmentVM, private val buttonLoginEnabled: ObservableBoolean) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

        privacyField.get()

        buttonLoginEnabled.set(vm.privacyField.get() && vm.agbField.get())
        vm.user.setDataPrivacyStatementAccepted(vm.privacyField.get())

    }

}
