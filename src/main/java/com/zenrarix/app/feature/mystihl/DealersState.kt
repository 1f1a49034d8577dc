/*
 * MvRx state for the preferred dealers screen: a refresh flag and the dealer list, both empty or
 * false by default.
 */
package com.zenrarix.app.feature.mystihl

import com.airbnb.mvrx.MvRxState
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer

data class DealersState(
    val isRefreshing: Boolean = false,
    val preferredDealers: List<CustomerPreferredDealer> = listOf()
) : MvRxState
