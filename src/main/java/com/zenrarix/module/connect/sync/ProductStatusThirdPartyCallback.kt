/*
 * Passes a third-party product status response straight to onFinished, with the result and the
 * error exactly as this callback received them; nothing is converted, cached or checked here.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

internal class ProductStatusThirdPartyCallback(
    productId: String,
    profile: MachinesMachineProfile,
    private val onFinished: (ThirdPartyProductProfile?, ApiException?) -> Unit
) : (ThirdPartyProductProfile?, ApiException?) -> Unit {


    override fun invoke(result: ThirdPartyProductProfile?, e: ApiException?) {
        onFinished(result, e)
    }

}
