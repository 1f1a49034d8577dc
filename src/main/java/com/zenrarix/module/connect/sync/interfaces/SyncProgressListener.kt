/*
 * Callback through which a sync reports that it has started or stopped.
 */
package com.zenrarix.module.connect.sync.interfaces

interface SyncProgressListener {
    fun syncInProgress(started: Boolean)
}
