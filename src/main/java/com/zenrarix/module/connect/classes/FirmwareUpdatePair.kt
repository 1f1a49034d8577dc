/*
 * Holds a descriptor's downloaded firmware information and file, together with counters for update
 * attempts.
 */
package com.zenrarix.module.connect.classes

import com.zenrarix.zuehlkestihlsync.model.UpdatesFirmwareInformation

import java.io.File
import java.util.Date

data class FirmwareUpdatePair(
    val deviceDescriptor: String,
    val information: UpdatesFirmwareInformation?,
    val file: File?,
    var firmwareUpdateAttempts: Int = 0,
    var firmwareUpdateStart: Date? = null
) {

    /**
     * Compares as integers, treating null or non-numeric values as 0, so "12" beats "9" and a
     * placeholder is never newer.
     */
    fun isNewer(firmwareVersion: String?): Boolean {
        val compatibleFirmware = information?.compatibleFirmware?.toIntOrNull() ?: 0
        val currentFirmware = firmwareVersion?.toIntOrNull() ?: 0
        return compatibleFirmware > currentFirmware
    }

}
