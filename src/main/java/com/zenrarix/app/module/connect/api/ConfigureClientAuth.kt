/*
 * Configures the ApiAuthorization feature by storing the given AccessTokenProvider in its config;
 * ConfigureClientConfig applies it when installing that feature.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.api.features.ApiAuthorization

class ConfigureClientAuth constructor(
    private val accessToken: AccessTokenProvider
): ((ApiAuthorization.Config) -> Unit) {
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun invoke(mRequired: ApiAuthorization.Config) {
        with(mRequired) {
            this.accessTokenProvider = accessToken
        }
    }
}
