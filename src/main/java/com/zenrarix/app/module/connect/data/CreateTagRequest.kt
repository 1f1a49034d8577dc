/*
 * Holds the fields of a tag-creation request and turns it into JSON and back through json using
 * the generated serializer. A null customReferenceId or color is left to its default when the key
 * is absent.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class CreateTagRequest(

    val customReferenceId: String? = null,

    val tagType: String,

    val title: String,

    val color: String? = null

) {

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): CreateTagRequest = json.parse(serializer(), string)
    }

    /**
     * Runs on every construction, so objects built by fromJson are checked as well.
     */
    init {
        // tagType must be one of the supported tag kinds
        verifyParam(tagType, "tagType") {
            (it == "ProductCategory") ||
            (it == "ProductDriveType") ||
            (it == "ProductTag") ||
            (it == "Organization") ||
            (it == "UserTag")
        }
    }
}
