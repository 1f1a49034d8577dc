/*
 * Records one firmware update attempt on a connector and converts it to and from JSON using the
 * `json` instance in scope and the serializer generated for this class.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * The two Date fields are encoded through NativeDateSerializer. Properties with a null default may
 * be missing from the input, while all others, including success, must be present.
 */
@Serializable
data class UpdateLogEntry(val connector1Id: String,
                          val connectorMacAddress: String,
                          val deviceDescriptor: String,
                          val firmwareFile: String,
                          @Serializable(with = NativeDateSerializer::class)
                          val updateStart: Date,
                          @Serializable(with = NativeDateSerializer::class)
                          val updateFinished: Date? = null,
                          val success: Boolean,
                          val comments: String? = null,
                          val customReferenceId: String? = null,
                          val id: String? = null,
                          val version: String? = null) {

    fun toJson() = json.stringify(serializer(), this)

    companion object {
        // This is the inverse of toJson. It throws rather than returning null when a required
        // field is missing or malformed.
        fun fromJson(string: String) = json.parse(serializer(), string)
    }
}
