/*
 * Request body carrying only the new user name, serialized and parsed through the same json
 * instance as the other models.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ChangeUsernameRequest(
    val newUserName: String
) {
    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): ChangeUsernameRequest = json.parse(serializer(), string)
    }
}
