/*
 * Shows one stored work assignment as a tabbed pager, but only if its reference id is present and
 * a matching record exists in the local Realm store; otherwise the activity finishes at once. The
 * activity-scoped view model holds the assignment, and both the header title and the pager adapter
 * read from it. Pull-to-refresh fetches assignments from the API, converts them to the local model
 * through a Gson round trip, and hands them to the collection. The options menu offers a start or
 * finish action based on the current status, plus edit and delete when permitted. Edit and delete
 * are refused while the assignment is uploading.
 */
package com.zenrarix.module.connect.ui.feature.workassignments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.sync.collections.WorkAssignmentCollection
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.ActivityBindingWorkassignmentBinding
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.WorkAssignmentAttachmentsFragment
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.WorkAssignmentDetailsFragment
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.WorkAssignmentDevicesFragment
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.WorkAssignmentUsersFragment
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignmentStatus
import de.brirazo.android.architecture.binding._activityArgsProvider
import de.brirazo.android.architecture.mvrx.args
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixMvrxActivity
import de.zenrarix.module.shared.base.items.BindableHeaderItem

/**
 * Hosts the detail pager and the status, edit and delete actions for one assignment, identified
 * only by its customReferenceId.
 */
class WorkAssignmentActivity :
    ZenrarixMvrxActivity<ActivityBindingWorkassignmentBinding>() {

    /**
     * Builds one page per key in items, so the page set is fixed when the adapter is created. Each
     * key is the string form of the fragment's companion object, and both getItem and getPageTitle
     * match on it.
     */
    private inner class SectionsPagerAdapter(
        fm: FragmentManager,
        private val dbAssignment: WorkAssignment
    ) :
        FragmentStatePagerAdapter(fm) {

        /**
         * Details always comes first and attachments always comes last; devices and users appear
         * only with permission. For example, without machine permission but with user permission,
         * items is [details, users, attachments], getCount is 3, and position 1 is users.
         */
        private val items: MutableList<String> = mutableListOf<String>().apply {
            add(WorkAssignmentDetailsFragment.toString())
            if (ConnectPermissions.canUseMachines()) {
                add(WorkAssignmentDevicesFragment.toString())
            }
            if (ConnectPermissions.canUseUsers()) {
                add(WorkAssignmentUsersFragment.toString())
            }
            add(WorkAssignmentAttachmentsFragment.toString())
        }

        /**
         * Every page is built from the dbAssignment passed in at construction. Any key not matched
         * above falls through to the attachments page.
         */
        override fun getItem(position: Int): Fragment =
            when (items[position]) {
                WorkAssignmentDetailsFragment.toString() -> WorkAssignmentDetailsFragment.newInstance(
                    dbAssignment
                )
                WorkAssignmentDevicesFragment.toString() -> WorkAssignmentDevicesFragment.newInstance(
                    dbAssignment,
                    false
                )
                WorkAssignmentUsersFragment.toString() -> WorkAssignmentUsersFragment.newInstance(
                    dbAssignment,
                    false
                )
                else -> WorkAssignmentAttachmentsFragment.newInstance(dbAssignment, false)
            }

        override fun getCount(): Int = items.size

        /**
         * These titles are also what the tab listener in onCreate compares against for tracking,
         * so the four strings must stay distinct.
         */
        override fun getPageTitle(position: Int): CharSequence =
            when (items[position]) {
                WorkAssignmentDetailsFragment.toString() -> getString(R.string.my_zenrarix_add_workassignment_details)
                WorkAssignmentDevicesFragment.toString() -> getString(R.string.connect_workassignment_devices)
                WorkAssignmentUsersFragment.toString() -> getString(R.string.my_zenrarix_add_workassignment_employee)

                WorkAssignmentAttachmentsFragment.toString() -> getString(
                    R.string.my_zenrarix_add_workassignment_document
                )
                else -> ""
            }
    }

    // Activity-scoped view model; every state change invalidates the activity.
    private val globalModel: WorkAssignmentViewModel by lifecycleAwareLazy(this) {
        // The provider is keyed by the view model class name within the activity context, so
        // lookups in this activity share one instance.
        MvRxViewModelProvider.get(
            WorkAssignmentViewModel::class.java,
            WorkAssignmentEditState::class.java,
            ActivityViewModelContext(this, _activityArgsProvider()),
            WorkAssignmentViewModel::class.java.name
        ).apply {
            // Each state change posts an invalidate. The invalidate override below has an empty
            // body, so the header is updated through the selectSubscribe in onCreate instead.
            subscribe(this@WorkAssignmentActivity) {
                postInvalidate()
            }
        }
    }

    private val args: WorkAssignmentActivityArgs by args()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding must happen before any use of binding below, including the early finish paths
        // that follow.
        bind(R.layout.activity_binding_workassignment)

        // Without a reference id there is nothing to look up, so the activity closes before the
        // view model is touched.
        if (args.customReferenceId == null) {
            finish()
            return
        }

        // The primary key field name is read from the Realm schema rather than hard-coded. If the
        // schema lists no primary key, this throws.
        val primaryKey = realm.schema.get(WorkAssignmentsWorkAssignment::class.java.simpleName)?.primaryKey
            ?: throw IllegalArgumentException(
                "${WorkAssignmentsWorkAssignment::class.java.simpleName} does not have a primary key"
            )
        // This only checks that a stored record exists; the record itself is not kept. If none
        // matches, the activity finishes and returns before any views are wired.
        realm.where(WorkAssignmentsWorkAssignment::class.java)
            .equalTo(primaryKey, args.customReferenceId ?: "")
            .findFirst() ?: run {
            finish();return
        }

        // The arguments reach the view model before anything below reads state.assignment.
        globalModel.setArguments(args)
        // The header shows the assignment type and is rebuilt each time the assignment in state
        // changes.
        globalModel.selectSubscribe(this, WorkAssignmentEditState::assignment) { assignment ->
            binding.titleLayout.item = BindableHeaderItem(
                getString(R.string.my_zenrarix_tab_workassignments),
                assignment.assignmentType,
                false
            )
        }

        binding.swipeLayout.apply {
            isEnabled = true
            setOnRefreshListener {
                // The callback receives either a list or an error; both are handled, and neither
                // excludes the other.
                ConnectHandler.zenrarixConnectApiClient.workAssignmentsV2_GetWorkAssignmentsByassignmentIds { list, error ->
                    error?.let {
                        Snackbar.make(binding.root, it.toString(), Snackbar.LENGTH_LONG).show()
                    }
                    // Each API object is serialized to JSON and parsed back as
                    // WorkAssignmentsWorkAssignment, so fields carry over wherever their JSON
                    // names match.
                    list?.let { assignments ->
                        val wassignments = assignments.map { workAssignment ->
                            transformGson.fromJson(
                                transformGson.toJson(workAssignment),
                                WorkAssignmentsWorkAssignment::class.java
                            )
                        }
                        WorkAssignmentCollection.updateAssignments(wassignments)
                    }
                    // The spinner is cleared on every callback, whether it brought a list, an
                    // error, or both.
                    binding.swipeLayout.isRefreshing = false
                }
            }
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter is created once from the assignment as it stands now. Later state changes do
        // not reach the adapter, because it keeps its own dbAssignment.
        withState(globalModel) { state ->
            val sectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager, state.assignment)
            binding.containerVP.adapter = sectionsPagerAdapter
            binding.tabsVP.setupWithViewPager(binding.containerVP)
        }

        binding.tabsVP.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Tracking goes by the tab's title, which names the fragment the tab holds.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab's text is matched against the same resource strings used for page
                // titles. A title that matches none is not tracked.
                when (tab?.text?.toString()) {
                    getString(R.string.my_zenrarix_add_workassignment_details) -> Shared.screenTracker.trackScreen("/my-zenrarix/work-assignment/details")
                    getString(R.string.connect_workassignment_devices) -> Shared.screenTracker.trackScreen("/my-zenrarix/work-assignment/devices")
                    getString(R.string.my_zenrarix_add_workassignment_employee) -> Shared.screenTracker.trackScreen("/my-zenrarix/work-assignment/employees")
                    getString(R.string.my_zenrarix_add_workassignment_document) -> Shared.screenTracker.trackScreen("/my-zenrarix/work-assignment/documents")

                }
            }
        })
    }

    override fun invalidate() {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (ConnectPermissions.canExecuteWorkAssignments()) {
            // Status actions use the status enum ordinal as menu item id
            withState(globalModel) { state ->
                when (state.assignment.status?.status) {
                    // The action depends on the status string. PLANNED offers start, STARTED
                    // offers finish, and any other status, including a null one, adds no status
                    // item.
                    WorkAssignmentsWorkAssignmentStatus.StatusEnum.PLANNED.value -> {
                        menu.add(
                            0,
                            WorkAssignmentsWorkAssignmentStatus.StatusEnum.PLANNED.ordinal,
                            0,
                            R.string.my_zenrarix_tab_workassignments_start
                        )
                    }
                    WorkAssignmentsWorkAssignmentStatus.StatusEnum.STARTED.value -> {
                        menu.add(
                            0,
                            WorkAssignmentsWorkAssignmentStatus.StatusEnum.STARTED.ordinal,
                            0,
                            R.string.my_zenrarix_add_workassignment_button_finish
                        )
                    }
                    else -> Unit
                }
            }
        }
        // The edit and delete items come from menu_edit and are added after any status item.
        if (ConnectPermissions.canModifyWorkAssignments()) {
            menuInflater.inflate(R.menu.menu_edit, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Up navigation just finishes this activity.
            android.R.id.home -> {
                finish()
                super.onOptionsItemSelected(item)
            }
            // Editing is refused while this assignment is uploading. Otherwise the current pager
            // index is passed to the add activity along with the assignment.
            R.id.action_edit -> {
                withState(globalModel) { state ->
                    if (ConnectHandler.dataHandler.isCurrentyUploading(state.assignment.customReferenceId)) {
                        Snackbar.make(binding.root, R.string.connect_is_synchonizing, Snackbar.LENGTH_LONG).show()
                    }else{
                        startActivity(WorkAssignmentAddActivity.getIntent(this, state.assignment, binding.containerVP.currentItem))
                    }
                }
                super.onOptionsItemSelected(item)
            }
            // Deleting is refused while this assignment is uploading. Otherwise it asks for
            // confirmation first, and only the positive button calls deleteAssignment.
            R.id.action_delete -> {
                withState(globalModel) { state ->
                    if (ConnectHandler.dataHandler.isCurrentyUploading(state.assignment.customReferenceId)) {
                        Snackbar.make(binding.root, R.string.connect_is_synchonizing, Snackbar.LENGTH_LONG).show()
                    }else{
                        binding.root.context.let { ctx ->
                            AlertDialog.Builder(ctx)
                                .setMessage(R.string.work_assignments_really_delete)
                                .setPositiveButton(android.R.string.yes) { _, _ ->
                                    deleteAssignment()
                                }
                                .setNegativeButton(android.R.string.cancel, null)
                                .show()
                        }
                    }
                }
                super.onOptionsItemSelected(item)
            }
            // Status items use the enum ordinal as their id, as set in onCreateOptionsMenu. The
            // spinner shows until the data handler's callback runs, which hides it and calls
            // invalidateOptionsMenu. That rebuild re-runs onCreateOptionsMenu with the current
            // state, so the offered status action can change.
            WorkAssignmentsWorkAssignmentStatus.StatusEnum.PLANNED.ordinal -> {
                binding.swipeLayout.isRefreshing = true
                withState(globalModel) { state ->
                    ConnectHandler.dataHandler.startWorkAssignment(
                        transformGson.fromJson(
                            transformGson.toJson(state.assignment),
                            WorkAssignmentsWorkAssignment::class.java
                        )
                    ) {
                        binding.swipeLayout.isRefreshing = false
                        invalidateOptionsMenu()
                    }
                }
                super.onOptionsItemSelected(item)
            }

            // This mirrors the PLANNED branch, but calls stopWorkAssignment on a Gson-converted
            // copy of the state's assignment.
            WorkAssignmentsWorkAssignmentStatus.StatusEnum.STARTED.ordinal -> {
                binding.swipeLayout.isRefreshing = true
                withState(globalModel) { state ->
                    ConnectHandler.dataHandler.stopWorkAssignment(
                        transformGson.fromJson(
                            transformGson.toJson(state.assignment),
                            WorkAssignmentsWorkAssignment::class.java
                        )
                    ) {
                        binding.swipeLayout.isRefreshing = false
                        invalidateOptionsMenu()
                    }
                }
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }

    companion object {

        /**
         * Only the customReferenceId travels in the intent, under the "mvrx:arg" extra. onCreate
         * then looks the record up again in Realm.
         */
        fun getIntent(context: Context, assignment: WorkAssignmentsWorkAssignment): Intent =
            Intent(
                context,
                WorkAssignmentActivity::class.java
            ).putExtra(
                "mvrx:arg",
                WorkAssignmentActivityArgs(
                    assignment.customReferenceId
                )
            )
    }

    /**
     * The live Realm object is found again by primary key and passed to the data handler. The
     * activity finishes only in the delete callback. If the id is null or no record matches,
     * nothing happens and the activity stays open.
     */
    internal fun deleteAssignment() {
        withState(globalModel) { state ->
            state.assignment.customReferenceId?.let { customReferenceId ->
                val primaryKey = realm.schema.get(WorkAssignmentsWorkAssignment::class.java.simpleName)?.primaryKey
                    ?: throw IllegalArgumentException(
                        "${WorkAssignmentsWorkAssignment::class.java.simpleName} does not have a primary key"
                    )
                realm.where(WorkAssignmentsWorkAssignment::class.java)
                    .equalTo(primaryKey, customReferenceId)
                    .findFirst()
                    ?.let { result ->
                        ConnectHandler.dataHandler.deleteAssignment(result) {
                            finish()
                        }
                    }
            }
        }

    }
}
