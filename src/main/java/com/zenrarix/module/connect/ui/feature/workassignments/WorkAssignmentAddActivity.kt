/*
 * Shows a tabbed form for adding or editing a work assignment, backed by an activity-scoped MvRx
 * view model whose state holds the assignment and a file cache. onCreate passes the launch
 * arguments to the model, picks edit or add mode, and wires a pager whose tabs depend on
 * permissions. The save menu item reads the current state, validates it, and sends the result of
 * WorkAssignmentCollection.updateAssignment to the data handler. The activity closes only when the
 * handler reports no error.
 */
package com.zenrarix.module.connect.ui.feature.workassignments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.sync.collections.WorkAssignmentCollection
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.ActivityBindingWorkassignmentAddBinding
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.WorkAssignmentAttachmentsFragment
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.WorkAssignmentDevicesFragment
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.WorkAssignmentUsersFragment
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit.WorkAssignmentEditDetailsFragment
import de.brirazo.android.architecture.binding._activityArgsProvider
import de.brirazo.android.architecture.mvrx.args
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixMvrxActivity
import java.util.Date

class WorkAssignmentAddActivity : ZenrarixMvrxActivity<ActivityBindingWorkassignmentAddBinding>() {
    /**
     * Read from the "mvrx:arg" extra that getIntent in the companion object puts on the intent.
     */
    private val args: WorkAssignmentActivityArgs by args()

    // activity scoped view model; every state change invalidates this screen
    private val globalModel: WorkAssignmentViewModel by lifecycleAwareLazy(this) {
        MvRxViewModelProvider.get(
                WorkAssignmentViewModel::class.java,
                WorkAssignmentEditState::class.java,
                ActivityViewModelContext(this, _activityArgsProvider()),
                WorkAssignmentViewModel::class.java.name
        ).also { viewModel -> viewModel.subscribe(this) { postInvalidate() } }
    }

    /**
     * Set once in onCreate and used only to choose the "edit" or "add" part of the tracked screen
     * paths; the toolbar title uses the add string in both modes.
     */
    private var editMode = false

    /**
     * Nothing is redrawn here on state changes, so the subscription's postInvalidate has no
     * visible effect; this activity reads state only on demand through withState.
     */
    override fun invalidate() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind(R.layout.activity_binding_workassignment_add)

        // A reference id means an existing assignment was passed to getIntent; a null assignment
        // gives a null id and therefore add mode.
        editMode = args.customReferenceId != null

        Shared.screenTracker.trackScreen("/my-zenrarix/work-assignments/details/${if (editMode) "edit" else "add"}/form")

        // Runs before the pager adapter is attached, so the fragments built in getItem read state
        // after the arguments have reached the model.
        globalModel.setArguments(args)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.title = getString(R.string.my_zenrarix_tab_workassignments_add)

        val sectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        binding.containerVP.adapter = sectionsPagerAdapter
        binding.tabsVP.setupWithViewPager(binding.containerVP)

        // The index counts tabs in the permission-filtered list, so tab 1 is devices only when
        // machines are allowed; otherwise it is users or attachments. The default of 0 leaves the
        // first tab showing.
        if (args.tab > 0) { // allow to configure the tab shown
            binding.containerVP.currentItem = args.tab
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Both handled items return true so the platform does no further handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when {
        item.itemId == android.R.id.home -> true.also { onBackPressed() }
        item.itemId == R.id.menu_save -> true.also { saveAndFinish() }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Checks run in a fixed order, and the first failure shows a dialog and returns without
     * saving. All checks use the single state snapshot taken here.
     */
    private fun saveAndFinish() = withState(globalModel) {
        val assignment = it.assignment

        val mAssignmentType = assignment.assignmentType
        if (mAssignmentType.isEmpty()) {
            showError(getString(R.string.connect_workassignments_error_type))
            return@withState
        }

        val mPlannedStart = assignment.plannedStart
        if (mPlannedStart == null) {
            showError(getString(R.string.connect_workassignments_error_startdate))
            return@withState
        }

        val mPlannedFinish = assignment.plannedFinish
        if (mPlannedFinish == null) {
            showError(getString(R.string.connect_workassignments_error_finishdate))
            return@withState
        }

        // The after check is strict, so equal start and finish pass. For example, a start at 10:00
        // with a finish at 9:00 on the same day is rejected.
        if (mPlannedStart.after(mPlannedFinish ?: Date())) {
            showError(getString(R.string.connect_workassignment_date_error))
            return@withState
        }

        // The contact email is optional: a null or empty address passes, and only a non-empty one
        // must match the platform email pattern.
        if (!TextUtils.isEmpty(assignment.contact?.email) && !Patterns.EMAIL_ADDRESS.matcher(assignment.contact?.email).matches()) {
            showError(getString(R.string.connect_password_check_mail))
            return@withState
        }

        // The spinner stays on until the handler's callback runs, and the callback clears it for
        // both error and success.
        binding.swipeLayout.isRefreshing = true

        // call the data handler
        val updatedAssignment = WorkAssignmentCollection.updateAssignment(it.assignment, it.fileCache)
        ConnectHandler.dataHandler.updateAssignment(updatedAssignment) { error ->
            binding.swipeLayout.isRefreshing = false

            // On error the message is shown and the activity stays open with its state intact, so
            // the user can save again.
            if (error != null) {
                Snackbar.make(binding.root, error.localizedMessage, Snackbar.LENGTH_LONG).show()
            } else {
                Shared.screenTracker.trackScreen("/my-zenrarix/work-assignments/details/${if (editMode) "edit" else "add"}/success")

                finish()
            }
        }
    }

    fun showError(error: String) {
        AlertDialog.Builder(this)
                .setMessage(error)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Tabs are identified by the fragments' companion toString values, and list order fixes
         * their positions. For example, with machines allowed but users not, the list is details,
         * devices and attachments, giving a count of 3.
         */
        val items: List<String> = mutableListOf(
                WorkAssignmentEditDetailsFragment.toString()).apply {
            if (ConnectPermissions.canUseMachines()) {
                add(WorkAssignmentDevicesFragment.toString())
            }
            if (ConnectPermissions.canUseUsers()) {
                add(WorkAssignmentUsersFragment.toString())
            }
            add(WorkAssignmentAttachmentsFragment.toString())
        }

        /**
         * Each fragment except details receives the assignment as it is in state at the moment the
         * pager creates it.
         */
        override fun getItem(position: Int) = withState(globalModel) {
            return@withState when (items[position]) {
                WorkAssignmentEditDetailsFragment.toString() -> WorkAssignmentEditDetailsFragment.newInstance()
                WorkAssignmentDevicesFragment.toString() -> WorkAssignmentDevicesFragment.newInstance(it.assignment, true)
                WorkAssignmentUsersFragment.toString() -> WorkAssignmentUsersFragment.newInstance(it.assignment, true)
                WorkAssignmentAttachmentsFragment.toString() -> WorkAssignmentAttachmentsFragment.newInstance(it.assignment, true)
                else -> WorkAssignmentAttachmentsFragment.newInstance(it.assignment, true)
            }
        }

        override fun getCount() = items.size

        override fun getPageTitle(position: Int) = when (items[position]) {
            WorkAssignmentEditDetailsFragment.toString() -> getString(R.string.my_zenrarix_add_workassignment_details)
            WorkAssignmentDevicesFragment.toString() -> getString(R.string.connect_workassignment_devices)
            WorkAssignmentUsersFragment.toString() -> getString(R.string.my_zenrarix_add_workassignment_employee)
            WorkAssignmentAttachmentsFragment.toString() -> getString(R.string.my_zenrarix_add_workassignment_document)
            else -> ""
        }
    }

    companion object {
        /**
         * With no assignment the arguments carry a null reference id, which puts the screen in add
         * mode. The tab defaults to the first page.
         */
        fun getIntent(
                context: Context,
                assignment: WorkAssignment?,
                tab: Int = 0
        ): Intent = Intent(context, WorkAssignmentAddActivity::class.java)
                .putExtra("mvrx:arg", WorkAssignmentActivityArgs(assignment?.customReferenceId, tab))
    }
}
