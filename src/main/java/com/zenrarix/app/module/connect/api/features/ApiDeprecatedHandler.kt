/*
 * Rejects every response at the receive phase with an ApiException of status 426 while the shared
 * isApiDeprecated flag is true, unless the request path ends in /api/version. The flag lives on
 * the installed instance and is read for each response, so a later change applies to the calls
 * that follow.
 */
package com.zenrarix.app.module.connect.api.features

import com.zenrarix.app.module.connect.ApiException
import io.ktor.client.HttpClient
import io.ktor.client.features.HttpClientFeature
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.AttributeKey
import io.ktor.util.KtorExperimentalAPI

/** Throws an exception if the API is flagged as deprecated and the request is not the /api/version request */
internal class ApiDeprecatedHandler() {
	var isApiDeprecated: Boolean? = null

	@UseExperimental(KtorExperimentalAPI::class)
	companion object Feature : HttpClientFeature<Any, ApiDeprecatedHandler> {
		override val key: AttributeKey<ApiDeprecatedHandler> = AttributeKey("ApiDeprecatedHandler")
		override fun prepare(block: Any.() -> Unit) = ApiDeprecatedHandler()
		override fun install(feature: ApiDeprecatedHandler, scope: HttpClient) {
			scope.responsePipeline.intercept(HttpResponsePipeline.Phases.Receive) {
				// The check is endsWith on the encoded path, so /v1/api/version passes while
				// /api/version/ is rejected.
				if(feature.isApiDeprecated == true && !context.request.url.encodedPath.endsWith("/api/version"))
					throw ApiException(Throwable("API deprecated, update required"), 426, "API is deprecated, update required")
			}
		}
	}
}
