/*
 * Handles a tap that opens the connector-adding screen. With no network it shows a long toast and
 * stops; otherwise it saves the current edits to the database, then passes the view model's
 * dbMachine to that screen.
 */
package com.zenrarix.app.feature.product.add

import android.view.View
import android.widget.Toast
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.network.NetworkHelper

class AddConnectorClickListener(private val controller: ProductEditEpoxyController) : View.OnClickListener {

    override fun onClick(v: View) {
        if(!NetworkHelper.isNetworkAvailable(controller.activity)) {
            Toast.makeText(controller.activity, R.string.product_add_connect_text, Toast.LENGTH_LONG).show()
            return
        }

        controller.activity.saveToDatabase()

        // The machine is serialized with transformGson and parsed back as a
        // MachinesMachineProfile, so the next screen receives a new object built from the state's
        // data rather than the state object itself.
        withState(controller.activity.viewModel) { innerState -> controller.activity.startConnectorAddActivity(transformGson.fromJson(transformGson.toJson(innerState.dbMachine), MachinesMachineProfile::class.java)) }
    }
}
