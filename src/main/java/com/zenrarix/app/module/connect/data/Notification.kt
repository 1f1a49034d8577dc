/*
 * Defines a serializable notification record whose fields are all optional, with date fields
 * encoded through NativeDateSerializer. Construction checks type and status against fixed value
 * sets, and toJson and fromJson convert through the shared json instance using the generated
 * serializer.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
public data class Notification(
  val type: String? = null,
  val referencedEntityType: String? = null,
  val referencedEntityId: String? = null,
  val referencedEntityName: String? = null,
  @Serializable(with = NativeDateSerializer::class)
  val dueDate: Date? = null,
  val runtimeDelta: Long? = null,
  val message: String? = null,
  @Serializable(with = NativeDateSerializer::class)
  val createdAt: Date? = null,
  val status: String? = null,
  val requiredPermissions: List<String>? = null,
  @Serializable(with = NativeDateSerializer::class)
  val dismissedAt: Date? = null,
  val dismissedBy: ListItem? = null,
  val id: String? = null,
  val version: String? = null
) {
  /**
   * A null type or status skips its check, so only supplied values must match; for example, status
   * "Open" satisfies the predicate but "Closed" does not.
   */
  init {
    type?.verifyParam(
        "type") {
        it in setOf("Undefined", "LowBattery", "DueMaintenance", "DueRepair")
    }
    status?.verifyParam(
        "status") {
        it in setOf("Undefined", "Open", "DismissedByUser", "DismissedBySystem")
    }
  }

  public fun toJson(): String = json.stringify(serializer(), this)

  public companion object {
    // Parsing builds the object through the generated serializer, so the init checks also apply to
    // decoded input.
    public fun fromJson(string: String): Notification = json.parse(serializer(), string)
  }
}
