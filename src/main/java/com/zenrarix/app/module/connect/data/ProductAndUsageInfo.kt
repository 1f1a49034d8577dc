/*
 * Pairs optional product info with an optional in-use flag and round-trips both through JSON.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductAndUsageInfo(
    val productInfo: ProductInfo? = null,
    val isInUse: Boolean? = null
) {
    fun toJson(): String {
        return json.stringify(serializer(), this@ProductAndUsageInfo)
    }

    companion object {
        fun fromJson(string: String): ProductAndUsageInfo {
            return json.parse(serializer(), string)
        }
    }
}
