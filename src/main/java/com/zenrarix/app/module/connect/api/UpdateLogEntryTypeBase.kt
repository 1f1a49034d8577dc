/*
 * Subclasses Ktor's TypeBase to capture UpdateLogEntry as a concrete type argument.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.UpdateLogEntry
import io.ktor.client.call.TypeBase

private class UpdateLogEntryTypeBase : TypeBase<UpdateLogEntry>()
