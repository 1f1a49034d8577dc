/*
 * Captures DealerDirectoryEntry as a generic type token by subclassing Ktor's TypeBase.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.DealerDirectoryEntry
import io.ktor.client.call.TypeBase

class DealerDirectoryEntryTypeInfo : TypeBase<DealerDirectoryEntry>()
