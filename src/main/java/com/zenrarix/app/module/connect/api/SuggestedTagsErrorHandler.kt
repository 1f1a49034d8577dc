/*
 * Turns the callback into an error handler that passes a null list with the exception.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException

internal class SuggestedTagsErrorHandler(private val callback: (List<Any?>?,
    ApiException?) -> Unit) :
    (ApiException) -> Unit {
  public override fun invoke(it: ApiException) {
    callback.invoke(null, it)
  }
}
