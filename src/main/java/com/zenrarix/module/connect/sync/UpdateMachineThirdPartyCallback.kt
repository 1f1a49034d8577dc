/*
 * Forwards a third-party product update response unchanged to the shared
 * UpdateMachineResultCallback, where caching and completion are handled.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile

internal class UpdateMachineThirdPartyCallback(
    private val onFinished: UpdateMachineResultCallback
) : (ThirdPartyProductProfile?, ApiException?) -> Unit {


    override fun invoke(result: ThirdPartyProductProfile?, e: ApiException?) {

        onFinished(result, e)
    }

}
