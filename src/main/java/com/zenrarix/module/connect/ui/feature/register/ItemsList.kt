/*
 * Builds the registration form's rows in display order as a bindable list for a recycler adapter:
 * two spinners, three text fields, two consent checkboxes whose link words open documents, a
 * spacer, the register button and a login link. Each row is bound to state owned elsewhere. The
 * spinners bind to the country and salutation fields, the checkboxes to the view model's terms and
 * privacy flags, and the button to the shared enabled flag. Watchers, click listeners and link
 * spans receive this list and reach the view model through vm.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenrarix.module.connect.ui.R
import de.zenrarix.module.shared.base.items.BindableButtonItem
import de.zenrarix.module.shared.base.items.BindableEditItem
import de.zenrarix.module.shared.base.items.SpacedCheckableItem
import de.zenrarix.module.shared.base.items.SpinnerItem
import de.zenrarix.module.shared.base.items.StaticSpacingItem
import de.zenrarix.module.shared.base.items.StaticStylableTextItem
import java.util.Locale

class ItemsList(internal val vm: RegistrationFormFragmentVM, private val validCountries: kotlin.collections.List<Locale>, countryField: ObservableField<String>, salutationField: ObservableField<String>, buttonLoginEnabled: ObservableBoolean)
    : ObservableArrayList<Any>() {

    init {
        // Country choices are "-" followed by the supported countries' display names in String
        // natural order; CountryChangeCallback maps a chosen name back by comparing it with
        // displayCountry, so the names must stay exactly as displayCountry produces them.
        add(SpinnerItem(vm.getString(R.string.registration_form_country), listOf("-") + validCountries.map { it.displayCountry }.sorted(), countryField))
        // The options are "-" and the localized Mr and Mrs strings; SalutationChangeCallback
        // compares against these same strings to pick the enum value.
        add(SpinnerItem(vm.getString(R.string.registration_form_title), listOf("-", vm.getString(R.string.connect_registration_mr), vm.getString(R.string.connect_registration_mrs)), salutationField))
        // Each text field gets a watcher that writes into vm.user and a configurer that sets its
        // keyboard input type.
        add(BindableEditItem(vm.getString(R.string.registration_form_first_name), null, false, FirstNameWatcher(this), 50)
                .also { it.configure(FirstNameConfigurer) }
                .also { it.showSideLine(false) })
        add(BindableEditItem(vm.getString(R.string.registration_form_surname), null, false, LastNameWatcher(this), 50)
                .also { it.configure(LastNameConfigurer) }
                .also { it.showSideLine(false) })
        add(BindableEditItem(vm.getString(R.string.registration_form_email_adress), null, false, EmailWatcher(this))
                .also { it.configure(EmailConfigurer) }
                .also { it.showSideLine(false) })

        // The terms sentence is the formatted string with the link word inserted, followed by a
        // non-breaking space.
        val termsBuilder = SpannableStringBuilder()
        termsBuilder.append(vm.activity.getString(R.string.registration_form_terms_and_conditions, vm.getString(R.string.registration_form_terms_and_conditions_word)))
        termsBuilder.append("\u00A0")
        // The sentence must contain the word, because its first occurrence fixes the span range;
        // for example, a 5-character word found at index 12 gives spans from 12 to 17, so only
        // that word is underlined, coloured and clickable.
        val startTermsIndex = termsBuilder.indexOf(vm.getString(R.string.registration_form_terms_and_conditions_word))
        val endTermsIndex = startTermsIndex + vm.getString(R.string.registration_form_terms_and_conditions_word).length
        termsBuilder.setSpan(UnderlineSpan(), startTermsIndex, endTermsIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(vm.activity, R.color.colorAccent)), startTermsIndex, endTermsIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsBuilder.setSpan(TermsLinkSpan(this), startTermsIndex, endTermsIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        // The checkbox binds directly to vm.agbField, whose callback updates the button flag and
        // the request.
        add(SpacedCheckableItem(termsBuilder, vm.agbField, false))

        // This row is built the same way as the terms row, but the privacy word is linked to
        // PrivacyLinkSpan.
        val privacyBuilder = SpannableStringBuilder()
        privacyBuilder.append(vm.activity.getString(R.string.registration_form_data_privacy_statement, vm.getString(R.string.registration_form_data_privacy_statement_word)))
        privacyBuilder.append("\u00A0")
        val startPrivacyIndex = privacyBuilder.indexOf(vm.getString(R.string.registration_form_data_privacy_statement_word))
        val endPrivacyIndex = startPrivacyIndex + vm.getString(R.string.registration_form_data_privacy_statement_word).length
        privacyBuilder.setSpan(UnderlineSpan(), startPrivacyIndex, endPrivacyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(vm.activity, R.color.colorAccent)), startPrivacyIndex, endPrivacyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyBuilder.setSpan(PrivacyLinkSpan(this), startPrivacyIndex, endPrivacyIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        add(SpacedCheckableItem(privacyBuilder, vm.privacyField, false))
        add(StaticSpacingItem())

        // The button stays disabled until buttonLoginEnabled turns true, and its click runs
        // validation before registering.
        add(BindableButtonItem(vm.getString(R.string.registration_form_button_registrate), false, RegisterClickListener(this), buttonLoginEnabled)
                .setShowSideLine(false))

        // The text is the prompt, a line break, then the link phrase. loginStartIndex is the
        // length after the break, so bold, underline, colour and click cover only the phrase,
        // while the centring span covers the whole text.
        val loginBuilder = SpannableStringBuilder()
        loginBuilder.append(vm.getString(R.string.registration_form_account_exists))
        loginBuilder.appendln()
        val loginStartIndex = loginBuilder.length
        loginBuilder.append(vm.getString(R.string.registration_form_account_login_now))
        loginBuilder.setSpan(StyleSpan(Typeface.BOLD), loginStartIndex, loginBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        loginBuilder.setSpan(UnderlineSpan(), loginStartIndex, loginBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        loginBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(vm.activity, R.color.colorAccent)), loginStartIndex, loginBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        loginBuilder.setSpan(LoginLinkSpan(this), loginStartIndex, loginBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        loginBuilder.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, loginBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        add(StaticStylableTextItem(loginBuilder))
    }

}
