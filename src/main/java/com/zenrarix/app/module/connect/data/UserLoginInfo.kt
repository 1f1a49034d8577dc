/*
 * Holds a logged-in user's profile, tenant, region and granted modules and claims, converting it
 * to and from JSON text through the generated serializer and a shared json value.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing a key still decodes, leaving that field null.
 */
@Serializable
data class UserLoginInfo(
    val userId: String? = null,
    val tenant: TenantListItem? = null,
    val userName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePicture: AttachmentMetadata? = null,
    val isAccountOwner: Boolean? = null,
    val isNewUser: Boolean? = null,
    val effectiveModules: List<String>? = null,
    val effectiveClaims: List<String>? = null,
    val regionInfo: RegionInfo? = null,
    val language: String? = null
) {
    companion object {
        /**
         * Reverses toJson, using the same serializer and json value.
         */
        fun fromJson(string: String): UserLoginInfo {
            return json.parse(UserLoginInfo.serializer(), string)
        }
    }

    fun toJson(): String {
        return json.stringify(UserLoginInfo.serializer(), this)
    }
}
