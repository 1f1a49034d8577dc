/*
 * Holds one maintenance interval record that kotlinx.serialization converts to and from JSON;
 * every field except task may be absent, and serviceType is checked as soon as an instance is
 * built.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceInterval(
  val productId: String? = null,
  val product: ListItem? = null,
  val serviceType: String? = null,
  @Serializable(with = NativeDateSerializer::class)
  val date: Date? = null,
  val intervalRuntime: Long? = null,
  val intervalDays: Long? = null,
  val isCustomInterval: Boolean? = null,
  val task: MaintenanceTask,
  val customReferenceId: String? = null,
  val id: String? = null,
  val version: String? = null
) {
  init {
    // A null serviceType skips the check; otherwise verifyParam tests it against the four accepted
    // names.
    serviceType?.let { verifyParam(it, "serviceType") { it in setOf("Undefined", "CustomerTask", "DealerTask", "DealerPrivateTask") } }
  }

  fun toJson(): String = json.stringify(serializer(), this)

  companion object {
    fun fromJson(string: String): MaintenanceInterval = json.parse(serializer(), string)
  }
}
