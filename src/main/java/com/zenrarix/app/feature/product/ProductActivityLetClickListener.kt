/*
 * Opens the product status options anchored at the clicked view, but only for users allowed to
 * modify machines.
 */
package com.zenrarix.app.feature.product

import android.view.View

import com.zenrarix.module.connect.classes.ConnectPermissions

internal class ProductActivityLetClickListener(
    private val activity: ProductActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ConnectPermissions.canModifyMachines()) {
            activity.displayProductStatusOptions(v)
        }
    }
}
