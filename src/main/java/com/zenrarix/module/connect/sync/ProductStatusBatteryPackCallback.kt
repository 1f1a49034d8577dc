/*
 * Passes a battery pack status response straight to onFinished, with the result and the error
 * exactly as this callback received them; nothing is converted, cached or checked here.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.BatteryPackProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

internal class ProductStatusBatteryPackCallback(
    productId: String,
    profile: MachinesMachineProfile,
    private val onFinished: (BatteryPackProfile?, ApiException?) -> Unit
) : (BatteryPackProfile?, ApiException?) -> Unit {

    override fun invoke(result: BatteryPackProfile?, e: ApiException?) {
        onFinished(result, e)
    }

}
