/*
 * Hands the stored list to the callback as a success, with a null error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class SuggestedTagsDelivery(private val callback: (List<Any?>?,
    ApiException?) -> Unit, private val listResult: List<Any?>) {
  public final fun deliver() {
    callback.invoke(listResult, null)
  }
}
