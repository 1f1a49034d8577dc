/*
 * Tag model whose required tagType is validated in init, so a tag with an unknown type fails at
 * construction, including while fromJson parses it.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * A product category, drive type, product tag, organization tag or user tag.
 */
@Serializable
data class Tag(
    val title: String,
    val tagType: String,
    val color: String? = null,
    val customReferenceId: String? = null,
    val isDeleted: Boolean? = null,
    val id: String? = null,
    val version: String? = null,
    val isCustom: Boolean = false
) {
    init {
        // Matching is exact and case-sensitive: "UserTag" passes, while "usertag" throws
        // IllegalArgumentException.
        verifyParam(tagType, "tagType") {
            it in setOf("ProductCategory", "ProductDriveType", "ProductTag", "Organization", "UserTag")
        }
    }

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): Tag = json.parse(serializer(), string)
    }
}
