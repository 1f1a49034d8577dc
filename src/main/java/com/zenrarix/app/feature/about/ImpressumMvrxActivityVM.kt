/*
 * MvRx view model for the imprint screen; each of its two setters replaces a single state field
 * through copy inside setState.
 */
package com.zenrarix.app.feature.about

import de.brirazo.android.architecture.mvrx.MvRxViewModel

class ImpressumMvrxActivityVM(initialState: ImpressumActivityState) : MvRxViewModel<ImpressumActivityState>(initialState) {

    fun setImprintList(list: List<ImpressData>) {
        setState { copy(imprintList = list) }
    }

    fun setLoggedIn(loggedIn: Boolean) {
        setState { copy(isLoggedIn = loggedIn) }
    }
}
