/*
 * Captures BatteryPackProfile as a Ktor type token for typed response handling.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.BatteryPackProfile
import io.ktor.client.call.TypeBase

internal class UpdateBatteryPackTypeInfo: TypeBase<BatteryPackProfile>()
