/*
 * Navigation drawer state: the current user, login status and the expanded flags of two sections,
 * all starting null or false.
 */
package com.zenrarix.app.fragments

import com.airbnb.mvrx.MvRxState
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile

data class NavigationDrawerState(
        val user: UserUserProfile? = null,
        val loggedIn: Boolean = false,
        val isWebsiteExpanded: Boolean = false,
        val isConnectExpanded: Boolean = false
) : MvRxState
