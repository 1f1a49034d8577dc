/*
 * Fetches a product's maintenance history from the Connect API, parses the JSON body into a list
 * of MaintenanceLog entries, then hands the list to the callback with a null error, posted on the
 * local main dispatcher.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenanceLog

import io.ktor.client.request.get

import kotlinx.coroutines.launch
import kotlinx.serialization.list

internal class MaintenanceHistoryRequest(
    private val api: ZenrarixConnectApiClient,
    private val productId: String,
    private val skip: Int?,
    private val top: Int?,
    private val orderBy: String,
    private val order: String,
    private val callback: (List<MaintenanceLog>?, ApiException?) -> Unit
) {

    suspend operator fun invoke() {
        val response: String = api.client.get("${api.endpoint}/api/v2/maintenance/$productId/history") {
            url {
                parameters.run {
                    // Paging values are added only when non-null, so a null skip or top leaves
                    // that query parameter out entirely; orderBy and order are always sent.
                    skip?.run { append("skip", "$this") }
                    top?.run { append("top", "$this") }
                    append("orderBy", orderBy)
                    append("order", order)
                }
            }
        }
        val maintenanceHistory: List<MaintenanceLog> = api.json.parse(MaintenanceLog.serializer().list, response)
        // Posting on this dispatcher makes the callback run there rather than on the request's
        // coroutine.
        api.localMainDispatcher.launch {
            callback(maintenanceHistory, null)
        }
    }
}
