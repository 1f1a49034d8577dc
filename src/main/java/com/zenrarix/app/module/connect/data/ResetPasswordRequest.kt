/*
 * Holds an access token and a new password, converted to and from JSON through the shared json
 * instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
    val accessToken: String,
    val newPassword: String
) {

    companion object {
        /**
         * Neither field has a default, so input lacking either key fails to parse.
         */
        fun fromJson(string: String): ResetPasswordRequest {
            return json.parse(serializer(), string)
        }
    }

    fun toJson() = json.stringify(serializer(), this)
}
