/*
 * Holds the customer registration payload and converts it to and from JSON with its generated
 * serializer and the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when parsing; createdAt is encoded by NativeDateSerializer,
 * since Date has no built-in serializer.
 */
@Serializable
data class CustomerRegistrationRequest(
        val areTermsAndConditionsAccepted: Boolean ? = null,
        val isDataPrivacyStatementAccepted:Boolean ? = null,
        val salutation:String,
        val firstName:String,
        val lastName:String,
        val address:Address,
        val email:String,
        val languageId: String ? = null,
        val timeZone: String ? = null,
        @Serializable(with = NativeDateSerializer::class) val createdAt: Date ? = null
) {
    companion object {
        fun fromJson(string: String):CustomerRegistrationRequest = json.parse(serializer(), string)
    }

    /**
     * Uses the same serializer and json instance as fromJson.
     */
    fun toJson():String = json.stringify(serializer(), this)
}
