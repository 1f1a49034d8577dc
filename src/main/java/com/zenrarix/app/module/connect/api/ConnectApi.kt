/*
 * Merges two ktor header sets, returning either set unchanged when the other is empty.
 */
@file:JvmName("ConnectApi")

package com.zenrarix.app.module.connect.api

import io.ktor.http.Headers

private fun Headers.plus(other: Headers): Headers {
    return when {
        isEmpty() -> other
        other.isEmpty() -> this
        else -> Headers.build {
            appendAll(this@plus)
            appendAll(other)
        }
    }
}
