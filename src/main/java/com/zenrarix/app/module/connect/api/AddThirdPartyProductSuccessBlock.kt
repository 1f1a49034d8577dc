/*
 * Delivers an already-obtained ThirdPartyProductProfile to a two-argument callback as success,
 * passing null in the exception slot.
 */
package com.zenrarix.app.module.connect.api

internal class AddThirdPartyProductSuccessBlock(
    private val callback: (com.zenrarix.app.module.connect.data.ThirdPartyProductProfile?, com.zenrarix.app.module.connect.ApiException?) -> Unit,
    private val result: com.zenrarix.app.module.connect.data.ThirdPartyProductProfile
) {
    suspend operator fun invoke() {
        callback(result, null)
    }
}
