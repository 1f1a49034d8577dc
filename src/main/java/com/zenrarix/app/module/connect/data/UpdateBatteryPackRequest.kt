/*
 * Request body holding one required BatteryPackProfile, converted to and from JSON text by its
 * generated serializer.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class UpdateBatteryPackRequest (
	val batteryPackProfile: BatteryPackProfile
) {

	fun toJson() = json.stringify(UpdateBatteryPackRequest.serializer(), this)

	companion object {
		fun fromJson(string: String) = json.parse(UpdateBatteryPackRequest.serializer(), string)
	}
}
