/*
 * Lets the user change their password from a single list screen, with a save action in the
 * toolbar. onCreate binds the shared recycler layout, sets up the toolbar and logs a tracking
 * event; creating the view model builds the list of password fields. Tapping save asks the view
 * model to validate and fill its request object. It then turns the toolbar spinner on and sends
 * the request through the shared API client. The callback either closes the screen or shows an
 * error chosen by HTTP status code.
 */
package com.zenrarix.module.connect.ui.feature.user

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ChangePasswordRequest
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.R
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import de.zenrarix.module.shared.models.LogEvent

class UserChangePasswordActivity : ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, UserChangePasswordActivityVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mandatroy call first binding layout
        bind(R.layout.activity_binding_recyclerview)
        // Set up ActionBar
        setSupportActionBar(binding.toolbar as Toolbar)
        // The toolbar shows no title text, only the up arrow.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Track Screen


        Shared.screenTracker.trackEvent(
                LogEvent("/profile", "password", "profile", "change password")
        )
    }

    override fun onResume() {
        super.onResume()
        // The screen is tracked on every resume, while the change-password event above is logged
        // only once per creation.
        Shared.screenTracker.trackScreen("/profile")
    }

    /**
     * The view model builds its list in its init block using binding.recyclerView, so the binding
     * must already be bound when this runs.
     */
    override fun createViewModel(): UserChangePasswordActivityVM {
        return UserChangePasswordActivityVM(this, binding)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Only the save item is handled here; every other item, including up navigation, goes to
        // the base class.
        if (id == R.id.menu_save) {
            saveAndFinish()
            return true
        }
        return super.onOptionsItemSelected(item)

    }

    private fun saveAndFinish() {
        // validate() shows its own Snackbar on failure and copies the entered passwords into
        // passwordChangeRequest only on success, so that request must not be read before this
        // returns true.
        if (viewModel.validate()) {
            viewModel.setLoading(true)
            // Converts the view model's request into the API client's ChangePasswordRequest by
            // writing it to JSON and parsing it back.
            ConnectHandler.zenrarixConnectApiClient
                    .userV2_ChangePasswordByrequest(transformGson.fromJson(transformGson.toJson(viewModel.passwordChangeRequest), ChangePasswordRequest::class.java)) { s: String?, e: ApiException? ->
                        if (s != null) {
                            // A non-null response string counts as success: the spinner stops and
                            // the screen closes.
                            viewModel.setLoading(false)
                            finish()
                        } else if (e != null) {
                            viewModel.setLoading(false)
                            // A 401 is shown as a wrong old password, a 400 as a breach of the
                            // password rules, and any other status as a generic network error.
                            if (e.statusCode == 401) { // 401
                                viewModel.showError(getString(R.string.connect_password_reset_old_wrong))
                            } else if (e.statusCode == 400) { // 400
                                viewModel.showError(getString(R.string.connect_password_reset_requirement))
                            } else {
                                viewModel.showError(getString(R.string.network_error_repeat))
                            }
                        }
                    }
        }
    }
}
