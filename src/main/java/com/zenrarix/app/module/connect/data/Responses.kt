/*
 * Serializable class with no properties whose JSON form has no fields, read and written through
 * the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
class Responses {
    companion object{
        fun fromJson(string: String): Responses {
            return json.parse(serializer(), string)
        }
    }
    fun toJson() = json.stringify(serializer(), this)
}
