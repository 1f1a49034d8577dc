/*
 * Wraps a failed request's cause with an optional HTTP status and description, both included in
 * the message.
 */
package com.zenrarix.app.module.connect

class ApiException(
    val internalException: Throwable,
    val statusCode: Int? = null,
    description: String? = null
) : IllegalStateException("An exception occured during request: $statusCode ${description ?: internalException}")
