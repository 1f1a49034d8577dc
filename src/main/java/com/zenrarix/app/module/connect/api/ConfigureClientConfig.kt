/*
 * Sets up the shared HTTP client by installing features into a Ktor HttpClientConfig in a fixed
 * order: JSON serialization, user agent, optional logging, response validation, deprecation
 * handling, authorization and then the custom redirect handler. Each install block hands the
 * feature's config to a sibling configuration object.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.api.features.ApiAuthorization
import com.zenrarix.app.module.connect.api.features.ApiDeprecatedHandler
import com.zenrarix.app.module.connect.api.features.ZenrarixHttpRedirect
import com.zenrarix.app.module.connect.api.features.UserAgent
import io.ktor.client.HttpClientConfig
import io.ktor.client.features.HttpCallValidator
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.logging.Logging

class ConfigureClientConfig constructor(
    private val apiClient: ZenrarixConnectApiClient,
    private val logLevel: ApiLogLevel?,
    private val accessToken: AccessTokenProvider
): ((HttpClientConfig<*>) -> Unit) {
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun invoke(mRequired: HttpClientConfig<*>) {
        with(mRequired) {
            install(JsonFeature) { ConfigureClientSerializer(apiClient)(this) }

            install(UserAgent)
            // Logging is skipped both when no level is given and when the level is NONE.
            logLevel?.let {
                if (it != ApiLogLevel.NONE) {
                    install(Logging) { ConfigureClientLogging(it)(this) }
                }
            }

            // From here on, every response passes through ConfigureClientResponseCheck, which
            // throws for statuses outside 200..399.
            install(HttpCallValidator) { ConfigureClientValidation(this) }
            install(ApiDeprecatedHandler)

            install(ApiAuthorization) { ConfigureClientAuth(accessToken)(this) }
            // Built-in redirect following is turned off, and ZenrarixHttpRedirect is installed in its
            // place.
            followRedirects = false
            install(ZenrarixHttpRedirect)
        }
    }
}
