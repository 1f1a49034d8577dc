/*
 * Pairs optional lists of heat-map pins and tile values, both defaulting to null, with JSON
 * conversion via the generated serializer.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
public data class AggregatedProductHeatMapData(
	public val pins: List<AggregatedProductHeatMapPin>? = null,
	public val tiles: List<AggregatedProductHeatMapValue>? = null
) {
	public fun toJson(): String = json.stringify(serializer(), this)

	public companion object {
		public fun fromJson(string: String): AggregatedProductHeatMapData = json.parse(serializer(), string)
	}
}
