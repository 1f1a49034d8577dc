package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * Runtime status of a product.
 * Contains the product reference, the runtime and the connection status.
 */
@Serializable
data class ProductRuntimeStatus(
    val product: ProductReference? = null,
    val runtime: Long? = null,
    val isConnected: Boolean? = null
) {

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {

        // Missing keys decode as null, so isConnected can be null as well as true or false.
        fun fromJson(string: String): ProductRuntimeStatus = json.parse(serializer(), string)
    }
}
