/*
 * Keeps an in-memory map from device descriptor to firmware update pair, filled by asking the
 * connect API about each stored machine profile's connector, saving the returned firmware bytes in
 * the app cache directory and handing every known pair to a callback. Before a request is sent, a
 * placeholder pair with no information or file is stored, so repeated checks for the same
 * descriptor report the current values at once instead of requesting again. getUpdatableConnectors
 * reads only this map, so it returns nothing until checkForFirmware has stored at least one pair.
 * Each public call opens and closes its own Realm instance.
 */
package com.zenrarix.module.connect.classes

import com.zenrarix.module.connect.sync.collections.isInReach
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesRecentConnectorData
import com.zenrarix.zuehlkestihlsync.model.UpdatesFirmwareInformation

import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.getAppCacheDir

import io.realm.Realm
import io.realm.kotlin.where

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object FirmwareUpdateHelper {

    /**
     * Keyed by descriptorId(). Values are placeholders until their download is written, and
     * nothing removes them.
     */
    private val currentFirmwares = mutableMapOf<String, FirmwareUpdatePair>()

    /**
     * The callback can run once per profile with a connector, either at once for a known
     * descriptor or later after a download.
     */
    fun checkForFirmware(callback: (List<FirmwareUpdatePair>) -> Unit) {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        realm.where<MachinesMachineProfile>()
            .isNotNull("connector")
            .findAll()
            .forEach { profile ->
                profile.connector?.recentConnectorData?.let {
                    checkForFirmware(it, callback)
                }
            }
        realm.trackingClose()
    }

    fun getUpdatableConnectors(
        macAddress: String? = null
    ): List<MachinesMachineProfile> {
        // Skips the Realm query when no check has run yet.
        if (currentFirmwares.isEmpty()) return emptyList()
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        // A profile qualifies when its descriptor has a stored pair whose compatible firmware is
        // higher than the connector's version, and, if a MAC address is given, that address
        // matches regardless of case. Copies are taken before the Realm closes so the results stay
        // usable afterwards.
        val updatableConnectors = realm.where<MachinesMachineProfile>()
            .isNotNull("connector")
            .findAll()
            .filter { profile ->
                profile.connector?.recentConnectorData?.descriptorId()
                    ?.let(::getUpdatePairForDescriptorId)
                    ?.isNewer(profile.connector?.recentConnectorData?.firmwareVersion)
                    ?: false &&
                        (macAddress == null || profile.connector?.macAddress?.toLowerCase() == macAddress.toLowerCase())
            }
            .sortedBy { profile ->
                // Sort In-Reach connectors to the front.
                profile.connector?.recentConnectorData?.let { !it.isInReach() } == true
            }
            .map { realm.copyFromRealm(it) }
        realm.trackingClose()
        return updatableConnectors
    }

    fun getUpdatePairForDescriptorId(id: String): FirmwareUpdatePair? {
        return currentFirmwares[id]
    }

    private fun checkForFirmware(
        data: MachinesRecentConnectorData,
        callback: (List<FirmwareUpdatePair>) -> Unit
    ) {
        val descriptorId = data.descriptorId()
        // A placeholder also counts as found, and its null information makes isNewer return false.
        if (getUpdatePairForDescriptorId(descriptorId) != null) {
            callback(currentFirmwares.values.toList())
            return
        }
        // If the lookup returns no firmware id or no bytes, the placeholder stays, so this
        // descriptor is not requested again.
        currentFirmwares[descriptorId] = FirmwareUpdatePair(descriptorId, null, null)
        ConnectHandler.zenrarixConnectApiClient.updatesV1_GetFirmwareVersionBydeviceDescriptor(descriptorId) { firmwareUpdateInfo, _ ->
            firmwareUpdateInfo?.firmwareId?.let { firmwareId ->
                ConnectHandler.zenrarixConnectApiClient.updatesV1_GetFirmwareByfirmwareId(firmwareId) { bytes, _ ->
                    if (bytes != null) {
                        val updatesFirmwareInformation = UpdatesFirmwareInformation(
                            firmwareUpdateInfo.deviceDescriptor,
                            firmwareUpdateInfo.productId,
                            firmwareUpdateInfo.hardwareVersion,
                            firmwareUpdateInfo.firmwareVersion,
                            firmwareUpdateInfo.compatibleFirmware,
                            firmwareUpdateInfo.firmwareId,
                            firmwareUpdateInfo.fileSize?.toLong(),
                            firmwareUpdateInfo.description
                        )

                        val context = Shared.contextRef.get()
                        val cacheDir = context?.getAppCacheDir()
                        // The file name comes from the server's description field, so it is
                        // checked before writing.
                        val file = File(cacheDir, firmwareUpdateInfo.description)
                        // Comparing canonical paths rejects names such as "../x" that resolve
                        // outside the cache directory.
                        if (!isInsideDirectory(File(cacheDir, "."), file)) {
                            Logger.e(IllegalArgumentException("Firmware file name resolves outside the cache directory"))
                            return@updatesV1_GetFirmwareByfirmwareId
                        }
                        // The map is changed and the callback runs on the main thread. The pair is
                        // stored only if writing the file succeeded.
                        GlobalScope.launch(Dispatchers.Main) {
                            try {
                                file.writeBytes(bytes)
                            } catch (caught: Exception) {
                                Logger.e(caught)
                                return@launch
                            }
                            currentFirmwares[descriptorId] = FirmwareUpdatePair(
                                descriptorId,
                                updatesFirmwareInformation,
                                file
                            )
                            callback(currentFirmwares.values.toList())
                        }
                    }
                }
            }
        }
    }

    private fun isInsideDirectory(directory: File, file: File): Boolean {
        return try {
            val basePath = directory.canonicalPath
            // The trailing separator stops a sibling such as "/cache2" from matching the base
            // "/cache".
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            file.canonicalPath.startsWith(prefix)
        } catch (caught: IOException) {
            // A path that cannot be resolved is treated as outside.
            false
        }
    }
}

// Device descriptor used to look up the firmware for a connector.
fun MachinesRecentConnectorData.descriptorId(): String {
    // The descriptor includes the firmware version, so a connector maps to a different key after
    // its firmware changes.
    return "PID0001-HW" + hardwareVersion + "-SW" + firmwareVersion + "-CPS0000"
}
