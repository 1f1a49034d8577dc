/*
 * Screen state holding the firmware update lookup result and the descriptor id it was matched
 * against.
 */
package com.zenrarix.app.feature.product.tabs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.zenrarix.module.connect.classes.FirmwareUpdatePair

data class ConnectorInformationState(
    val firmware: Async<FirmwareUpdatePair?> = Uninitialized,
    val descriptorId: String? = null
) : MvRxState
