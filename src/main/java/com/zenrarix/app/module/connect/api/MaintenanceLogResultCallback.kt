/*
 * Holds a decoded maintenance log and, when run, passes it to the callback with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenanceLog

class MaintenanceLogResultCallback(private val callback: (MaintenanceLog?, ApiException?) -> Unit, private val log: MaintenanceLog) {

    fun run() {
        callback(log, null)
    }
}
