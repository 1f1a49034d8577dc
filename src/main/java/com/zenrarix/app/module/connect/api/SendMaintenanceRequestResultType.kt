/*
 * Subclasses Ktor's TypeBase to capture String as the maintenance request result type.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class SendMaintenanceRequestResultType: TypeBase<String>() {}
