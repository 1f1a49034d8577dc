/*
 * Holds the optional tenant-user query values and writes them into a URL builder's query
 * parameters when invoked.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.http.URLBuilder

// Appends the non-null query values to the receiver's URL parameters.
internal class TenantUsersUrlParams(
    private val skip: Int?,
    private val top: Int?,
    private val orderBy: String?,
    private val order: String?,
    private val searchFilter: String?,
    private val includeAccountOwner: Boolean?,
    private val tagFilter: List<String>?
): (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(receiver: URLBuilder, url: URLBuilder) {
        receiver.parameters.apply {
            // The values are appended in this fixed order, and append adds a value rather than
            // replacing one, so invoking twice on the same builder repeats every key.
            skip?.let {
                append("skip", it.toString())
            }
            top?.let {
                append("top", it.toString())
            }
            orderBy?.let {
                append("orderBy", it)
            }
            order?.let {
                append("order", it)
            }
            searchFilter?.let {
                append("searchFilter", it)
            }
            includeAccountOwner?.let {
                // The Boolean is written as the text true or false.
                append("includeAccountOwner", it.toString())
            }
            tagFilter?.let {
                // All tags share one comma-joined value, so [a, b] becomes tagFilter=a,b, and an
                // empty list still appends tagFilter with an empty value.
                append("tagFilter", it.joinToString(","))
            }
        }
    }
}
