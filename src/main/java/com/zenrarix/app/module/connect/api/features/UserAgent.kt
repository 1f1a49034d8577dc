/*
 * Sets a User-Agent header on each outgoing request in the State phase, reading the installed
 * instance's agent field at send time so later changes apply, with a fixed default when the field
 * is null.
 */
package com.zenrarix.app.module.connect.api.features

import io.ktor.client.HttpClient
import io.ktor.client.features.HttpClientFeature
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.util.AttributeKey
import io.ktor.util.KtorExperimentalAPI

internal class UserAgent() {
	var agent: String? = null

	@UseExperimental(KtorExperimentalAPI::class)
	companion object Feature : HttpClientFeature<Any, UserAgent> {
		override val key: AttributeKey<UserAgent> = AttributeKey("UserAgent")
		override fun prepare(block: Any.() -> Unit) = UserAgent()
		override fun install(feature: UserAgent, scope: HttpClient) {
			scope.requestPipeline.intercept(HttpRequestPipeline.State) {
				context.header(HttpHeaders.UserAgent, feature.agent ?: "ZENRARIX Connect API")
			}
		}
	}
}
