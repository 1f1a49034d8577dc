/*
 * Adapts the battery pack add callback's typed profile and ApiException to the untyped
 * AddMachineResult, passing both through unchanged.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.BatteryPackProfile

internal class BatteryPackAddAdapter(private val onFinish: AddMachineResult) : (BatteryPackProfile?, ApiException?) -> Unit {

    override fun invoke(profile: BatteryPackProfile?, error: ApiException?) {

        onFinish.invoke(profile, error)
    }
}
