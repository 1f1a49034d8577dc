/*
 * Builds and runs the screen where the signed-in user edits their profile. The constructor loads
 * the first UserUserProfile stored in Realm, or fetches one from the API when none is stored, and
 * then calls reloadAdapter. reloadAdapter builds a fixed list of rows: a profile header, email and
 * password rows that open other screens, a salutation spinner, contact text fields and a logout
 * button. Text and spinner listeners write each edit straight into the in-memory userProfile, and
 * save() only logs an event before handing over to the activity's saveAndFinish. Every refresh of
 * the profile rebuilds the whole item list and adapter through reloadAdapter.
 */
package com.zenrarix.module.connect.ui.feature.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.zenrarix.module.connect.BR
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.sync.collections.AccountCollection
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.classes.items.getUrl
import com.zenrarix.module.connect.ui.databinding.ListItemBindableProfileEditBinding
import com.zenrarix.zuehlkestihlsync.model.CommonContactInformation
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile
import de.brirazo.android.architecture.realm.ui.base.binding.activities.RealmActivityViewModel
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.items.BindableButtonItem
import de.zenrarix.module.shared.base.items.BindableEditItem
import de.zenrarix.module.shared.base.items.RoundableItem
import de.zenrarix.module.shared.base.items.Rounded
import de.zenrarix.module.shared.base.items.SpinnerItem
import de.zenrarix.module.shared.base.items.StaticSpacingItem
import de.zenrarix.module.shared.classes.ZenrarixAdapter
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import de.zenrarix.module.shared.models.LogEvent

class UserEditActivityVM(
        activity: UserEditActivity,
        binding: ActivityBindingRecyclerviewBinding
) :
        RealmActivityViewModel<UserEditActivity, ActivityBindingRecyclerviewBinding>(activity, binding) {

    /**
     * Holds the result of toUnmanaged or a profile parsed from an API response. It is null until
     * one of them arrives. All field listeners reach it through safe calls, so edits made while it
     * or its contactInformation is null are silently dropped.
     */
    internal var userProfile: UserUserProfile? = null
    /**
     * Assigned only inside reloadAdapter. If the API fetch in init returns no profile, the
     * activity finishes and this is never set, so any read before the first reloadAdapter throws.
     */
    private lateinit var items: ObservableArrayList<Any>

    init {
        // The layout manager is set once here and not in reloadAdapter, because each rebuild only
        // swaps the adapter on the same RecyclerView.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.setHasFixedSize(true)
        // Uses the realm from the base class and takes only the first stored profile. Finding none
        // is what triggers the network path below.
        val realmProfile = realm.where(UserUserProfile::class.java).findFirst()
        userProfile = realmProfile?.toUnmanaged()
        if (userProfile == null) {
            // Shows the swipe layout's refresh spinner while the request runs. The callback hides
            // it whether or not a response came back.
            setLoading(true)
            ConnectHandler.zenrarixConnectApiClient.userV2_GetUserProfile { resp, _ ->
                setLoading(false)
                // A null response closes the screen rather than showing an empty form.
                resp?.let {
                    // Serialising the API object to JSON and parsing it back converts it into the
                    // stored model type by matching JSON field names.
                    userProfile = transformGson.fromJson(transformGson.toJson(it), UserUserProfile::class.java)
                    // Stores the fetched profile, so the next time the screen opens it takes the
                    // local branch and skips the request.
                    realm.executeTransaction { it.copyToRealmOrUpdate(userProfile!!) }
                    reloadAdapter()
                } ?: activity.finish()
            }
        } else {
            reloadAdapter()
        }
    }

    internal fun reloadAdapter() {
        // The anonymous subclass fills itself in its own init block, so the list is complete
        // before the adapter is created from it. Positions are fixed: 0 is the profile header, 1
        // and 2 are spacers, and counting from index 3 gives top corner 3, email 4, password 5,
        // salutation 6, first name 7, last name 8, function 9, phone 10, mobile 11, bottom corner
        // 12, spacers 13 and 14, logout 15 and a final spacer 16, for 17 rows.
        items = object : ObservableArrayList<Any>() {

            init {
                // The profile must stay at position 0 because reloadProfilePicture refreshes
                // exactly that position.
                this.add(0, userProfile)
                this.add(1, StaticSpacingItem())
                this.add(2, StaticSpacingItem())
                var index = 3
                this.add(
                        index++, RoundableItem(activity, Rounded.TOP)
                )
                // The email row is never edited in place. Its text listener does nothing, and
                // touching the row opens the separate change-mail screen.
                val emailField = BindableEditItem(
                        hint = getString(R.string.registration_form_email_adress),
                        text = userProfile?.userName,
                        useObservableField = false,
                        listener = TextViewBindingAdapter.OnTextChanged { _, _, _, _ -> }
                )
                emailField.configure {
                    it.isEnabled = true
                    // Returning true consumes every touch event, so the field's own handling such
                    // as cursor placement and the keyboard does not run.
                    it.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_UP) {
                            activity.startActivityForResult(Intent(activity, UserChangeMailActivity::class.java), 777) { resultCode, _ ->
                                if (resultCode == Activity.RESULT_OK) {
                                    // After a successful change, the confirmation dialog appears
                                    // at once, while the profile is fetched again in the
                                    // background.
                                    showConfirmEmailDialog()
                                    ConnectHandler.zenrarixConnectApiClient.userV2_GetUserProfile { resp, _ ->
                                        resp?.let {
                                            // The response is parsed twice. One copy goes to
                                            // AccountCollection and a separate copy becomes the
                                            // local userProfile, and then the list is rebuilt.
                                            // Nothing is written to Realm on this path.
                                            AccountCollection.updateUser(transformGson.fromJson(transformGson.toJson(resp), UserUserProfile::class.java))
                                            userProfile = transformGson.fromJson(transformGson.toJson(resp), UserUserProfile::class.java)
                                            reloadAdapter()
                                        }
                                    }
                                }
                            }
                        }
                        true
                    }
                }
                emailField.showSideLine(false)
                emailField.showArrow(true)
                this.add(
                        index++, emailField
                )

                // Shows a fixed mask rather than any real password. Touching the row opens the
                // change-password screen, and the touch is consumed the same way as on the email
                // row.
                val passwordField = BindableEditItem(
                        hint = getString(R.string.authentication_sidebar_profile_password),
                        text = "*****",
                        useObservableField = false,
                        listener = TextViewBindingAdapter.OnTextChanged { _, _, _, _ -> }
                )
                passwordField.configure {
                    it.setOnTouchListener { _, event ->
                        if ((event.action == MotionEvent.ACTION_UP)) activity.startActivity(Intent(activity, UserChangePasswordActivity::class.java))
                        true
                    }
                }
                passwordField.showSideLine(false)
                passwordField.showArrow(true)
                this.add(
                        index++, passwordField
                )

                // A missing contactInformation or salutation falls back to the NONE value, which
                // the mapping below shows as "-".
                val title = userProfile?.contactInformation?.salutation
                        ?: CommonContactInformation.SalutationEnum.NONE.value

                val salutation =
                        when (title) {
                            CommonContactInformation.SalutationEnum.MR.value -> getString(R.string.connect_registration_mr)
                            CommonContactInformation.SalutationEnum.MRS.value -> getString(R.string.connect_registration_mrs)
                            else -> "-"
                        }
                // The spinner reads and writes this field using the localized display label, not
                // the stored enum value.
                val observable = ObservableField(salutation)
                this.add(
                        index++,
                        SpinnerItem(
                                title = getString(R.string.authentication_sidebar_profile_title),
                                itemType = listOf("-", getString(R.string.connect_registration_mr), getString(R.string.connect_registration_mrs)),
                                value = observable
                        )
                )
                // Maps the chosen label back to the stored value whenever the selection changes.
                // The Mr label becomes MR, the Mrs label becomes MRS, and anything else, including
                // "-", becomes NONE. The comparison uses the same string resources as the
                // spinner's option list, so both must stay in step.
                observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, i: Int) {
                        userProfile?.contactInformation?.salutation =
                                when (if (observable.get() == getString(R.string.connect_registration_mr)) getString(R.string.connect_registration_mr) else observable.get()) {
                                    getString(R.string.connect_registration_mr) -> CommonContactInformation.SalutationEnum.MR.value
                                    getString(R.string.connect_registration_mrs) -> CommonContactInformation.SalutationEnum.MRS.value
                                    else -> CommonContactInformation.SalutationEnum.NONE.value
                                }
                    }
                })
                // Input is capped at 50 characters. Each keystroke writes the whole current text
                // into contactInformation.firstName.
                val firstName = BindableEditItem(hint = getString(R.string.authentication_sidebar_profile_first_name),
                        text = userProfile?.contactInformation?.firstName,
                        useObservableField = false,
                        maxLength = 50,
                        listener = TextViewBindingAdapter.OnTextChanged { charSequence, _, _, _ ->
                            userProfile?.contactInformation?.firstName = charSequence.toString()
                        })
                // Sets the person-name text variation on the field's input type.
                firstName.configure { editText ->
                    editText.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                }
                firstName.showSideLine(false)
                this.add(index++, firstName)
                val lastName = BindableEditItem(hint = getString(R.string.authentication_sidebar_profile_lastname),
                        text = userProfile?.contactInformation?.lastName,
                        useObservableField = false,
                        maxLength = 50,
                        listener = TextViewBindingAdapter.OnTextChanged { charSequence, _, _, _ ->
                            userProfile?.contactInformation?.lastName = charSequence.toString()
                        })
                lastName.configure { editText ->
                    editText.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                }
                lastName.showSideLine(false)
                this.add(index++, lastName)
                // Unlike the name and phone fields, this field sets no maxLength.
                val functionName =
                        BindableEditItem(hint = getString(R.string.authentication_sidebar_profile_function),
                                text = userProfile?.contactInformation?.classifier,
                                useObservableField = false,
                                listener = TextViewBindingAdapter.OnTextChanged { charSequence, _, _, _ ->
                                    userProfile?.contactInformation?.classifier = charSequence.toString()
                                })
                functionName.configure { editText ->
                    editText.inputType = InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                }
                functionName.showSideLine(false)
                this.add(
                        index++, functionName
                )

                val phoneNumber =
                        BindableEditItem(hint = getString(R.string.authentication_sidebar_profile_phone_number),
                                text = userProfile?.contactInformation?.phone,
                                useObservableField = false, maxLength = 50,
                                listener = TextViewBindingAdapter.OnTextChanged { charSequence, _, _, _ ->
                                    userProfile?.contactInformation?.phone = charSequence.toString()
                                })
                // Uses a phone keyboard. The value is still stored as free text from the listener.
                phoneNumber.configure { editText ->
                    editText.inputType = InputType.TYPE_CLASS_PHONE
                }
                phoneNumber.showSideLine(false)
                this.add(
                        index++, phoneNumber
                )
                val mobile =
                        BindableEditItem(hint = getString(R.string.authentication_sidebar_profile_mobile_number),
                                text = userProfile?.contactInformation?.mobile,
                                useObservableField = false, maxLength = 50,
                                listener = TextViewBindingAdapter.OnTextChanged { charSequence, _, _, _ ->
                                    userProfile?.contactInformation?.mobile = charSequence.toString()
                                })
                mobile.configure { editText ->
                    editText.inputType = InputType.TYPE_CLASS_PHONE
                }
                mobile.showSideLine(false)
                this.add(
                        index++, mobile
                )
                // Closes the rounded group that the top corner item at index 3 opened.
                this.add(
                        index++, RoundableItem(activity, Rounded.BOTTOM)
                )
                this.add(index++, StaticSpacingItem())
                this.add(index++, StaticSpacingItem())
                // Tapping this does not log out directly. performLogout first asks for
                // confirmation.
                val logoutButton = BindableButtonItem(
                        getString(R.string.authentication_sidebar_profile_logout),
                        false,
                        View.OnClickListener { this@UserEditActivityVM.performLogout() }
                )
                logoutButton.setShowSideLine(false)
                this.add(index++, logoutButton)
                this.add(index++, StaticSpacingItem())
            }
        }
        // Each item is bound to the layout variable BR.item. The map call below registers the
        // header layout for the UserUserProfile row.
        val adapter = ZenrarixAdapter.create(items, BR.item)
        adapter.map(
                UserUserProfile::class.java,
                object : ItemType<ListItemBindableProfileEditBinding>(R.layout.list_item_bindable_profile_edit) {
                    override fun onBind(holder: Holder<ListItemBindableProfileEditBinding>) {
                        super.onBind(holder)
                        // Skips binding when the bound item is null.
                        holder.binding.item?.apply {
                            // The placeholder is set on every bind, so a recycled view never keeps
                            // an earlier picture when profilePicture is null. If a picture exists,
                            // a URL load replaces the placeholder.
                            val placeholder = VectorDrawableCompat.create(
                                    holder.binding.root.resources,
                                    R.drawable.connect_person,
                                    null
                            )
                            holder.binding.imageProfile.setImageDrawable(placeholder)
                            if (this.profilePicture != null) {
                                holder.binding.imageProfile.setImageURI(
                                        this.profilePicture.getUrl(),
                                        holder.binding.imageProfile
                                )
                            }
                            // Both the picture area and the pencil icon open the same photo popup.
                            holder.binding.layoutProfilePicture.setOnClickListener { this@UserEditActivityVM.showPhotoPopup(it) }
                            holder.binding.imageStift.setOnClickListener { this@UserEditActivityVM.showPhotoPopup(it) }
                        }
                    }
                }
        )
        adapter.into(binding.recyclerView)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The two entries use item ids 0x1 and 0x2. The selected item's id is passed unchanged to the
     * activity's createPhotoFile. The tracking event fires when the popup opens, not when an entry
     * is picked.
     */
    private fun showPhotoPopup(it: View) {
        val popup = PopupMenu(it.context, it)
        popup.menu.add(Menu.NONE, 0x1, Menu.NONE, R.string.product_detail_bill_add_photo)
        popup.menu.add(Menu.NONE, 0x2, Menu.NONE, R.string.product_detail_bill_add_gallery)
        Shared.screenTracker.trackEvent(LogEvent("/profile", "profile_upload", "profile", "upload picture"))
        popup.show()
        popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Requests write access to external storage before creating the photo file. The
                // second lambda runs when the check does not pass.
                activity.checkPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        { activity.createPhotoFile(item.itemId) },
                        {
                            // Explain the permission and retry the same menu action on confirmation
                            AlertDialog.Builder(activity)
                                    .setMessage(R.string.product_detail_storage_permission)
                                    .setPositiveButton(android.R.string.ok) { _, _ -> onMenuItemClick(item) }
                                    .setNegativeButton(android.R.string.cancel, null)
                                    .create()
                                    .show()
                        }
                )
                // Reports the click as handled whatever the permission outcome.
                return true
            }
        })
    }

    /**
     * Logs the save event first and then leaves persisting and closing the screen to the activity.
     */
    internal fun save() {
        Shared.screenTracker.trackEvent(LogEvent("/profile", "save_profile", "profile", "save"))
        activity.saveAndFinish()
    }

    /**
     * Nothing is cleared until the user confirms. Cancel simply dismisses the dialog.
     */
    private fun performLogout() {
        AlertDialog.Builder(activity)
                .setTitle(R.string.authentication_sidebar_profile_logout)
                .setMessage(getString(R.string.connect_really_logout))
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    ConnectHandler.authentication.performLogout()
                    // The OK handler runs these steps in order: logout through
                    // ConnectHandler.authentication, clearing online data through the sync
                    // handler, logging the event and finishing the activity.
                    ConnectHandler.syncHandler.clearOnlineData()
                    Shared.screenTracker.trackEvent(LogEvent("/profile", "logout", "profile", "logout"))
                    activity.finish()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show()
    }

    /**
     * Reuses the swipe layout's refresh indicator as the loading indicator.
     */
    fun setLoading(visible: Boolean) = binding.swipeLayout.setRefreshing(visible)

    /**
     * Rebinds only position 0, the profile header, so its onBind reloads the picture URL without
     * rebuilding the other rows.
     */
    fun reloadProfilePicture() {
        binding.recyclerView.adapter?.notifyItemChanged(0)
    }

    /**
     * A plain notice with a single button that just dismisses it. It takes no action of its own.
     */
    private fun showConfirmEmailDialog() =
            AlertDialog.Builder(activity)
                    .setMessage(R.string.connect_username_confirm_email_popup)
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show()
}
