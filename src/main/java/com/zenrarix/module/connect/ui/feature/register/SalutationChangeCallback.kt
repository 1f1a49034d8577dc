/*
 * Converts the salutation spinner's displayed text into the request's salutation enum value
 * whenever the selection changes.
 */
package com.zenrarix.module.connect.ui.feature.register

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.zenrarix.module.connect.ui.R
import com.zenrarix.zuehlkestihlsync.model.CommonContactInformation

class SalutationChangeCallback(private val field: ObservableField<String>, private val vm: RegistrationFormFragmentVM, private val salutationField: ObservableField<String>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        field.get()

        // Matching is done against the localized Mr and Mrs strings, so "-" or any other text
        // falls back to NONE, the value the request starts with.
        vm.user.salutation = when {
            salutationField.get() == vm.getString(R.string.connect_registration_mr) -> CommonContactInformation.SalutationEnum.MR.value
            salutationField.get() == vm.getString(R.string.connect_registration_mrs) -> CommonContactInformation.SalutationEnum.MRS.value
            else -> CommonContactInformation.SalutationEnum.NONE.value
        }
    }

}
