/*
 * Holds both entered email addresses and their error texts; a null error means none is shown.
 */
package com.zenrarix.module.connect.ui.feature.user

import com.airbnb.mvrx.MvRxState

data class UserChangeMailActivityState(
    val newEmail: String? = null,
    val newEmailConfirmed: String? = null,
    val newEmailError: String? = null,
    val newEmailConfirmedError: String? = null
) : MvRxState
