/*
 * MvRx screen state that holds the active intervals and the maintenance history, each with its own
 * expanded flag; both start collapsed and uninitialized.
 */
package com.zenrarix.module.connect.ui.feature.products

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

data class MachineMaintenanceState(val currentMaintenances: MaintenanceActiveExpandable = MaintenanceActiveExpandable(false, Uninitialized),
                                   val historyMaintenances: MaintenanceHistoryExpandable = MaintenanceHistoryExpandable(false, Uninitialized)): MvRxState
