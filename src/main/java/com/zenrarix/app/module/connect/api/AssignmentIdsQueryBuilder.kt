/*
 * Adds the assignment id filter to a request as a function over two URL builders, writing only
 * into the first.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.http.URLBuilder

internal class AssignmentIdsQueryBuilder(
    private val assignmentIds: List<String>?
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(requestBuilder: URLBuilder, modifiedUrl: URLBuilder) {
        // All ids are sent as a single comma-separated `assignmentIds` parameter.
        if (assignmentIds != null) {
            requestBuilder.parameters.append(
                "assignmentIds",
                assignmentIds.joinToString(",")
            )
        }
    }
}
