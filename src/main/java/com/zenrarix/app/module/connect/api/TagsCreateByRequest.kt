/*
 * Posts a create-tag request to the tenant customer product-tags endpoint and passes the decoded
 * Tag to a callback launched in the client's localMainDispatcher scope. The request body comes
 * from the client's Kotlin serializer. Failures in sending or decoding are thrown from invoke and
 * never passed to the callback.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CreateTagRequest
import com.zenrarix.app.module.connect.data.Tag

import io.ktor.client.call.receive
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.complete
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
private class TagsCreateByRequest(
    private val api: ZenrarixConnectApiClient,
    private val request: CreateTagRequest,
    private val callback: (Tag?, ApiException?) -> Unit,
) {
    suspend operator fun invoke() {
        val client = api.client
        val endpoint = api.endpoint
        val url = "$endpoint/api/v2/tenant/customer/tags/product"
        val httpRequest = HttpRequestBuilder()
        httpRequest.url("http", "localhost", 0, "/")
        httpRequest.method = HttpMethod.Post
        httpRequest.body = EmptyContent
        httpRequest.url.takeFrom(url)
        httpRequest.body = api.serializerKotlin.write(request)
        val httpStatement = HttpStatement(httpRequest, client)
        // executeUnsafe leaves the response open, so the finally block completes it even when
        // decoding the Tag fails.
        val httpResponse = httpStatement.executeUnsafe()
        val data = try {
            httpResponse.call.receive<Tag>()
        } finally {
            httpResponse.complete()
        }
        // The callback runs in a new coroutine, so it may fire after invoke has already returned.
        api.localMainDispatcher.launch {
            callback.invoke(data, null)
        }
    }
}
