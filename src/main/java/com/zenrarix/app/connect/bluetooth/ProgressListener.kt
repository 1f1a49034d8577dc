/*
 * Callbacks that report firmware upload errors and percentage progress.
 */
package com.zenrarix.app.connect.bluetooth

interface ProgressListener {
    fun onError(msg: String, error: Throwable)
    fun onProgress(progress: Float, done: Boolean)
}
