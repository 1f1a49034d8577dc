/*
 * Fetches tags by id with a GET request, parses the JSON body into a Tag list, then delivers the
 * list to the callback via localMainDispatcher.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.Tag
import io.ktor.client.request.get
import kotlinx.coroutines.launch
import kotlinx.serialization.list

internal suspend fun ZenrarixConnectApiClient.tagsGetByids(ids: List<String>, callback: (List<Tag>?, Exception?) -> Unit) {
    val result = client.get<String>(endpoint + "/api/v2/tenant/customer/tags/product") {
        // Each id becomes its own repeated ids query parameter.
        url { parameters.appendAll("ids", ids) }
    }
    val tags = json.parse(Tag.serializer().list, result)
    localMainDispatcher.launch {
        callback(tags, null)
    }
}
