package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import io.ktor.client.features.auth.AuthProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.auth.HttpAuthHeader
import kotlinx.serialization.json.Json

/**
 * Bearer authentication of the Connect API for ktor's Auth feature: every request carries the
 * provider's current token and no-cache. An invalid token stops the request with ApiException
 * 427 before it is sent; with a null token (logged out) the request goes out without
 * Authorization. On a 401 with a Bearer challenge, Auth asks once more, which reads the token
 * again.
 */
class ZenrarixConnectAuthenticationHandler(
    private val accessTokenProvider: AccessTokenProvider,
    @Suppress("unused") private val json: Json
) : AuthProvider {
    override val sendWithoutRequest: Boolean = true

    override fun isApplicable(auth: HttpAuthHeader): Boolean = auth.authScheme.equals("Bearer", ignoreCase = true)

    override suspend fun addRequestHeaders(request: HttpRequestBuilder) {
        if (!accessTokenProvider.isTokenValid) {
            throw ApiException(Throwable("Token invalid, reauthentication required"), 427, "Token invalid, reauthentication required")
        }
        request.headers.remove(HttpHeaders.Authorization)
        accessTokenProvider.token?.let { request.header(HttpHeaders.Authorization, "Bearer $it") }
        request.headers.remove(HttpHeaders.CacheControl)
        request.header(HttpHeaders.CacheControl, "no-cache")
    }
}
