/*
 * Runs on every state update. It turns pull-to-refresh on only when the user is logged in and the
 * machine has a version. When a connector is also present, it reloads with the second argument
 * true, but skips that if the recent data was last updated on the current day.
 */
package com.zenrarix.app.feature.product

import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.feature.products.ProductActivityState

import java.util.Date

class ProductStateHandler(private val activity: ProductActivity) :
    (ProductActivityState) -> Unit {
    override fun invoke(productActivityState: ProductActivityState) {
        if (ConnectHandler.authentication.isLoggedIn && productActivityState.dbMachine?.version != null) {
            activity.binding.swipeLayout.isEnabled = true
            // A new listener is set on each update, so a refresh reloads the machine from the most
            // recent state.
            activity.binding.swipeLayout.setOnRefreshListener {
                activity.reloadData(productActivityState.dbMachine!!)
            }
        } else {
            activity.binding.swipeLayout.isEnabled = false
        }
        if (ConnectHandler.authentication.isLoggedIn && productActivityState.dbMachine?.version != null && productActivityState.dbMachine?.connector != null) {
            // Both sides go through the activity's getDayFromDate. A missing lastUpdate never
            // counts as today, so it leads to a reload.
            if (productActivityState.dbMachine?.recentData?.lastUpdate != null && with(activity) { productActivityState.dbMachine?.recentData?.lastUpdate!!.getDayFromDate() } == with(activity) {
                    Date().getDayFromDate()
                }
            ) {
                //Only reload recent data once a day
                return
            }
            activity.reloadData(productActivityState.dbMachine!!, true)
        }
    }
}
