/*
 * Holds the dealer detail screen's flags: whether this is the customer's dealer, the distance, and
 * the sync result.
 */
package com.zenrarix.app.feature.dealer

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class HaendlerDetailFragmentState(
    val isMyDealer: Boolean = false,
    val distance: Float = 0f,
    val isSyncDone: Async<Boolean> = Uninitialized
) : MvRxState
