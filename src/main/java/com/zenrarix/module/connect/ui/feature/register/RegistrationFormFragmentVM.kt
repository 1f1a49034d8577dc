/*
 * Drives the registration form screen. It owns the request being filled in and the two consent
 * flags, and it wires change callbacks between the spinners, checkboxes and request. It then fills
 * the recycler view with the form rows. Input reaches the request only through the watchers and
 * callbacks created in initialize. RegisterClickListener calls validate before the fragment sends
 * the request.
 */
package com.zenrarix.module.connect.ui.feature.register

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.module.connect.BR
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentConnectRegistrationFormBinding
import com.zenrarix.zuehlkestihlsync.model.CommonAddress
import com.zenrarix.zuehlkestihlsync.model.CommonContactInformation
import com.zenrarix.zuehlkestihlsync.model.CustomerCustomerRegistrationRequest
import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import de.zenrarix.module.shared.vu.VUHandler
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class RegistrationFormFragmentVM(fragment: RegistrationFormFragment, binding: FragmentConnectRegistrationFormBinding)
    : FragmentViewModel<RegistrationFormFragment, FragmentConnectRegistrationFormBinding>(fragment, binding) {
    /**
     * The request starts with an empty country, the NONE salutation, the device time zone id, and
     * a language id that joins the device language and VUHandler.get().region with a dash; for
     * example, "de" and "CH" give "de-CH".
     */
    internal val user: CustomerCustomerRegistrationRequest = CustomerCustomerRegistrationRequest().apply {
        address = CommonAddress()
        address.country = ""

        salutation = CommonContactInformation.SalutationEnum.NONE.value
        languageId = "${Locale.getDefault().language}-${VUHandler.get().region}"
        timeZone = TimeZone.getDefault().id
    }
    /**
     * Both consent flags start unticked, which matches the false starting value of the button
     * flag.
     */
    val agbField: ObservableBoolean = ObservableBoolean(false)
    val privacyField: ObservableBoolean = ObservableBoolean(false)

    override fun initialize(binding: FragmentConnectRegistrationFormBinding) {
        // These are the region codes of every connect VU; a locale qualifies only when its country
        // code equals one of them.
        val connectRegions = VUHandler.allConnectVUs().map { it.region }
        // one locale per supported country
        val validCountries = Locale.getAvailableLocales().filter { connectRegions.contains(it.country) }.distinctBy { it.country }


        // Both spinner fields start at "-", the placeholder that maps to no country and to the
        // NONE salutation.
        val salutationField = ObservableField<String>("-")
        salutationField.addOnPropertyChangedCallback(SalutationChangeCallback(salutationField, this, salutationField))

        val countryField = ObservableField<String>("-")
        countryField.addOnPropertyChangedCallback(CountryChangeCallback(countryField, this, validCountries))

        // The button flag is shared by both consent callbacks and the button row, so ticking
        // either box recomputes it from both flags.
        val buttonLoginEnabled = ObservableBoolean(false)
        agbField.addOnPropertyChangedCallback(AgbChangeCallback(agbField, this, buttonLoginEnabled))
        privacyField.addOnPropertyChangedCallback(PrivacyChangeCallback(privacyField, this, buttonLoginEnabled))

        val adapter = ZenrarixAdapter.create(ItemsList(this, validCountries, countryField, salutationField, buttonLoginEnabled), BR.item)
        adapter.into(binding.recyclerView)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // setHasFixedSize tells RecyclerView that content changes do not change its own size, so
        // it can skip re-measuring.
        binding.recyclerView.setHasFixedSize(true)
    }

    /**
     * Checks in order that first name, last name, e-mail and country are non-null and non-empty,
     * then that the e-mail fits the pattern. Each failure shows a long snackbar and returns false.
     * For example, an empty last name shows the fields-must-be-filled message, and the e-mail
     * format is never checked.
     */
    internal fun validate(): Boolean {
        var firstNameMissing = false
        var lastNameMissing = false
        var eMailMissing = false
        var countryMissing = false

        if (user.firstName == null || user.firstName.isEmpty()) firstNameMissing = true
        if (user.lastName == null || user.lastName.isEmpty()) lastNameMissing = true
        if (user.email == null || user.email.isEmpty()) eMailMissing = true
        if (user.address.country == null || user.address.country.isEmpty()) countryMissing = true

        // All missing fields share one message; the flags only decide whether to show it.
        if (firstNameMissing || lastNameMissing || eMailMissing || countryMissing) {
            Snackbar.make(binding.root, R.string.connect_registration_fields_must_be_filled, Snackbar.LENGTH_LONG).show()
            return false
        }

        val emailAddressPattern = "(?:[0-9a-zA-Z!#\$%&'*+/=?^_`{|}~-]+(?:\\.[0-9a-zA-Z!#\$%&'*+/=?^_`{|}~-]+)*|\"(?:[\\x01-\\x08\\x0b\\x0c\\x0e-\\x1f\\x21\\x23-\\x5b\\x5d-\\x7f]|\\\\[\\x01-\\x09\\x0b\\x0c\\x0e-\\x7f])*\")@(?:(?:[0-9a-zA-Z](?:[0-9a-zA-Z-]*[0-9a-zA-Z])?\\.)+[0-9a-zA-Z](?:[0-9a-zA-Z-]*[0-9a-zA-Z])?|\\[(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?|[0-9a-zA-Z-]*[0-9a-zA-Z]:(?:[\\x01-\\x08\\x0b\\x0c\\x0e-\\x1f\\x21-\\x5a\\x53-\\x7f]|\\\\[\\x01-\\x09\\x0b\\x0c\\x0e-\\x7f])+)])"

        // matches() requires the whole e-mail to fit the pattern, not just a substring, and the
        // pattern is compiled again on every call.
        if (!Pattern.compile(emailAddressPattern).matcher(user.email).matches()) {
            Snackbar.make(binding.root, R.string.email_format_info, Snackbar.LENGTH_LONG).show()
            return false
        }

        return true
    }
}
