/*
 * Adapts a two-argument result callback into an error-only handler, so each ApiException is
 * forwarded with a null entry.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.DealerDirectoryEntry

private class DealerDirectoryErrorCallback(val callback: (DealerDirectoryEntry?, ApiException?) -> Unit) : (ApiException) -> Unit {
	override fun invoke(it: ApiException) {
		return callback(null, it)
	}
}
