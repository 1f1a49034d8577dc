/*
 * Abstract base that hands its initial state to BaseMvRxViewModel, with debug mode off unless a
 * subclass turns it on.
 */
package de.brirazo.android.architecture.mvrx

import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.MvRxState

abstract class MvRxViewModel<S : MvRxState>(
    initialState: S,
    debugMode: Boolean = false
) : BaseMvRxViewModel<S>(
    initialState = initialState,
    debugMode = debugMode
)
