/*
 * Fetches one dealer directory entry by country code and dealer number through the client's HTTP
 * connection, then passes it to the callback with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.DealerDirectoryEntry

import io.ktor.client.request.get

import kotlinx.coroutines.launch

internal class DealerDirectoryLookup(
    private val apiClient: ZenrarixConnectApiClient,
    private val countryCode: String,
    private val dealerNumber: String,
    private val callback: (DealerDirectoryEntry?, Throwable?) -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Both values become path segments, so "DE" and "1234" request .../lookup/DE/1234; if the
        // request throws, the callback never runs.
        val result = apiClient.client
            .get<DealerDirectoryEntry>("${apiClient.endpoint}/api/v2/dealerdirectory/lookup/$countryCode/$dealerNumber")
        // The callback is delivered on the main dispatcher scope.
        apiClient.localMainDispatcher.launch {
            callback(result, null)
        }
    }
}
