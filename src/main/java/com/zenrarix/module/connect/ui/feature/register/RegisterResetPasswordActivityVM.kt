/*
 * Checks the entered mail address and asks the Connect API client to reset the password for it.
 * The swipe layout's refresh indicator shows while the request runs. resetPassword takes a View,
 * so it fits a layout click handler. On success a toast is shown and the activity finishes. On an
 * error the indicator is cleared and a toast explains the problem.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.content.Context
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.ActivityConnectResetPasswordBinding
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel

class RegisterResetPasswordActivityVM(
        activity: RegisterResetPasswordActivity,
        binding: ActivityConnectResetPasswordBinding
) : ActivityViewModel<RegisterResetPasswordActivity, ActivityConnectResetPasswordBinding>(activity, binding) {

    fun resetPassword(v: View){

        closeKeyboard()

        val mailAddress = binding.editTextMail.text.toString()

        // An address that fails Patterns.EMAIL_ADDRESS only shows a snackbar, and no request is
        // sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(mailAddress).matches()) {
            Snackbar.make(binding.root, R.string.connect_password_check_mail, Snackbar.LENGTH_LONG).show()
        } else {

            binding.swipeLayout.isRefreshing = true

            // The callback receives either a response or an exception and branches on whichever is
            // non-null.
            ConnectHandler.getZenrarixConnectApiClient().userV1_ResetPasswordByuserName(mailAddress){ response, exception ->

                if (response != null) {
                    Toast.makeText(getActivity(), getString(R.string.connect_password_reset_done), Toast.LENGTH_LONG).show()
                    binding.swipeLayout.isRefreshing = false

                    finish()
                } else if (exception != null) {
                    binding.swipeLayout.isRefreshing = false
                    // A 404 is shown with the same check-mail text as a badly formed address; any
                    // other status shows the exception's localized message.
                    if (exception.statusCode == 404) {
                        Toast.makeText(getActivity(), getString(R.string.connect_password_check_mail), Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(getActivity(), exception.localizedMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }


    private fun closeKeyboard() {
        // Uses the hosting activity's input service and focused view, because the view model
        // itself has no window.
        val imm: InputMethodManager? = getActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null && imm.isActive) {
            var view: View? = getActivity().currentFocus
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }
}
