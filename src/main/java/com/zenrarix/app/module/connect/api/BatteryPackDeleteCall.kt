/*
 * Deletes one battery pack over HTTP, then passes the raw response text to the callback on the
 * local main-dispatcher scope.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import io.ktor.client.request.delete
import kotlinx.coroutines.launch

internal class BatteryPackDeleteCall(private val outer: ZenrarixConnectApiClient,
                                     private val batteryPackId: String,
                                     private val callback: (String?, ApiException?) -> Unit) {

  suspend operator fun invoke() {
    // A failing request throws out of invoke here, before any callback is scheduled.
    val response: String = outer.client.delete(outer.endpoint + "/api/v2/tenant/customer/batterypacks/" + batteryPackId)

    outer.localMainDispatcher.launch {
      callback(response, null)
    }
  }
}
