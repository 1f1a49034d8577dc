/*
 * Adapts a callback that receives a MachineProfile to ProductStatusUpdateCallback, forwarding the
 * profile and error unchanged, so the machine endpoint's result takes the same conversion and
 * storage path.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

class ProductStatusUpdateFinished(productId : String, status : MachinesMachineProfile, private val onFinished: ProductStatusUpdateCallback) : (MachineProfile?, ApiException?) -> Unit{
    override fun invoke(profile: MachineProfile?, error: ApiException?) {
        onFinished.invoke(profile, error)
    }
}
