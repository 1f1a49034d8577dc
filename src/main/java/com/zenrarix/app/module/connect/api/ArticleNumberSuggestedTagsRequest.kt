/*
 * Fetches the suggested tags for one article number with an HTTP GET, parses the JSON body as a
 * list of Tag and hands it to the callback with a null error. Any exception from the request or
 * the parsing leaves invoke before the callback is scheduled.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Tag
import io.ktor.client.request.get
import kotlinx.coroutines.launch
import kotlinx.serialization.list

internal class ArticleNumberSuggestedTagsRequest(
    private val apiClient: ZenrarixConnectApiClient,
    private val articleNumber: String,
    private val callback: (List<Tag>?, ApiException?) -> Unit
) {

    suspend fun invoke() {
        val httpClient = apiClient.client
        val url = "${apiClient.endpoint}/api/v2/products/tags/byarticlenumber/$articleNumber"
        val response: String = httpClient.get(url)
        val result = apiClient.json.parse(
            Tag.serializer().list,
            response
        )
        // The callback is launched on localMainDispatcher, not run in the caller's context, so
        // invoke can return before it runs.
        apiClient.localMainDispatcher.launch {
            callback(result, null)
        }
    }

}
