/*
 * Fetches the download URI of one attachment with a GET to the endpoint's v2 attachments path,
 * optionally sending follow_redirects, then hands the decoded AttachmentUri to the callback on the
 * main dispatcher. The callback's error argument is always null here; any exception from the
 * request or decoding propagates out of this suspend function instead.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.AttachmentUri
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.coroutines.launch

internal suspend fun ZenrarixConnectApiClient.downloadAttachmentAutoRedirect(
    attachmentId: String,
    autoRedirect: Boolean?,
    callback: (AttachmentUri?, ApiException?) -> Unit
) {
    val localVariableBody = EmptyContent
    // A null flag leaves the query empty; true yields follow_redirects=true.
    val localVariableQuery = autoRedirect?.let { mapOf<String, List<String>>("follow_redirects" to listOf(autoRedirect.toString())) } ?: mapOf()
	// create the request
    val localVariableHttpBuilder = HttpRequestBuilder()
    localVariableHttpBuilder.url("http", "localhost", 0, "/")
    localVariableHttpBuilder.method = HttpMethod.Get
    localVariableHttpBuilder.body = localVariableBody
	// build the URL
    localVariableHttpBuilder.url.takeFrom("${endpoint}/api/v2/attachments/${attachmentId}/download")
	// build query params
    localVariableHttpBuilder.url {
        localVariableQuery.forEach { (key, values) -> parameters.appendAll(key, values) }
    }

    // executes the request, reads the body and completes the response
    val localVariableStmtRequest = HttpStatement(localVariableHttpBuilder, client)
    val localVariableResult = localVariableStmtRequest.receive<AttachmentUri>()

    // The result is already fully read, so only the callback call moves onto the main dispatcher.
    localMainDispatcher.launch {
        callback(localVariableResult, null)
    }
}
