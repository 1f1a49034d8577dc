/*
 * Type token for MaintenanceInterval that keeps its generic argument at runtime through TypeBase.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.MaintenanceInterval
import io.ktor.client.call.TypeBase

internal class MaintenanceIntervalType : TypeBase<MaintenanceInterval>()
