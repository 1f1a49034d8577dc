/*
 * Shows the users assigned to the work assignment held in WorkAssignmentViewModel and lets
 * permitted users add or remove them. The Epoxy controller builds one row per assigned user, plus
 * a button whose action depends on the edit-mode argument. In edit mode, adding opens a
 * multi-choice dialog built from users stored in realm; otherwise the button starts
 * WorkAssignmentAddActivity. Every add and remove goes through globalModel rather than changing
 * the list here, and the edit flag comes from the arguments set by newInstance.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.module.connect.data.UserListItem
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.bindableUser
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentAddActivity
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentViewModel
import com.zenrarix.zuehlkestihlsync.model.UserUserListItem
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.bindableButtonManual
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewManualBinding

class WorkAssignmentUsersFragment : RealmEpoxyFragment<FragmentBindingRecyclerviewManualBinding>() {

    /**
     * Scoped to the hosting activity, so this state is shared with the activity and with any other
     * fragment in it that uses activityViewModel.
     */
    val globalModel: WorkAssignmentViewModel by activityViewModel()

    companion object {

        private const val EXTRA_ASSIGNMENT_ID = "dbAssignment"
        private const val EXTRA_EDIT_MODE = "editMode"

        // Only the assignment id and edit flag go into the arguments; the rows are built from
        // globalModel state, not from these arguments.
        fun newInstance(assignment: WorkAssignment, editMode: Boolean): WorkAssignmentUsersFragment {

            val fragment = WorkAssignmentUsersFragment()
            val args = Bundle()
            args.putString(EXTRA_ASSIGNMENT_ID, assignment.id)
            args.putBoolean(EXTRA_EDIT_MODE, editMode)
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_binding_recyclerview_manual

    override fun epoxyController(): MvRxEpoxyController = simpleController(globalModel) { state ->
        val assignedUsers = state.assignment.assignedUsers
        if (!assignedUsers.isNullOrEmpty()) {

            // Read once per build, so every row and menu lambda in this pass uses the same value.
            val isEdit = isEditMode
            assignedUsers.forEach { user ->
                bindableUser {
                    id(user.id)
                    // The user list item carries the display name only (no separate names or classifier).
                    userName(user.name)
                    classifier(null)
                    // A deleted user's row is never editable, even in edit mode; isDeleted being
                    // null counts as not deleted.
                    editMode(if (user.isDeleted == true) false else isEdit)
                    onMenuClickListener(View.OnClickListener {

                        PopupMenu(it.context, it).apply {
                            menu.add(Menu.NONE, Menu.NONE, Menu.NONE, getString(R.string.product_remove))
                            show()

                            setOnMenuItemClickListener {

                                // The row is not removed here; removal is left to the shared view
                                // model's state.
                                globalModel.removeUser(user)

                                return@setOnMenuItemClickListener true
                            }
                        }

                    })
                }
            }

        }

        // Without modify permission no button is built, so an assignment with no users shows an
        // empty list.
        if (ConnectPermissions.canModifyWorkAssignments()) {
            bindableButtonManual {
                id("edit_add_btn")
                // Outside edit mode the button is labelled as an edit action and opens the add
                // activity; in edit mode it adds employees through the dialog.
                title(if (!isEditMode) getString(R.string.my_zenrarix_add_workassignment_employee_edit) else getString(R.string.my_zenrarix_add_workassignment_button_addemployee))
                enabled(true)
                onClickListener(View.OnClickListener {

                    if (isEditMode) {
                        showAddUserDialog()
                    } else {
                        withState(globalModel) { state ->
                            val intent = WorkAssignmentAddActivity.getIntent(it.context, state.assignment, 2)
                            activity?.startActivity(intent)
                        }
                    }

                })
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so returning to this screen tracks it again.
        Shared.screenTracker.trackScreen("/my-zenrarix/work-assignment/employees")
    }

    override val recyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The options menu exists only in edit mode, and onCreateOptionsMenu also requires modify
        // permission before inflating the add action.
        setHasOptionsMenu(isEditMode)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (ConnectPermissions.canModifyWorkAssignments()) {
            inflater.inflate(R.menu.menu_add, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add) {

            showAddUserDialog()

        }

        return super.onOptionsItemSelected(item)
    }

    private fun addUser(user: UserUserListItem) {
        val unmanaged = user.toUnmanaged()
        // The realm object is made unmanaged, then round-tripped through Gson into a UserListItem,
        // the type held in assignedUsers, so fields carry over by matching JSON names.
        globalModel.addUser(transformGson.fromJson(transformGson.toJson(unmanaged),
            UserListItem::class.java))
    }

    /**
     * False when there are no arguments or the key was never set.
     */
    val isEditMode get() = arguments?.getBoolean(EXTRA_EDIT_MODE) ?: false

    fun showAddUserDialog() {

        // Null when the assignment has no assignedUsers list; the filter below then rejects every
        // user, so the snackbar is shown.
        val currentlyAssignedUsersByIdQuery =
            withState(globalModel) { state -> state.assignment.assignedUsers?.map { it.id } }

        // Only users that are not yet assigned and not deleted can be added
        val users = realm
                .where(UserUserListItem::class.java)
                .findAll()
                .filter { currentlyAssignedUsersByIdQuery != null && !currentlyAssignedUsersByIdQuery.contains(it.id) && it.isDeleted != true }

        if (users.isEmpty()) {

            Snackbar.make(requireView(), getString(R.string.connect_workassignments_no_users),
                Snackbar.LENGTH_LONG).show()

            return
        }
        // One flag per listed user, index-aligned with users and spannedArray; the checkbox
        // callback writes it and the OK handler reads it.
        val checkedItemsArray = BooleanArray(users.size)

        val spannedArray = users.map {

            // A user with a null name shows as an empty row rather than failing.
            val string = SpannableString(it.name ?: "")

            // The list item carries the display name only, shown bold.
            val boldLength = string.length

            // The bold span covers the whole name, for example 0 to 4 for a four-letter name.
            string.setSpan(StyleSpan(Typeface.BOLD),
                0,
                boldLength,
                0)

            return@map string
        }.toTypedArray()

        // On OK each checked index adds that user, so checking rows 0 and 2 of three adds the
        // first and third; cancel adds nothing.
        AlertDialog.Builder(activity)
                .setTitle(R.string.my_zenrarix_add_workassignment_button_addemployee)
                .setMultiChoiceItems(spannedArray, checkedItemsArray) { _, which, isChecked ->
                    checkedItemsArray[which] = isChecked
                }.setPositiveButton(android.R.string.ok) { _, _ ->

                    users.forEachIndexed { index, user ->

                        if (checkedItemsArray[index]) {
                            addUser(user)
                        }
                    }

                }.setNegativeButton(android.R.string.cancel, null)
                .create().show()
    }
}
