/*
 * Validates a new email address and its confirmation, asks the server whether the address is free,
 * and requests the username change. Setters store typed text and clear that field's error. The
 * validate methods run after a short delay and write error texts into state. Server failures show
 * a dialog instead of changing state.
 */
package com.zenrarix.module.connect.ui.feature.user

import android.app.Activity
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import com.zenrarix.app.module.connect.data.ChangeUsernameRequest
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.R
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel
import de.zenrarix.module.shared.isEmail

class UserChangeMailActivityViewModel(initialState: UserChangeMailActivityState) :
    ZenrarixMvrxViewModel<UserChangeMailActivityState>(initialState) {
    /**
     * Runs after 100 ms on the calling thread's Looper. An invalid confirmation gets the format
     * message even if it also differs from newEmail.
     */
    fun validateConfirmEmail(activity: UserChangeMailActivity) {
        Handler().postDelayed({
            withState { state ->
                when {
                    state.newEmailConfirmed.isNullOrEmpty() || !state.newEmailConfirmed.isEmail() -> {
                        setState { copy(newEmailConfirmedError = activity.getString(R.string.email_format_info)) }
                    }
                    // The comparison is exact, so addresses that differ only in case count as a
                    // mismatch.
                    state.newEmail != state.newEmailConfirmed -> {
                        setState { copy(newEmailConfirmedError = activity.getString(R.string.connect_username_not_equal)) }
                    }
                    else -> {
                        setState { copy(newEmailConfirmedError = null) }
                    }
                }
            }
        }, 100)
    }

    /**
     * Reads state only after 250 ms, so the latest typed value is checked. A well-formed address
     * goes on to the server availability check.
     */
    fun validateEmail(activity: UserChangeMailActivity) {
        Handler().postDelayed({
            withState { state ->
                when {
                    state.newEmail.isNullOrEmpty() || !state.newEmail.isEmail() -> {
                        setState { copy(newEmailError = activity.getString(R.string.email_format_info)) }
                    }
                    else -> {
                        // newEmail cannot be null here because the first branch catches null. This
                        // call leaves shouldChangeUserName false, so it only validates.
                        checkEmail(state.newEmail, activity)
                    }
                }
            }
        }, 250)
    }

    /**
     * Success returns RESULT_OK and closes the activity. A null username always shows the network
     * error dialog.
     */
    fun changeUserName(newUserName: String, activity: UserChangeMailActivity) {
        ConnectHandler.getZenrarixConnectApiClient().userV2_RequestChangeUsernameByrequest(ChangeUsernameRequest(newUserName)) { username, error ->
            if (username != null) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                // Any failure shows a dialog.
                showErrorAlertDialog(activity.getString(R.string.network_error), activity)
            }
        }
    }

    fun checkEmail(newUsername: String, activity: UserChangeMailActivity, shouldChangeUserName: Boolean = false) {
        ConnectHandler.getZenrarixConnectApiClient().customerV2_GetUserStatusByuserName(newUsername) { status, _ ->
            if (status != null) {
                // Surrounding quotes are stripped before comparing. Only the NoUser status counts
                // as free; any other status is reported as taken.
                if (status.removeSurrounding("\"") == UsernameStatusResult.NoUser.name) {
                    setState {
                        copy(newEmail = newUsername, newEmailError = null)
                    }
                    // The change is requested only when the caller asks for it and the address is
                    // free.
                    if (shouldChangeUserName)
                        changeUserName(newUsername, activity)
                } else {
                    setState {
                        copy(newEmail = newUsername, newEmailError = activity.getString(R.string.connect_username_already_exist))
                    }
                }
            } else {
                // State is left untouched, so an earlier newEmailError stays visible.
                showErrorAlertDialog(activity.getString(R.string.network_error), activity)
            }
        }
    }

    private fun showErrorAlertDialog(text: String, activity: UserChangeMailActivity) {
        AlertDialog.Builder(activity)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Editing clears the stale error until the field is validated again.
     */
    fun setNewMail(newMail: String) {
        setState {
            copy(
                newEmail = newMail,
                newEmailError = null
            )
        }
    }

    fun setNewConfirmedMail(newMailConfirmed: String) {
        setState {
            copy(
                newEmailConfirmed = newMailConfirmed,
                newEmailConfirmedError = null
            )
        }
    }
}
