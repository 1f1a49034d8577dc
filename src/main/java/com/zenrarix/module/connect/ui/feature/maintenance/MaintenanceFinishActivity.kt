/*
 * This screen completes a maintenance interval by sending a log entry to the connect API. The save
 * menu action asks the view model to validate, then sends a copy of its log entry. On success it
 * reports RESULT_OK to the caller and closes. Errors go back to the view model as a message.
 */
package com.zenrarix.module.connect.ui.feature.maintenance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.zenrarix.app.module.connect.data.MaintenanceLog
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.R
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import java.net.HttpURLConnection

class MaintenanceFinishActivity : ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, MaintenanceFinishActivityVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_binding_recyclerview)

        // Clears the padding the shared layout puts on the list.
        binding.recyclerView.setPadding(0, 0, 0, 0)
        // The cast throws if the bound toolbar view is not an appcompat Toolbar.
        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun createViewModel(): MaintenanceFinishActivityVM = MaintenanceFinishActivityVM(this, binding)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning true marks the save click as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_save -> {
            saveAndFinish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun saveAndFinish() {
        if (viewModel.validate()) {
            viewModel.setLoading(true)

            // The entry is serialized and parsed again with transformGson to turn it into a
            // MaintenanceLog, so matching happens by JSON field name; unmatched fields are dropped
            // or left at defaults.
            ConnectHandler.zenrarixConnectApiClient.maintenanceV2_CreateMaintenanceLogByproductIdlogEntry(
                viewModel.logEntry.machineId,
                transformGson.fromJson(transformGson.toJson(viewModel.logEntry), MaintenanceLog::class.java)
            ) { log, error ->
                if (error != null) {
                    viewModel.setLoading(false)
                    // HTTP 403 shows the invalid-maintenance message; any other error shows the
                    // generic network message.
                    viewModel.showError(
                        getString(
                            if (error.statusCode == HttpURLConnection.HTTP_FORBIDDEN) R.string.invalid_maintenance_error_message else R.string.network_error
                        )
                    )
                } else if (log != null) {
                    // When the callback gets neither an error nor a log, no branch runs and the
                    // loading state is left unchanged.
                    viewModel.setLoading(false)
                    Toast.makeText(this, getString(R.string.connect_maintenance_finished), Toast.LENGTH_LONG).show()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Only the interval's id goes into the intent, under the key "id". putExtra returns the
         * same Intent, so the with block yields it.
         */
        fun getIntent(context: Context, maintenance: MaintenanceMaintenanceIntervalListItem) = with(Intent(context, MaintenanceFinishActivity::class.java)) {
            putExtra("id", maintenance.id)
        }
    }
}
