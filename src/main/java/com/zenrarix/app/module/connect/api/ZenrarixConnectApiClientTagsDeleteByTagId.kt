/*
 * Sends a DELETE with no body for one product tag and passes the response text to the callback on
 * the main dispatcher; any exception from the request propagates to the caller instead of reaching
 * the callback.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.coroutines.launch

internal suspend fun ZenrarixConnectApiClient.tagsDeleteByTagId(
    tagId: String,
    callback: (String?, ApiException?) -> Unit,
): Unit {
    val builder = HttpRequestBuilder()
    // Default URL parts, overwritten by the full endpoint URL below
    builder.url("http", "localhost", 0, "/")
    builder.method = HttpMethod.Delete
    builder.body = EmptyContent
    // tagId is concatenated as-is, so "t1" gives endpoint +
    // "/api/v2/tenant/customer/tags/product/t1".
    builder.url.takeFrom(endpoint + "/api/v2/tenant/customer/tags/product/" + tagId)

    val result: String = HttpStatement(builder, this.client).receive<String>()
    localMainDispatcher.launch { callback(result, null) }
}
