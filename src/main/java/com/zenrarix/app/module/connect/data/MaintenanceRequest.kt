/*
 * Carries a machine maintenance request and round-trips it through JSON with the shared json
 * instance; the init check on maintenanceType also runs when fromJson builds an instance.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.NativeDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceRequest(
    val maintenanceType: String? = null,
    val maintenanceTaskId: String? = null,
    val subject: String,
    val sendCopyToSelf: Boolean? = null,
    @Serializable(with = NativeDateSerializer::class)
    val desiredDate: Date,
    val comments: String? = null,
    val machineId: String,
    val preferredDealerId: String
){
    companion object {
        fun fromJson(string: String): MaintenanceRequest = json.parse(serializer(), string)
    }
    init {
        // A null type skips the check; otherwise only Undefined, Maintenance or Repair pass.
        maintenanceType?.verifyParam("maintenanceType"){ it in setOf("Undefined", "Maintenance", "Repair") }
    }

    fun toJson() = json.stringify(serializer(), this)
    
}
