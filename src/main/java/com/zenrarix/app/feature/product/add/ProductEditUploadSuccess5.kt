/*
 * Success callback that ignores the returned machine profile and closes the activity held by the
 * given ProductEditUploadAndFinish.
 */
package com.zenrarix.app.feature.product.add

import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

internal class ProductEditUploadSuccess5(private val uploadAndFinish: ProductEditUploadAndFinish) : (MachinesMachineProfile) -> Unit {

    override fun invoke(newProfile: MachinesMachineProfile) {
        uploadAndFinish.activity.finish()
    }
}
