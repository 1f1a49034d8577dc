/*
 * Models a team and its members, converting to and from JSON text through the same json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null, so members can be null rather than an empty list.
 */
@Serializable
data class  TeamListItem(val members: List<UserListItem>? =null, val id: String? = null,val name: String?= null) {
    companion object {
        fun fromJson(string: String): TeamListItem {
            return json.parse(serializer(), string)
        }
    }

    fun toJson(): String {
        return json.stringify(serializer(), this)
    }
}
