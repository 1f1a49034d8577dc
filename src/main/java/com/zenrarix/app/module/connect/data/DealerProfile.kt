package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class DealerProfile (
    val directoryEntry: DealerDirectoryEntry,
    val accountOwner: UserListItem? = null,
    /**
     * value which shows whether a DealerRepresentative is active and
     * available or not.
     */
    val isActive: Boolean? = null,
    /**
     * indicator which shows the number of customers attached to a DealerRepresentative.
     */
    val numberOfCustomers: Int? = null,
    val customerContactEmail: String? = null,
    val tenantType: String? = null, // Enum<String>("Undefined","Zenrarix","Vu","Dealer","Customer")
    val contact: ContactInformation? = null,
    val profilePicture: AttachmentMetadata? = null,
    val timeZone: String? = null,
    /**
     * Language to be used for content localization
     */
    val language: String? = null,
    val id: String? = null,
    val version: String? = null

) {
    init {
        // A null tenantType skips the check, so the default of null always passes.
        if (tenantType != null) {
            verifyParam(tenantType, "tenantType") {
                // An exact, case-sensitive match against the five enum names, so "dealer" or "
                // Dealer" fails the check.
                it in setOf("Undefined","Zenrarix","Vu","Dealer","Customer")
            }
        }
    }

    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    companion object {
        /**
         * Uses the same json instance and serializer as toJson.
         */
        fun fromJson(string: String): DealerProfile {
            return json.parse(serializer(), string)
        }
    }
}
