/*
 * Base view model that hands its initial state to MvRxViewModel with a fixed false argument.
 */
package de.zenrarix.module.shared.classes

import com.airbnb.mvrx.MvRxState

import de.brirazo.android.architecture.mvrx.MvRxViewModel

abstract class ZenrarixMvrxViewModel<S : MvRxState> (
    initialState: S
) : MvRxViewModel<S>(initialState, false)
