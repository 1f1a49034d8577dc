/*
 * Screen state for the imprint list, empty and logged-out by default.
 */
package com.zenrarix.app.feature.about

import com.airbnb.mvrx.MvRxState

data class ImpressumActivityState(
    val imprintList: List<ImpressData> = emptyList(),
    val isLoggedIn: Boolean = false
) : MvRxState
