/*
 * Captures MaintenancePlan as a type token for the Ktor client.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.MaintenancePlan

import io.ktor.client.call.TypeBase

class MaintenancePlanType : TypeBase<MaintenancePlan>()
