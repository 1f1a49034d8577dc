/*
 * The registration form slide. registerUser shows the refresh indicator and hides the keyboard. It
 * then converts the given request into CustomerRegistrationRequest, sets the consent flags and
 * language id, and sends it through the Connect API client. On success it advances the host
 * AppIntro pager one slide. This is the only way forward, because the activity locks forward
 * swiping on this slide. Errors are logged and, if the view is still shown, appear as a snackbar.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.github.paolorotolo.appintro.AppIntro
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.module.connect.data.CustomerRegistrationRequest
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentConnectRegistrationFormBinding
import com.zenrarix.zuehlkestihlsync.model.CustomerCustomerRegistrationRequest
import de.zenrarix.module.shared.base.ZenrarixBindingFragment
import de.zenrarix.module.shared.classes.LanguageConfig
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.vu.VUHandler

class RegistrationFormFragment : ZenrarixBindingFragment<RegistrationFormFragmentVM, FragmentConnectRegistrationFormBinding>() {

    override fun onCreateView(): Int {
        return R.layout.fragment_connect_registration_form
    }

    override fun onCreateViewModel(binding: FragmentConnectRegistrationFormBinding): RegistrationFormFragmentVM {
        return RegistrationFormFragmentVM(this, binding)
    }

    /**
     * Makes the form's own toolbar the activity's action bar; the cast throws if the host is not
     * an AppCompatActivity.
     */
    override fun onViewCreated(viewModel: RegistrationFormFragmentVM) {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        activity?.title = getString(R.string.registration_form_button_registrate)
    }

    /**
     * The home arrow finishes the host activity, which ends the whole registration flow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            activity?.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun closeKeyboard() {
        // If there is no activity or the service is missing, imm is null and nothing happens.
        val imm: InputMethodManager? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null && imm.isActive) {
            var view: View? = activity?.currentFocus
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    fun registerUser(userData: CustomerCustomerRegistrationRequest) {

        // The indicator stays on until the API callback turns it off.
        binding.swipeLayout.isRefreshing = true

        closeKeyboard()

        // the registration request needs another data format
        // just map it here

        val gson  = transformGson
        // The JSON round trip carries over only fields whose serialized names match in
        // CustomerRegistrationRequest.
        val jsonString = gson.toJson(userData)

        // Consent flags and language are then set explicitly on a copy. The language id joins language and
        // region with a hyphen, e.g. "de" and "AT" give "de-AT".
        val newRequest = gson.fromJson(jsonString, CustomerRegistrationRequest::class.java)
        // add the real information from userData to the request
        val newRequestCopy = newRequest.copy(
            areTermsAndConditionsAccepted = userData.areTermsAndConditionsAccepted,
            isDataPrivacyStatementAccepted = userData.dataPrivacyStatementAccepted,
            languageId = "${LanguageConfig.getSavedLanguage()}-" + VUHandler.get().region
        )


        // The callback clears the indicator first, whatever the outcome.
        ConnectHandler.getZenrarixConnectApiClient().customerV2_RegisterAccountByregistration(newRequestCopy) { result,exception ->

            binding.swipeLayout.isRefreshing = false

            if(exception != null){

                // Every exception is logged before deciding whether to show it.
                Logger.e(exception)

                // The snackbar is skipped when the root view is no longer shown, for example after
                // the user has left the form.
                if(binding.root.rootView.isShown) {
                    when (exception.statusCode) {
                        // A 409 means the account already exists and gets its own message; any
                        // other status shows the exception's localized message.
                        409 -> {
                            Snackbar.make(binding.root.rootView, R.string.connect_registration_form_account_exists_error, Snackbar.LENGTH_LONG).show()
                        }
                        else -> {
                            Snackbar.make(binding.root.rootView, exception.localizedMessage, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            } else if (result != null) {

                // A successful registration moves the pager from the form to the next slide, which
                // gets past the forward-swipe lock set by the activity.
                if(activity is AppIntro) {
                    (activity as AppIntro).pager.currentItem += 1
                }

            }
        }
    }
}
