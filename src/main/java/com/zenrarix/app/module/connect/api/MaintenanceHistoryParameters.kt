package com.zenrarix.app.module.connect.api

import io.ktor.http.URLBuilder

/**
 * Appends the non-null paging and ordering values as query parameters.
 */
private class MaintenanceHistoryParameters(
    private val skip: Int?,
    private val top: Int?,
    private val orderBy: String?,
    private val order: String?
) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * Only the receiver's parameters are written and the second argument is ignored. Integers are
     * sent as their toString text, so a skip of 20 becomes "20".
     */
    override fun invoke(receiver: URLBuilder, it: URLBuilder) {
        with(receiver.parameters) {
            skip?.let { append("skip", it.toString()) }
            top?.let { append("top", it.toString()) }
            orderBy?.let { append("orderBy", it) }
            order?.let { append("order", it) }
        }
    }
}
