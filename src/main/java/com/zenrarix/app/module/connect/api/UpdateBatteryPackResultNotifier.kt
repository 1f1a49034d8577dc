package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.BatteryPackProfile

/**
 * Coroutine used to notify the result of a battery pack update to the client
 */
internal class UpdateBatteryPackResultNotifier(private val callback: (BatteryPackProfile?, ApiException?) -> Unit,
                                               private val result: BatteryPackProfile) {
  /**
   * Runs the callback in the caller's coroutine context; success always passes null as the
   * exception.
   */
  suspend operator fun invoke() {
    callback(result, null)
  }
}
