/*
 * Describes a firmware update, every field optional and null by default, and round-trips it
 * through JSON with its generated serializer.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class FirmwareUpdateInfo(
    val deviceDescriptor: String? = null,
    val productId: String? = null,
    val hardwareVersion: String? = null,
    val firmwareVersion: String? = null,
    val compatibleFirmware: String? = null,
    val firmwareId: String? = null,
    val fileSize: Int? = null,
    val description: String? = null
) {
    fun toJson(): String = json.stringify(serializer(), this)
    companion object {
        // Fields absent from the input string keep their null defaults.
        fun fromJson(string: String): FirmwareUpdateInfo = json.parse(serializer(), string)
    }
}
