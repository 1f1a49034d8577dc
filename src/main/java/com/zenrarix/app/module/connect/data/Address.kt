/*
 * Holds an optional postal address, every part nullable with a null default, and round-trips it
 * through JSON text.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
public data class Address(
	public val street1: String? = null,
	public val street2: String? = null,
	public val city: String? = null,
	public val zipCode: String? = null,
	public val country: String? = null,
	public val state: String? = null
) {
	public fun toJson(): String = json.stringify(serializer(), this)

	public companion object {
		// Inverse of toJson, and keys absent from the text stay null.
		public fun fromJson(string: String): Address = json.parse(serializer(), string)
	}
}
