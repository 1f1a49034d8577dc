/*
 * Holds the client and page details of a support request, checks the client type when built, and
 * converts to and from JSON text through the generated serializer.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateSupportRequest (
		val clientType: String,
		val clientVersion: String,
		val browser: String? = null,
		val browserVersion: String? = null,
		val operatingSystem: String,
		val operatingSystemVersion: String,
		val language: String? = null,
		val page: String? = null,
		val pageUrl: String? = null,
		val comments: String? = null,
		val parameters: List<String>? = null

) {
	init {
		// Every instance, including one decoded by fromJson, passes clientType to verifyParam with
		// a test for one of these three exact, case-sensitive names.
		verifyParam(clientType, "clientType"){ it in setOf(
				"Undefined",
				"MobileApp",
				"WebFrontend"
		)}
	}

	fun toJson() = json.stringify(CreateSupportRequest.serializer(),this@CreateSupportRequest)
	companion object {
		fun fromJson(string: String) = json.parse(CreateSupportRequest.serializer(), string)
	}
}
