/*
 * Fetches one page of the tenant's customer users with a GET request, decodes the body as a JSON
 * list of UserListItem, and hands that list to the callback on the main dispatcher. The error
 * argument is null in this function, and failures from the request or the parse are thrown to the
 * caller.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.UserListItem

import io.ktor.client.request.get

import kotlinx.coroutines.launch
import kotlinx.serialization.list

/**
 * Customer v2 paged users query.
 */
internal suspend fun ZenrarixConnectApiClient.customerV2QueryTenantUsers(
    skip: Int?,
    top: Int?,
    orderBy: String?,
    order: String?,
    searchFilter: String?,
    includeAccountOwner: Boolean?,
    tagFilter: List<String>?,
    callback: (List<UserListItem>?, ApiException?) -> Unit,
) {
    val url = endpoint + "/api/v2/tenant/customer/users/query"
    val responseText = client.get<String>(url) {
        // Only the filters that were given become query parameters
        this.url {
            skip?.let { parameters.append("skip", it.toString()) }
            top?.let { parameters.append("top", it.toString()) }
            orderBy?.let { parameters.append("orderBy", it) }
            order?.let { parameters.append("order", it) }
            searchFilter?.let { parameters.append("searchFilter", it) }
            includeAccountOwner?.let { parameters.append("includeAccountOwner", it.toString()) }
            // Each tag adds its own tagFilter parameter, so ["a","b"] gives
            // tagFilter=a&tagFilter=b, and an empty list adds none.
            tagFilter?.forEach { parameters.append("tagFilter", it) }
        }
    }
    // The body has to be a JSON array, even when it holds a single user.
    val parsed = json.parse(UserListItem.serializer().list, responseText)
    // The callback runs later on the main dispatcher, and this function returns without waiting
    // for it.
    localMainDispatcher.launch { callback(parsed, null) }
}
