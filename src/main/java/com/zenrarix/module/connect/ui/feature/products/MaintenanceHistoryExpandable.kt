/*
 * Pairs an expand/collapse flag with an asynchronously loaded list of maintenance log entries.
 */
package com.zenrarix.module.connect.ui.feature.products

import com.airbnb.mvrx.Async
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceLog

data class MaintenanceHistoryExpandable(
    val expanded: Boolean,
    val items: Async<List<MaintenanceMaintenanceLog>>
)
