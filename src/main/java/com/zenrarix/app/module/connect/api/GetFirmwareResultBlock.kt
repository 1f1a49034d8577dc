/*
 * Pairs a byte array with its callback, so invoke can later hand the result on with a null error,
 * which marks success.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class GetFirmwareResultBlock(
    private val callback: (ByteArray?, ApiException?) -> Unit,
    private val result: ByteArray
) {
    fun invoke() {
        callback.invoke(result, null)
    }

}
