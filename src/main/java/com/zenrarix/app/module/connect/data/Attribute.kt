/*
 * Models an attribute record for kotlinx.serialization, mapping capitalized JSON keys to nullable
 * properties and converting to and from JSON text through the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key absent from the input leaves that field null.
 */
@Serializable
data class Attribute(
    @SerialName("Id") val id: String? = null,
    @SerialName("Title") val title: String? = null,
    @SerialName("Name") val name: String? = null,
    @SerialName("AttributeName") val attributeName: String? = null,
    @SerialName("GroupName") val groupName: String? = null,
    @SerialName("Img") val img: String? = null,
    @SerialName("Info") val info: String? = null,
    @SerialName("Type") val type: Int? = null,
    @SerialName("SortOrder") val sortOrder: Int? = null,
    @SerialName("Klasse") val klasse: String? = null,
    @SerialName("Pin2Input") val pin2Input: Boolean? = null
) {
    /**
     * Uses the same json instance as fromJson, so both directions share its settings.
     */
    fun toJson(): String = json.stringify(Attribute.serializer(), this)

    companion object {
        fun fromJson(string: String): Attribute =
            json.parse(Attribute.serializer(), string)
    }
}
