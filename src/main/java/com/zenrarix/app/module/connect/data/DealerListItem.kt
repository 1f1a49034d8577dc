/*
 * Holds one dealer record with all fields optional and null by default, checks tenantType when
 * built, and converts to and from JSON through the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class DealerListItem(
    val dealerNumber: String? = null,
    val numberOfCustomers: Int? = null,
    val isActive: Boolean? = null,
    val accountOwner: UserListItem? = null,
    val tenantType: String? = null,
    val contact: ContactInformation? = null,
    val id: String? = null,
    val name: String? = null
) {
    init {
        // A null tenantType skips the check, and any other value goes to verifyParam with a test
        // that accepts only the five names listed.
        if (tenantType != null) {
            verifyParam(tenantType, "tenantType") { tenantType ->
                setOf("Undefined", "Zenrarix", "Vu", "Dealer", "Customer").contains(tenantType)
            }
        }
    }

    fun toJson() = json.stringify(DealerListItem.serializer(), this)

    companion object {
        fun fromJson(string: String) = json.parse(DealerListItem.serializer(), string)
    }
}
