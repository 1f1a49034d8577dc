/*
 * Hands already obtained firmware update info to the callback synchronously, always with a null
 * error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.FirmwareUpdateInfo

fun deliverFirmwareUpdateInfo(
    info: FirmwareUpdateInfo,
    callback: (FirmwareUpdateInfo?, ApiException?) -> Unit
) {
    callback(info, null)
}
