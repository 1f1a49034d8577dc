/*
 * Passes a finished WorkAssignment to the handler's callback, with a null error, when run is
 * called.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.WorkAssignment

internal class AssignmentUpdateNotifier(private val handler: AssignmentUpdateHandler, private val result: WorkAssignment) {
    suspend fun run() {
        handler.callback(result, null)
    }
}
