/*
 * Fetches a product's due maintenance plan with an HTTP GET and reports the outcome through one
 * callback: a decoded MaintenancePlan as (data, null), or, via DueMaintenanceErrorHandler, an
 * ApiException as (null, error).
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.MaintenancePlan

import io.ktor.client.request.get

import kotlinx.coroutines.launch

internal suspend fun ZenrarixConnectApiClient.maintenanceV2_GetDueMaintenanceByproductIdskiptoporderByorder(
    productId : kotlin.String,
    skip : kotlin.Int?,
    top : kotlin.Int?,
    orderBy : kotlin.String?,
    order : kotlin.String?,
    callback : (result: MaintenancePlan?, error: ApiException?) -> Unit){
        executeWithError(DueMaintenanceErrorHandler(callback)) {
            // The path is plain concatenation, so productId "42" gives endpoint followed by
            // /api/v2/maintenance/42.
            val data = client.get<MaintenancePlan>(endpoint + "/api/v2/maintenance/" + productId) {
                url {
                    // Optional query parameters are only sent when given
                    if (skip != null) parameters.append("skip", skip.toString())
                    if (top != null) parameters.append("top", top.toString())
                    if (orderBy != null) parameters.append("orderBy", orderBy)
                    if (order != null) parameters.append("order", order)
                }
            }
            // Success is reported by launching on localMainDispatcher rather than calling the
            // callback directly.
            localMainDispatcher.launch { callback(data, null) }
        }
    }
