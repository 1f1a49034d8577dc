/*
 * Hosts the profile edit screen: a generic recycler-view layout with a save menu, and a view model
 * that holds the profile and form state. Saving validates first and last name, sends a
 * Gson-converted copy of the profile to the API, stores the returned profile in Realm and closes
 * the screen. A profile picture taken with the camera or picked from the gallery is uploaded, and
 * the returned attachment is written to Realm and linked to the profile. Permission requests keep
 * their success and failure callbacks in fields until the system answers in
 * onRequestPermissionsResult.
 */
package com.zenrarix.module.connect.ui.feature.user

import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.app.module.connect.data.UserProfile
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.classes.AttachmentHelper
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBindingActivity
import de.zenrarix.module.shared.databinding.ActivityBindingRecyclerviewBinding
import java.io.File

class UserEditActivity : ZenrarixBindingActivity<ActivityBindingRecyclerviewBinding, UserEditActivityVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(R.layout.activity_binding_recyclerview)

        binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.colorZenrarixDark))

        setSupportActionBar(binding.toolbar as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()

        Shared.screenTracker.trackScreen("/profile")
    }

    override fun createViewModel(): UserEditActivityVM = UserEditActivityVM(this, binding)

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_save -> {
                viewModel.save()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results with request code 1342 reload the adapter; the result code and the returned
        // data are ignored.
        if (requestCode == 1342)
            viewModel.reloadAdapter()
    }

    /**
     * These fields hold the callbacks from the latest checkPermissions call, so a second call made
     * before the first answer arrives replaces them.
     */
    private var permissionGranted: (() -> Unit)? = null
    private var permissionDenied: (() -> Unit)? = null

    /** Runs permissionGranted at once when every permission is held, else asks and runs one of the two on the answer. */
    internal fun checkPermissions(permissions: Array<String>, permissionGranted: () -> Unit, permissionDenied: () -> Unit) {
        this.permissionGranted = permissionGranted
        this.permissionDenied = permissionDenied
        // all() is true for an empty array, so asking for no permissions runs permissionGranted at
        // once.
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) permissionGranted()
        else ActivityCompat.requestPermissions(this, permissions, 4711)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 4711 must match the request code passed to requestPermissions in checkPermissions, or
        // the stored callbacks never run.
        if (requestCode != 4711) return
        // An empty grantResults, as when the request is cancelled, counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) permissionGranted?.invoke()
        else permissionDenied?.invoke()
    }

    internal fun createPhotoFile(itemId: Int) {
        // Item id 1 opens the camera and 2 the gallery; any other id does nothing.
        if(itemId == 1)
            AttachmentHelper.createPhoto(this, AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE) { attachment, file -> onAttachmentChooseFinished(attachment, file) }
        else if(itemId == 2)
            AttachmentHelper.showGallery(this, AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE) { attachment, file -> onAttachmentChooseFinished(attachment, file) }
    }

    private fun onAttachmentChooseFinished(attachment: AttachmentMetadata, file: File?) {
        // With no file chosen the method returns before any loading state is shown.
        file ?: return
        val data = file.readBytes()
        // The copy keeps every other metadata field and only takes the file's name.
        val newAttachment = attachment.copy(filename = file.name)

        viewModel.setLoading(true)
        ConnectHandler.dataHandler.uploadPhoto(data, newAttachment) { updatedAttachment, error ->

            viewModel.setLoading(false)

            // On a failed upload, loading stops, nothing is stored and an error message is shown.
            if (updatedAttachment == null) {
                Toast.makeText(binding.root.context, R.string.network_error_repeat, Toast.LENGTH_LONG).show()
                return@uploadPhoto
            }

            // The stored attachment and the profile's picture link are changed in one transaction,
            // so both become visible together.
            realm.beginTransaction()

            realm.copyToRealmOrUpdate(updatedAttachment)
            viewModel.userProfile?.profilePicture = updatedAttachment

            realm.commitTransaction()

            viewModel.reloadProfilePicture()
        }
    }

    fun saveAndFinish() {
        val userProfile = viewModel.userProfile

        if (userProfile != null) {
            // Both names must be non-blank; either check shows the same snackbar and stops before
            // any request.
            if (userProfile.contactInformation?.firstName.isNullOrBlank()) {
                Snackbar.make(binding.root, R.string.connect_registration_fields_must_be_filled, Snackbar.LENGTH_LONG).show()
                return
            }

            if (userProfile.contactInformation?.lastName.isNullOrBlank()) {
                Snackbar.make(binding.root, R.string.connect_registration_fields_must_be_filled, Snackbar.LENGTH_LONG).show()
                return
            }

            viewModel.setLoading(true)

            // The JSON round trip turns the local profile into the API client's UserProfile type
            // by matching field names.
            ConnectHandler.getZenrarixConnectApiClient().userV2_UpdateUserProfileByprofile(transformGson.fromJson(transformGson.toJson(userProfile), UserProfile::class.java)) { response, exception ->

                if (response != null) {
                    // The response is converted back the same way into the local type that Realm
                    // stores.
                    val profile = transformGson.fromJson(transformGson.toJson(response), UserUserProfile::class.java)

                    viewModel.setLoading(false)
                    realm.executeTransaction { realm ->
                        realm.copyToRealmOrUpdate(profile)
                    }

                    finish()
                } else if (exception != null) {
                    // On an exception the refresh indicator stops and a retry message appears; the
                    // screen stays open.
                    binding.swipeLayout.isRefreshing = false
                    Toast.makeText(binding.root.context, R.string.network_error_repeat, Toast.LENGTH_LONG).show()
                }
            }
        }

        // With no profile loaded nothing is sent and the screen just closes.
        if (viewModel.userProfile == null)
            finish()
    }
}
