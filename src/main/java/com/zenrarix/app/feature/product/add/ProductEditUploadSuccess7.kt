/*
 * Success callback that accepts a nullable profile, ignores it and always closes the activity,
 * even when the profile is null.
 */
package com.zenrarix.app.feature.product.add

import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

internal class ProductEditUploadSuccess7(private val uploadAndFinish: ProductEditUploadAndFinish) : (MachinesMachineProfile?) -> Unit {

    override fun invoke(profile: MachinesMachineProfile?) {
        uploadAndFinish.activity.finish()
    }
}
