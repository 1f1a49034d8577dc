/*
 * Backs the change-password screen with a fixed list of rows and the three password inputs. The
 * init block builds the list once. Each password row is bound to its own ObservableField. When the
 * activity calls validate(), the new password and its confirmation are checked, and on success
 * both passwords are copied into passwordChangeRequest. The activity then sends that request. The
 * swipe layout's refresh spinner is used as the loading indicator, and all messages are shown in
 * Snackbars on the binding root.
 */
package com.zenrarix.module.connect.ui.feature.user

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.module.connect.BR
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.ListItemBindableProfileEditBinding
import com.zenrarix.zuehlkestihlsync.model.UserChangePasswordRequest
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.shared.base.items.PasswordEditItem
import de.zenrarix.module.shared.base.items.StaticSpacingItem
import de.zenrarix.module.shared.base.items.StaticTextItem
import de.zenrarix.module.shared.base.items.StaticTitleItem
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding

class UserChangePasswordActivityVM constructor(activity: UserChangePasswordActivity, binding: ActivityBindingRecyclerviewBinding) : ActivityViewModel<UserChangePasswordActivity, ActivityBindingRecyclerviewBinding>(activity, binding) {


    /**
     * Filled in only by validate(); the fields keep the values from the last successful
     * validation.
     */
    val passwordChangeRequest: UserChangePasswordRequest = UserChangePasswordRequest()

    /**
     * Each field starts as an empty string and is passed to a PasswordEditItem below; validate()
     * reads the current values from here.
     */
    private val passwordOld = ObservableField("")
    private val passwordNew = ObservableField("")
    private val passwordNewConfirmation = ObservableField("")

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)

        reloadAdapter()
    }

    private fun reloadAdapter() {
        val items: ObservableArrayList<*> =
                object : ObservableArrayList<Any>() {
                    init {
                        // Rows appear in the order they are added: title, rules text, spacing,
                        // then the old, new and confirmation fields, then spacing.
                        add(StaticTitleItem(getString(R.string.connect_support_account_password).toUpperCase(), true))
                        add(StaticTextItem(getString(R.string.connect_password_reset_requirement), true))
                        add(StaticSpacingItem())

                        add(PasswordEditItem(getString(R.string.authentication_sidebar_profile_change_password_old_password), passwordOld).apply { configure { }; showSideLine(false) })
                        add(PasswordEditItem(getString(R.string.authentication_sidebar_profile_change_password_new_password), passwordNew).apply { configure { }; showSideLine(false) })

                        add(PasswordEditItem(getString(R.string.authentication_sidebar_profile_change_password_confirm_new_password), passwordNewConfirmation).apply { configure { }; showSideLine(false) })


                        add(StaticSpacingItem())
                    }
                }

        // Each item is bound to the layout variable BR.item. Rows of type UserUserProfile inflate
        // the profile edit layout and get the person icon set on every bind.
        val adapter = ZenrarixAdapter.create(items, BR.item)
                .map(
                        UserUserProfile::class.java,
                        object : ItemType<ListItemBindableProfileEditBinding>(R.layout.list_item_bindable_profile_edit) {
                            override fun onBind(holder: Holder<out ListItemBindableProfileEditBinding>) {
                                super.onBind(holder)
                                val res: VectorDrawableCompat? =
                                        VectorDrawableCompat.create(holder.binding.root.resources, R.drawable.connect_person, null)

                                holder.binding.imageProfile.setImageDrawable(res)

                            }
                        }
                )

        adapter.into(binding.recyclerView)

        binding.recyclerView.adapter = adapter
    }

    /**
     * Called with true before the request is sent and with false once a response or error arrives.
     */
    fun setLoading(loading: Boolean) {
        binding.swipeLayout.isRefreshing = loading
    }


    fun validate(): Boolean {
        // A null or empty value makes either check true. For example, new "abc" with confirmation
        // "" fails here, while "abc" against "abd" fails the equality check below. The old
        // password is not checked and is passed on as entered.
        if (passwordNew.get()?.isEmpty() != false || passwordNewConfirmation.get()?.isEmpty() != false) {
            Snackbar.make(binding.root, getString(R.string.connect_password_must_not_be_empty), Snackbar.LENGTH_LONG).show()
            return false
        } else if (passwordNew.get() != passwordNewConfirmation.get()) {
            Snackbar.make(binding.root, getString(R.string.connect_password_not_equal), Snackbar.LENGTH_LONG).show()
            return false
        }
        passwordChangeRequest.oldPassword = passwordOld.get()
        passwordChangeRequest.newPassword = passwordNew.get()
        return true
    }

    fun showError(message: String) {
        // The Snackbar text view is allowed up to four lines, so longer error messages are shown
        // more fully.
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        val snackText = snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView
        snackText.maxLines = 4
        snackbar.show()
    }
}
