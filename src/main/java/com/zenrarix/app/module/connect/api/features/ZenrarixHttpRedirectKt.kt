/*
 * URL path predicates and a redirect status test that decide how the redirect feature rebuilds
 * requests.
 */
@file:JvmName("ZenrarixHttpRedirectKt")

package com.zenrarix.app.module.connect.api.features

import io.ktor.http.HttpStatusCode
import io.ktor.http.Url

fun Url.isGetFirmwareVersionBydeviceDescriptor(): Boolean = "/fwupdates/.*/version".toRegex().containsMatchIn(encodedPath)
fun Url.isGetFirmwareById(): Boolean = "/fwupdates/.*.img".toRegex().containsMatchIn(encodedPath)

/**
 * Only 301, 302, 307 and 308 count, so 303 and every other 3xx code return false.
 */
internal fun HttpStatusCode.isRedirect(): Boolean = when (value) {
	HttpStatusCode.MovedPermanently.value,
	HttpStatusCode.Found.value,
	HttpStatusCode.TemporaryRedirect.value,
	HttpStatusCode.PermanentRedirect.value -> true
	else -> false
}
