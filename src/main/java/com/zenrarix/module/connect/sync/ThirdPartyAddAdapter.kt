/*
 * Passes the third-party product add callback's profile and error, unchanged, to the shared
 * AddMachineResult.
 */
package com.zenrarix.module.connect.sync

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile

internal class ThirdPartyAddAdapter(private val onFinish: AddMachineResult) : (ThirdPartyProductProfile?, ApiException?) -> Unit {

    override fun invoke(profile: ThirdPartyProductProfile?, error: ApiException?) {

        onFinish.invoke(profile, error)
    }
}
