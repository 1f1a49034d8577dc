/*
 * Pairs an optional product with an optional location and converts the pair to and from JSON text
 * through the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class AggregatedProductHeatMapPin(
	val product: ProductListItem? = null,
	val location: GeoLocation? = null
) {
	companion object {
		fun fromJson(string: String): AggregatedProductHeatMapPin {
			return json.parse(serializer(), string)
		}
	}

	fun toJson(): String {
		return json.stringify(serializer(), this)
	}
}
