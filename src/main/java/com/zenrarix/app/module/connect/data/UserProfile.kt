package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/*
Represents a user's profile.
*/
@Serializable
data class UserProfile(
    val userName: String, // Required: the user's name
    val contactInformation: ContactInformation, // Required: the user's contact information
    val profilePicture: AttachmentMetadata? = null, // Optional: the user's profile picture
    val team: TeamListItem? = null, // Optional: information about the user's team
    val timeZone: String? = null, // The user's time zone
    val language: String? = null, // The user's language
    val claims: List<String>, // Required: the user's claims
    val isAccountOwner: Boolean? = null, // Optional: indicates if this user is the account owner
    val isNewUser: Boolean? = null, // Optional: indicates if this is a new user
    val tags: List<Tag>? = null, // Optional: the user's tags
    val isDeleted: Boolean? = null, // Optional: whether the user has been deleted
    val id: String? = null, // Optional: identifier
    val version: String? = null
) {
    companion object {
        /**
         * Throws rather than returning null if the string is malformed or lacks userName,
         * contactInformation or claims, which have no defaults. Omitted optional fields become
         * null.
         */
        fun fromJson(string: String) = json.parse(serializer(), string)
    }

    fun toJson(): String {
        // Uses the same json instance as fromJson, so both directions share one configuration.
        return json.stringify(serializer(), this)
    }
}
