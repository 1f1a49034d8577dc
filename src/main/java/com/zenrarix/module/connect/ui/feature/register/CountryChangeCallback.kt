/*
 * Writes the country code that matches the spinner's selected display name into the registration
 * request on each change.
 */
package com.zenrarix.module.connect.ui.feature.register

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.zenrarix.zuehlkestihlsync.model.CommonAddress
import java.util.Locale

class CountryChangeCallback(private val field: ObservableField<String>, private val vm: RegistrationFormFragmentVM, private val validCountries: List<Locale>) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        field.get()
        // Each change builds a new address that holds only the country; "-" or a name that matches
        // no locale gives null, which validate counts as missing.
        vm.user.address = CommonAddress().apply {
            country =
                    if (field.get() == "-") null
                    else validCountries.firstOrNull { it.displayCountry == field.get() }?.country
        }
    }
}
