/*
 * Holds one maintenance interval entry, every field optional, and converts it to and from JSON
 * through the shared json instance; a non-null serviceType is checked against four allowed names.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceIntervalListItem(
    val product: ProductListItem? = null,
    val serviceType: String? = null,
    val task: MaintenanceTask? = null,
    val dueRuntime: Long? = null,
    val remainingRuntime: Long? = null,
    @Serializable(NativeDateSerializer::class)
    val plannedDate: Date? = null,
    val isCustomInterval: Boolean? = null,
    val id: String? = null,
    val name: String? = null
) {

    fun toJson(): String = json.stringify(serializer(), this)

    companion object {
        fun fromJson(string: String): MaintenanceIntervalListItem =
            json.parse(this.serializer(), string)
    }

    /**
     * Runs on every construction, fromJson included, so a parsed serviceType outside those names
     * reaches verifyParam's check, while null skips it.
     */
    init {
        if (serviceType != null) {
            verifyParam(serviceType, "serviceType") {
                it in setOf("Undefined", "CustomerTask", "DealerTask", "DealerPrivateTask")
            }
        }
    }
}
