/*
 * Adds optional paging and sorting query parameters to a URL; any null constructor value is
 * skipped, so only supplied values appear.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.http.URLBuilder

internal class DueMaintenanceQueryBuilder(
    private val skip: Number?,
    private val top: Number?,
    private val orderBy: String?,
    private val order: String?
) : URLBuilder.(URLBuilder) -> Unit {
    override operator fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
        // Numbers are truncated through toInt, so a skip of 2.7 is sent as skip=2.
        skip?.let { urlBuilder.parameters.append("skip", it.toInt().toString()) }
        top?.let { urlBuilder.parameters.append("top", it.toInt().toString()) }
        orderBy?.let { urlBuilder.parameters.append("orderBy", it) }
        order?.let { urlBuilder.parameters.append("order", it) }
    }
}
