/*
 * Follows 301, 302, 307 and 308 responses by sending the request again through the HttpSend sender
 * until a response that is not a redirect arrives, and returns that call in place of the first.
 * Each hop is rebuilt from the original request with the Location URL applied, and firmware URLs
 * have their bearer token moved out of the header.
 */
package com.zenrarix.app.module.connect.api.features

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.features.HttpClientFeature
import io.ktor.client.features.HttpSend
import io.ktor.client.features.Sender
import io.ktor.client.features.feature
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.takeFrom
import io.ktor.http.HttpHeaders
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.KtorExperimentalAPI

/**
 * Follows redirects.
 *
 * Firmware version by deviceDescriptor (.../fwupdates/.../version):
 * the Authorization header is removed and its bearer token is passed
 * as the "token" query parameter of the redirected request.
 *
 * Firmware file by url (.../fwupdates/...img):
 * the Authorization header is removed from the redirected request.
 */
class ZenrarixHttpRedirect {

	@OptIn(KtorExperimentalAPI::class)
	companion object Feature : HttpClientFeature<Any, ZenrarixHttpRedirect> {
		override val key: AttributeKey<ZenrarixHttpRedirect> = AttributeKey("ZenrarixHttpRedirect")
		override fun prepare(block: Any.() -> Unit) = ZenrarixHttpRedirect()
		override fun install(feature: ZenrarixHttpRedirect, scope: HttpClient) {
			// HttpSend must already be installed; otherwise the !! throws.
			scope.feature(HttpSend)!!.intercept { origin -> handleCall(this, origin) }
		}

		@OptIn(KtorExperimentalAPI::class)
		private suspend fun handleCall(sender: Sender, origin: HttpClientCall): HttpClientCall {
			if (!origin.response.status.isRedirect()) return origin

			var currentCall = origin
			while (true) {
				val location = currentCall.response.headers[HttpHeaders.Location]
					?: throw Exception("Missing Location header! It must have one otherwise it cannot redirect")

				val nextRequest = HttpRequestBuilder()
				// Copied from the origin request, not the previous hop, so the method, headers and
				// Authorization always come from the first request.
				nextRequest.takeFrom(origin.request)
				// The original query parameters are dropped, so only those in Location remain.
				nextRequest.url.parameters.clear()
				location?.let { nextRequest.url.takeFrom(it) }

				// Both checks use the origin URL, so firmware handling applies on every hop
				// wherever Location points.
				if (origin.request.url.isGetFirmwareVersionBydeviceDescriptor() || origin.request.url.isGetFirmwareById()) {
					val auth = nextRequest.headers[HttpHeaders.Authorization]
					nextRequest.headers.remove(HttpHeaders.Authorization)
					if (origin.request.url.isGetFirmwareVersionBydeviceDescriptor() && auth != null)
						// Example: Authorization "Bearer abc123" becomes ?token=abc123 on the
						// redirected URL.
						nextRequest.parameter("token", auth.removePrefix("Bearer "))
				}

				val nextCall = sender.execute(nextRequest)

				if (nextCall.response.status.isRedirect()) {
					currentCall = nextCall
				} else {
					return nextCall
				}
			}
		}
	}
}
