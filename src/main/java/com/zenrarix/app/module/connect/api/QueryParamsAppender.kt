/*
 * Appends optional paging, sorting and search values to a URL builder's query parameters, adding
 * each one only when it is non-null; only the first builder is changed.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.http.URLBuilder
import io.ktor.util.StringValuesBuilder

internal class QueryParamsAppender(
    private val skip: Number?,
    private val top: Number?,
    private val orderBy: String?,
    private val order: String?,
    private val searchFilter: String?
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, b: URLBuilder) {
        val q: StringValuesBuilder = urlBuilder.parameters
        // Numbers are truncated to Int, so a skip of 2.7 is sent as "2".
        skip?.let { q.append("skip", it.toInt().toString()) }
        top?.let { q.append("top", it.toInt().toString()) }
        orderBy?.let { q.append("orderBy", it) }
        order?.let { q.append("order", it) }
        searchFilter?.let { q.append("searchFilter", it) }
    }

}
