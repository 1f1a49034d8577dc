/*
 * Reports success by passing the parsed tag list to the callback with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Tag

private fun ZenrarixConnectApiClient.productsV2_GetProductsByproductIds2_1(callback: (List<Tag>?, ApiException?) -> Unit, listResult: List<Tag>): Unit = callback(listResult, null)
