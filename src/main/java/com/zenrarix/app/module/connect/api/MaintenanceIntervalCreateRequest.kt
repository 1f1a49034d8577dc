/*
 * Sends a maintenance interval as a POST to a product's plan endpoint and hands the decoded reply
 * to the callback. run builds the request from the client's endpoint and serializer, executes it
 * on the shared HttpClient, then posts the callback onto the client's main dispatcher.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenanceInterval
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.coroutines.launch

class MaintenanceIntervalCreateRequest(
        private val api: ZenrarixConnectApiClient,
        private val client: HttpClient,
        private val productId: String,
        private val interval: MaintenanceInterval,
        private val callback: (MaintenanceInterval?, ApiException?) -> Unit) {

    suspend fun run() {
        val endpoint = api.endpoint
        val builder: HttpRequestBuilder = HttpRequestBuilder()
        builder.apply {
            url("http", "localhost", 0, "/")
            method = HttpMethod.Post
            this.body = EmptyContent
            url.takeFrom(endpoint + "/api/v2/maintenance/" + productId + "/plan")
            this.body = api.serializerKotlin.write(interval)
        }
        val statement: HttpStatement = HttpStatement(builder, client)
        // Executes the request, reads the body and releases the response
        val result: MaintenanceInterval = statement.receive<MaintenanceInterval>()
        // Deliver the result on the main dispatcher
        api.localMainDispatcher.launch {
            // Only reached on success; an exception from receive leaves run before this, so this
            // file never passes a non-null ApiException.
            callback(result, null)
        }
    }

}
