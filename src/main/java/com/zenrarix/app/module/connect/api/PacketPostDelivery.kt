/*
 * Passes a successful result string to the outer completion's callback, with no error.
 */
package com.zenrarix.app.module.connect.api

internal class PacketPostDelivery(
    private val outer: PacketPostCompletion,
    private val result: String
) {
    fun deliver() {
        outer.callback(result, null)
    }
}
