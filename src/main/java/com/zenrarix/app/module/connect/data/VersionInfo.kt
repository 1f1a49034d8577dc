/*
 * Serializable record of an instance name and two component versions; every field defaults to
 * null, so JSON missing any key still decodes.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VersionInfo (
    @SerialName("instanceName") val instanceName: String? = null,
    @SerialName("backendVersion") val backendVersion: ComponentVersionInfo? = null,
    @SerialName("apiVersion") val apiVersion: ComponentVersionInfo? = null
) {

    fun toJson(): String = json.stringify(VersionInfo.serializer(), this)

    companion object {
        // Decoding goes through the same json object that toJson uses.
        fun fromJson(string: String): VersionInfo = json.parse(VersionInfo.serializer(), string)
    }
}
