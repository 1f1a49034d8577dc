/*
 * Forwards the generic machine add callback's profile and error unchanged to the shared
 * AddMachineResult.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MachineProfile

internal class MachineAddAdapter(private val onFinish: AddMachineResult) : (MachineProfile?, ApiException?) -> Unit {

    override fun invoke(profile: MachineProfile?, error: ApiException?) {

        onFinish.invoke(profile, error)
    }
}
