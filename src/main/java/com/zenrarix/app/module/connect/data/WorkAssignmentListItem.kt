/*
 * Describes one work assignment entry in a list as a serializable data class. Every field is
 * nullable and defaults to null, so JSON that lacks a key still decodes. toJson and fromJson
 * convert to and from a string through a shared json instance.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * The two planned dates go through NativeDateSerializer because kotlinx.serialization has no
 * built-in serializer for java.util.Date.
 */
@Serializable
data class WorkAssignmentListItem(
    val assignmentType: String? = null,
    val client: SoftDeletableListItem? = null,
    val contactName: String? = null,
    val address: Address? = null,
    val customLocation: String? = null,
    val location: GeoLocation? = null,
    @Serializable(with = NativeDateSerializer::class)
    val plannedStart: Date? = null,
    @Serializable(with = NativeDateSerializer::class)
    val plannedFinish: Date? = null,
    val plannedProducts: Int? = null,
    val status: WorkAssignmentStatus? = null,
    val isDeleted: Boolean? = null,
    val id: String? = null,
    val name: String? = null
) {
    fun toJson() = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String) = json.parse(serializer(), string)
    }
}
