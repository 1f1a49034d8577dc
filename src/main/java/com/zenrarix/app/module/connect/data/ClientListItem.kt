/*
 * Holds a client record and converts it to and from JSON text using its generated serializer and
 * the shared json object.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ClientListItem(
    val contactInformation: ContactInformation? = null,
    val nextAssignment: WorkAssignmentListItem? = null,
    val isDeleted: Boolean? = null,
    val id: String? = null,
    val name: String? = null
) {
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): ClientListItem = json.parse(serializer(), string)
    }
}
