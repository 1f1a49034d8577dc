/*
 * Reloads a machine's data and maintenance intervals for the product screen and runs the
 * swipe-refresh and skeleton-loading indicators around the request. Each invoke restarts
 * Bluetooth, then hands ConnectHandler.dataHandler.updateMachineDataAndMaintenance a success
 * callback and a failure callback, and both clear the indicators.
 */
package com.zenrarix.app.feature.product

import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.services.SCLDeviceDataService
import com.zenrarix.module.connect.sync.collections.MaintenanceCollection
import com.zenrarix.module.connect.ui.feature.products.ProductActivityState
import com.zenrarix.module.connect.ui.feature.products.getDueMaintenanceCount
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

class ProductActivityReloadDataHandler(
    private val activity: ProductActivity,
    private val skeletonLoading: Boolean,
    private val dbMachine: MachinesMachineProfile
) : (ProductActivityState) -> Unit {
    override fun invoke(viewState: ProductActivityState) {
        activity.binding.swipeLayout.isRefreshing = true
        // Skeleton loading is switched on only when requested, but both callbacks switch it off
        // regardless.
        if (skeletonLoading) activity.viewModel.setSkeletonLoading(true)
        SCLDeviceDataService.restartBluetooth(activity.binding.root.context)
        ConnectHandler.dataHandler.updateMachineDataAndMaintenance(dbMachine, {
            activity.binding.swipeLayout.isRefreshing = false
            activity.viewModel.setSkeletonLoading(false)
            // Null intervals leave the stored data and the due count untouched.
            it?.let { machineIntervals ->
                MaintenanceCollection.storeMaintenanceIntervals(dbMachine, machineIntervals)
                // The count comes from the machine in the state passed to invoke, and is 0 when
                // that state has no machine.
                activity.viewModel.setDueMaintenanceCount(
                    viewState.dbMachine?.getDueMaintenanceCount() ?: 0
                )
            }
        }, {
            activity.binding.swipeLayout.isRefreshing = false
            activity.viewModel.setSkeletonLoading(false)
            // The failure snackbar appears only for a logged-in user; otherwise the failure shows
            // nothing beyond the cleared indicators.
            if (ConnectHandler.authentication.isLoggedIn()) {
                Snackbar.make(
                    activity.binding.root,
                    R.string.text_product_failed_fetching_maintenance_intervals,
                    Snackbar.LENGTH_LONG
                ).apply {
                    setAction(R.string.app_retry) {
                        // Retry goes back through the activity's reloadData with the same machine.
                        activity.reloadData(dbMachine)
                        dismiss()
                    }
                    show()
                }
            }
        })
    }
}
