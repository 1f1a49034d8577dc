/*
 * Holds one work assignment and turns it into JSON text and back. Both directions use the shared
 * json instance with this class's generated serializer, so output from toJson can be read by
 * fromJson. Only assignmentType is required: every other field defaults to null, so JSON that
 * leaves those keys out still decodes. The Date fields go through NativeDateSerializer.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * This annotation makes the serialization plugin generate the serializer() that toJson and
 * fromJson use.
 */
@Serializable
data class WorkAssignment(
    val customReferenceId: String? = null,
    val client: SoftDeletableListItem? = null,
    val assignmentType: String,
    val contact: ContactInformation? = null,
    val address: Address? = null,
    val customLocation: String? = null,
    val location: GeoLocation? = null,
    @Serializable(with = NativeDateSerializer::class)
    val plannedStart: Date? = null,
    @Serializable(with = NativeDateSerializer::class)
    val plannedFinish: Date? = null,
    @Serializable(with = NativeDateSerializer::class)
    val startedAt: Date? = null,
    val startedBy: SoftDeletableListItem? = null,
    @Serializable(with = NativeDateSerializer::class)
    val finishedAt: Date? = null,
    val finishedBy: SoftDeletableListItem? = null,
    val attachments: List<AttachmentMetadata>? = null,
    val comments: String? = null,
    val assignedProducts: List<ProductAssignment>? = null,
    val assignedUsers: List<UserListItem>? = null,
    val status: WorkAssignmentStatus? = null,
    val isDeleted: Boolean? = null,
    val id: String? = null,
    val version: String? = null
) {
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }
    companion object {
        /**
         * Decoding fails with an exception on malformed text or when assignmentType is absent.
         */
        fun fromJson(string: String): WorkAssignment {
            return json.parse(serializer(), string)
        }
    }
}
