/*
 * Holds the dealer dialog's state: the wrapped dealer list, the chosen dealer (null until set) and
 * the customer profile load, which starts Uninitialized.
 */
package com.zenrarix.app.fragments

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.zenrarix.zuehlkestihlsync.model.CustomerCustomerProfile
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer

data class ChooseDealerState(
        val dealers: List<DealerItem> = listOf(),
        val chosenDealer: CustomerPreferredDealer? = null,
        val customerProfile: Async<CustomerCustomerProfile> = Uninitialized
) : MvRxState
