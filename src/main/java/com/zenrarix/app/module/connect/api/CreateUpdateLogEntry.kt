package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.UpdateLogEntry
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import kotlinx.coroutines.launch

/**
 * Posts a firmware update log entry and passes the entry returned by the server to [callback]
 * on the main dispatcher scope.
 *
 * @param client HTTP client of the API client
 * @param logEntry log entry to send
 */
    
internal suspend fun ZenrarixConnectApiClient.updatesV1CreateUpdateLogEntry(client:HttpClient, logEntry:UpdateLogEntry, callback:((UpdateLogEntry?, ApiException?)->Unit) ) {
    val url = endpoint + "/api/v2/fwupdates/log"

    val response = client.post<UpdateLogEntry>(url) {
        
        body = serializerKotlin.write(logEntry)
        
    }
    

    // The error argument is always null here; if the post throws, the exception leaves this
    // function and callback is never called.
    localMainDispatcher.launch { callback.invoke(response, null) }
}
