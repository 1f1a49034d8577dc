/*
 * Ktor client feature that checks and decorates outgoing requests using an optional access token
 * provider. prepare builds it from a Config whose provider must be set in the block, as reading an
 * unset lateinit property throws. install registers two request interceptors, one rejecting
 * invalid tokens early and one adding headers.
 */
package com.zenrarix.app.module.connect.api.features

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.api.AccessTokenProvider

import io.ktor.client.HttpClient
import io.ktor.client.features.HttpClientFeature
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.util.AttributeKey

class ApiAuthorization(val accessTokenProvider: AccessTokenProvider?) {
    class Config {
        lateinit var accessTokenProvider: AccessTokenProvider
    }

    companion object Feature : HttpClientFeature<Config, ApiAuthorization> {

        override val key = AttributeKey<ApiAuthorization>("Auth")

        override fun prepare(block: Config.() -> Unit): ApiAuthorization {
            val config = Config().apply(block)
            return ApiAuthorization(config.accessTokenProvider)
        }

        override fun install(feature: ApiAuthorization, scope: HttpClient) {
            // Before runs ahead of Transform, so an invalid token stops the request before headers
            // are added; a null provider skips the check.
            scope.requestPipeline.intercept(HttpRequestPipeline.Phases.Before) {
                feature.accessTokenProvider?.let { provider ->
                    if (!provider.isTokenValid) {
                        val exception = Throwable("Token invalid, reauthentication required")
                        throw ApiException(exception, 427, "Token invalid, reauthentication required")
                    }
                }
                proceed()
            }

            scope.requestPipeline.intercept(HttpRequestPipeline.Phases.Transform) {
                feature.accessTokenProvider?.let { provider ->
                    provider.token?.let {
                        // Without a provider or token, no Authorization header is added and the
                        // request still proceeds.
                        context.header(HttpHeaders.Authorization, "Bearer $it")
                    }
                }
                context.header(HttpHeaders.CacheControl, "no-cache")
                // The subject is passed on unchanged; only headers change here.
                proceedWith(subject)
            }
        }
    }
}
