/*
 * Holds the fields of a request to create a work assignment and turns it into JSON text and back
 * through the shared json instance. toJson writes an instance as text, and fromJson rebuilds one
 * from that text.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Only assignmentType has no default, so it must always be given; both planned dates go through
 * NativeDateSerializer.
 */
@Serializable
data class CreateWorkAssignmentRequest(
    val customReferenceId: String? = null,
    val clientId: String? = null,
    val assignmentType: String,
    val contact: ContactInformation? = null,
    val address: Address? = null,
    val customLocation: String? = null,
    val location: GeoLocation? = null,
    @Serializable(with = NativeDateSerializer::class)
    val plannedStart: Date? = null,
    @Serializable(with = NativeDateSerializer::class)
    val plannedFinish: Date? = null,
    val comments: String? = null,
    val attachments: List<AttachmentMetadata>? = null,
    val assignedProducts: List<ProductAssignmentRequest>? = null,
    val assignedUsers: List<String>? = null
) {
    fun toJson(): String = json.stringify(serializer(), this)
    companion object {
        fun fromJson(string: String): CreateWorkAssignmentRequest =
            json.parse(serializer(), string)
    }
}
