/*
 * Pairs an optional location with an optional weight. Both default to null, so fromJson accepts
 * JSON that lacks either key.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class AggregatedProductHeatMapValue(
	val location: GeoLocation? = null,
	val weight: Long? = null
) {
	companion object {
		fun fromJson(string: String) : AggregatedProductHeatMapValue {
			return json.parse(serializer(), string)
		}
	}

	fun toJson() : String {
		return json.stringify(serializer(), this)
	}
}
