/*
 * Pairs a decoded directory entry with its callback, and deliver passes that entry with a null
 * error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.DealerDirectoryEntry

private class DealerDirectoryResultDelivery(val callback: (DealerDirectoryEntry?, ApiException?) -> Unit, val result: DealerDirectoryEntry) {
	fun deliver() {
		return callback(result, null)
	}
}
