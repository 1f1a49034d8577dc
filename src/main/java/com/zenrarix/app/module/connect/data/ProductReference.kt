/*
 * Product reference whose optional kind is checked in init, so both direct construction and
 * fromJson reject an unknown kind.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * A reference to a product (machine, battery pack or third-party product).
 */
@Serializable
data class ProductReference(
    val id: String? = null,
    val name: String? = null,
    val productKind: String? = null,
    val productType: String? = null
) {
    init {
        // Only a non-null kind is checked. "Machine" and null pass, while "Tool" throws
        // IllegalArgumentException.
        productKind?.verifyParam("productKind") { it in setOf("Machine", "BatteryPack", "ThirdPartyProduct") }
    }

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): ProductReference = json.parse(serializer(), string)
    }
}
