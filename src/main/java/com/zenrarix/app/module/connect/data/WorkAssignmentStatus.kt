/*
 * Serializable status record for a work assignment; its init block checks the status against four
 * allowed values whenever an instance is built, including during decoding.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WorkAssignmentStatus (
    @SerialName("status") val status: String? = null,
    @SerialName("executionTime") val executionTime: String? = null,
    @SerialName("runtimes") val runtimes: List<ProductRuntime>? = null
) {

    // Checks a given status against the allowed values
    init {
        // A null status skips verifyParam entirely; a non-null value such as "Running" would fail
        // the set test.
        status?.let { verifyParam(it, "status") {
            it in setOf(
                "Undefined",
                "Planned",
                "Started",
                "Finished"
            ) } }
    }


    fun toJson(): String = json.stringify(WorkAssignmentStatus.serializer(), this)

    companion object {
        fun fromJson(string: String): WorkAssignmentStatus = json.parse(WorkAssignmentStatus.serializer(), string)
    }
}
