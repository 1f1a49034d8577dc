/*
 * Serializable tenant record whose fields all default to null. Construction checks a non-null
 * tenantType, and toJson and fromJson convert through the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class TenantListItem (
	val tenantType: String? = null,
	val contact: ContactInformation? = null,
	val id: String? = null,
	val name: String? = null
) {

    init {
        // A null tenantType skips the check; any other value must be one of the five listed names.
        this.tenantType?.let {
            verifyParam(it, "tenantType", { it -> setOf("Undefined", "Zenrarix", "Vu", "Dealer", "Customer").contains(it) })
        }
    }

	fun toJson() = json.stringify(TenantListItem.serializer(), this)

	companion object {
		fun fromJson(string: String) = json.parse(TenantListItem.serializer(), string)
	}
}
