/*
 * Captures BatteryPackProfile as a generic type token through TypeBase.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.BatteryPackProfile
import io.ktor.client.call.TypeBase

class AddBatteryPackTypeInfo : TypeBase<BatteryPackProfile>()
