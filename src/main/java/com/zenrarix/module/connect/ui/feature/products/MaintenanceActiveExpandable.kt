/*
 * Pairs the load state of the active intervals with whether that section is expanded on the
 * maintenance screen.
 */
package com.zenrarix.module.connect.ui.feature.products

import com.airbnb.mvrx.Async
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem

data class MaintenanceActiveExpandable(val expanded: Boolean,
                                       val items: Async<List<MaintenanceMaintenanceIntervalListItem>>)
