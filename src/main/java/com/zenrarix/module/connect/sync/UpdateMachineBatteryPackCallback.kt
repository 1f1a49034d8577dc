/*
 * Forwards a battery pack update response unchanged to the shared UpdateMachineResultCallback,
 * where caching and completion are handled.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.BatteryPackProfile

internal class UpdateMachineBatteryPackCallback(
    private val onFinished: UpdateMachineResultCallback
) : (BatteryPackProfile?, ApiException?) -> Unit {
    override fun invoke(result: BatteryPackProfile?, e: ApiException?) {
        onFinished(result, e)
    }

}
