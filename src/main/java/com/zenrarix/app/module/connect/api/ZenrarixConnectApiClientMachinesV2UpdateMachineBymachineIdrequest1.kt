/*
 * Adapts a two-argument result callback into a one-argument error handler: when an ApiException
 * arrives, the callback gets a null MachineProfile and that exception.
 */
package com.zenrarix.app.module.connect.api

internal class ZenrarixConnectApiClientMachinesV2UpdateMachineBymachineIdrequest1(
    private val callback: (
        com.zenrarix.app.module.connect.data.MachineProfile?,
        com.zenrarix.app.module.connect.ApiException?
    ) -> kotlin.Unit
) : kotlin.Function1<com.zenrarix.app.module.connect.ApiException, kotlin.Unit> {
    override operator fun invoke(it: com.zenrarix.app.module.connect.ApiException) {
        callback(null, it)
    }
}
