/*
 * Delivers a successful MachineProfile to the callback held by the outer request object, passing
 * null as the error.
 */
package com.zenrarix.app.module.connect.api

internal class ZenrarixConnectApiClientMachinesV2UpdateMachineBymachineIdrequest21(
    private val outer: com.zenrarix.app.module.connect.api.ZenrarixConnectApiClientMachinesV2UpdateMachineBymachineIdrequest2,
    private val result: com.zenrarix.app.module.connect.data.MachineProfile,
) {
    suspend fun invoke() {
        outer.callback(result, null)
    }
}
