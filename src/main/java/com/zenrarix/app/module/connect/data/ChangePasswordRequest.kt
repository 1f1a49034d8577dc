/*
 * Request body holding the old and the new password, converted to and from JSON with the shared
 * json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String
) {
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): ChangePasswordRequest = json.parse(serializer(), string)
    }
}
