/*
 * Immutable MvRx state holding optional smart battery arguments, null by default.
 */
package com.zenrarix.app.feature.product

import com.airbnb.mvrx.MvRxState

data class SmartBatterySearchState(
    val smartBatteryArgs: SmartBatteryArgs? = null
) : MvRxState
