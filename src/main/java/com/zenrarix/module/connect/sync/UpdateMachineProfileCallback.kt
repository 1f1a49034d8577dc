/*
 * Forwards a machine profile update response unchanged to the shared UpdateMachineResultCallback,
 * where caching and completion are handled.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MachineProfile

internal class UpdateMachineProfileCallback(
    private val onFinished: UpdateMachineResultCallback
) : (MachineProfile?, ApiException?) -> Unit {


    override fun invoke(result: MachineProfile?, e: ApiException?) {

        onFinished(result, e)
    }

}
