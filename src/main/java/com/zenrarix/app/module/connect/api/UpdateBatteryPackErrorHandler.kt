/*
 * Adapts the update callback into an ApiException handler, reporting the exception with a null
 * profile.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.BatteryPackProfile

internal class UpdateBatteryPackErrorHandler(private val callback: (BatteryPackProfile?, ApiException?) -> Unit): (ApiException) -> Unit {
  override fun invoke(exception: ApiException) {
    callback(null, exception)
  }
}
