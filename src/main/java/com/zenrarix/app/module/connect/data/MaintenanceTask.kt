/*
 * Holds a serializable maintenance task whose type, when present, is checked at construction
 * against three allowed names, and converts the task to and from JSON text.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceTask(

    val type: String? = null,

    val description: String? = null,

    val attachments: List<AttachmentMetadata>? = null,

    val id: String? = null,

    val version: String? = null
) {

    init {
        // A null type skips the check, so a task with every field null still constructs.
        if (type != null) {
            verifyParam(type, "type") { it in setOf("Undefined", "Maintenance", "Repair") }
        }
    }

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): MaintenanceTask = json.parse(serializer(), string)
    }
}
