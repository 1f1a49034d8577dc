/*
 * Request body holding a work assignment id, a version string and an optional list of product
 * statuses, converted to and from JSON text through the shared json instance and the class's
 * generated serializer.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ExecuteWorkAssignmentRequest(
    val workAssignmentId: String,

    val version: String,

    val productStatus: List<ProductRuntimeStatus>? = null
) {
    fun toJson(): String {
        return json.stringify(ExecuteWorkAssignmentRequest.serializer(), this)
    }

    companion object {
        fun fromJson(string: String): ExecuteWorkAssignmentRequest {
            return json.parse(ExecuteWorkAssignmentRequest.serializer(), string)
        }
    }
}
