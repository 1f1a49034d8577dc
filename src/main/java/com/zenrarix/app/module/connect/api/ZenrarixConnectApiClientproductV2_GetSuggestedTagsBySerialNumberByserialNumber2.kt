/*
 * Fetches suggested tags for a serial number as a JSON string, parses it into a Tag list, and
 * passes that list to the callback with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Tag
import io.ktor.client.request.get
import kotlinx.coroutines.launch
import kotlinx.serialization.list

private suspend fun ZenrarixConnectApiClient.productV2_GetSuggestedTagsBySerialNumberByserialNumber(serialNumber: String, callback: (List<Tag>?, ApiException?) -> Unit) {
    val response = client.get<String>(
        "$endpoint/api/v2/products/tags/byserialnumber/${serialNumber}"
    )
    // A parse failure throws here, so the callback is not invoked for it.
    val listResult = json.parse(Tag.serializer().list, response)
    // The callback is delivered on the main dispatcher scope
    localMainDispatcher.launch { callback(listResult, null) }
}
