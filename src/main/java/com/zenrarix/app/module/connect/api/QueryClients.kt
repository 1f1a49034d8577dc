/*
 * Fetches a page of clients with an HTTP GET, decodes the JSON body into a list of ClientListItem,
 * and passes it to the callback on localMainDispatcher.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ClientListItem
import io.ktor.client.request.get
import kotlinx.coroutines.launch
import kotlinx.serialization.list

internal suspend fun ZenrarixConnectApiClient.queryClients(skip: Int?, top: Int?, orderBy: String?, order: String?, searchFilter: String?, callback: (clients: List<ClientListItem>?, ex: ApiException?) -> Unit) {
    val response = client.get<String>("$endpoint/api/v2/tenant/customer/clients/query") {
        url {
            // A null argument adds no parameter, so skip=20 with every other argument null gives
            // only ?skip=20.
            skip?.let {
                parameters.append("skip", it.toString())
            }
            top?.let {
                parameters.append("top", it.toString())
            }
            orderBy?.let {
                parameters.append("orderBy", it)
            }
            order?.let {
                parameters.append("order", it)
            }
            searchFilter?.let {
                parameters.append("searchFilter", it)
            }
        }
    }
    // If the request or the parse throws, the exception leaves this suspend function and the
    // callback never runs, so ex is always null here.
    val dto = json.parse(ClientListItem.serializer().list, response)

    localMainDispatcher.launch {
        callback(dto, null)
    }
}
