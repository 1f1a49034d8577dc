/*
 * On tap, removes the product's connector by setting it to null in the view model.
 */
package com.zenrarix.app.feature.product.add

import android.view.View

class ClearConnectorClickListener(private val controller: ProductEditEpoxyController) : View.OnClickListener {
    override fun onClick(v: View) {
        controller.activity.viewModel.setConnector(null)
    }
}
