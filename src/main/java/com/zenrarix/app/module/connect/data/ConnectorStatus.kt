/*
 * Carries a connector's battery reading as nullable JSON-serializable fields and checks on
 * construction that any battery status is one of four allowed names.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

@Serializable
data class ConnectorStatus(val batteryVoltage: Double? = null,
                           val batteryStatus: String? = null) {

    companion object {

        /** Deserialize [ConnectorStatus] from JSON string. */
        fun fromJson(string: String): ConnectorStatus = json.parse(serializer(), string)

    }

    /**
     * A null batteryStatus skips the check; otherwise verifyParam gets the set-membership result,
     * which is case-sensitive, so "Low" passes and "low" yields false.
     */
    init {
        batteryStatus?.let {
            verifyParam(it, "batteryStatus") {
                return@verifyParam setOf("Undefined", "Full", "Low", "Replace").contains(it)
            }
        }
    }

    /** Serialize [ConnectorStatus] to JSON string. */
    fun toJson(): String = json.stringify(serializer(), this)
}
