package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * Runtime data of a product.
 * Contains the product reference and the runtime.
 */
@Serializable
data class ProductRuntime(
    val product: ProductReference? = null,
    val runtime: Long? = null
) {

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {

        // Missing keys decode as null because every property defaults to null.
        fun fromJson(string: String): ProductRuntime = json.parse(serializer(), string)
    }
}
