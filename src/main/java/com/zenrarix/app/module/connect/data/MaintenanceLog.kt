/*
 * Holds one maintenance record and turns it into JSON text and back with kotlinx.serialization,
 * using the same json value both ways so fromJson can read what toJson writes.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Every field except timeStamp defaults to null, so timeStamp must be present when decoding;
 * NativeDateSerializer writes and reads it.
 */
@Serializable
data class MaintenanceLog(
    val productId: String? = null,
    val task: MaintenanceTask? = null,
    @Serializable(with = NativeDateSerializer::class) val timeStamp: Date,
    val runtime: Long? = null,
    val maintainer: UserListItem? = null,
    val comments: String? = null,
    val customReferenceId: String? = null,
    val id: String? = null,
    val version: String? = null

) {
    fun toJson() = json.stringify(serializer(), this)
    companion object {
        fun fromJson(string: String): MaintenanceLog {
            return json.parse(serializer(), string)
        }
    }
}
