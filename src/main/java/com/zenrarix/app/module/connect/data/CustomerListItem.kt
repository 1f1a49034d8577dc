/*
 * Holds one customer entry for a list and converts it to and from JSON text, using the shared json
 * instance and the serializer generated for this class.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class CustomerListItem(
    val contactInformation: ContactInformation? = null,
    val numberOfMachines: Int? = null,
    @Serializable(with = NativeDateSerializer::class)
    val lastMaintenance: Date? = null,
    val dueMaintenance: Boolean? = null,
    val id: String? = null,
    val name:  String? = null
) {
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        fun fromJson(string: String): CustomerListItem {
            return json.parse(CustomerListItem.serializer(), string)
        }
    }
}
