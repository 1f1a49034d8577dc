/*
 * Lists the attachments of the work assignment held in the shared WorkAssignmentViewModel and lets
 * the user open, add and delete them. The Epoxy controller rebuilds its rows from view model
 * state. A file already in fileCache opens through the app's own image deep link. Otherwise a
 * download URI is fetched from the Connect API, the file is downloaded and it is handed to a
 * viewer through FileProvider. The "editMode" argument decides whether rows can be deleted,
 * whether the options menu is shown and what the add/edit button does; photos and gallery picks
 * reach the view model through addAttachment.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.existingViewModel
import com.airbnb.mvrx.withState
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.app.module.connect.data.AttachmentUri
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.bindableAttachment
import com.zenrarix.module.connect.ui.classes.AttachmentHelper
import com.zenrarix.module.connect.ui.classes.items.getUrl
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentAddActivity
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentViewModel
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.brirazo.android.architecture.mvrx.simpleController
import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmEpoxyFragment
import de.brirazo.android.architecture.ui.base.BaseActivity
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.bindableButtonManual
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewManualBinding
import de.zenrarix.module.shared.network.downloadFile as downloadToFile
import de.zenrarix.module.shared.network.DownloadCompleteListener
import de.zenrarix.module.shared.ui.addDivider
import java.io.File

class WorkAssignmentAttachmentsFragment : RealmEpoxyFragment<FragmentBindingRecyclerviewManualBinding>() {

    companion object {
        /**
         * Stores only the assignment id and the edit flag. The list itself reads the assignment
         * from the shared view model state, not from these arguments.
         */
        fun newInstance(assignment: WorkAssignment, editMode: Boolean): WorkAssignmentAttachmentsFragment {
            val fragment = WorkAssignmentAttachmentsFragment()

            val args = Bundle()
            args.putString("dbAssignment", assignment.id)
            args.putBoolean("editMode", editMode)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Comes from the activity scope, so the host activity must already have created this view
     * model before the fragment reads it; the rows and the add/edit button both read its state.
     */
    private val globalModel: WorkAssignmentViewModel by existingViewModel()

    override val layoutId: Int get() = R.layout.fragment_binding_recyclerview_manual

    override val recyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun epoxyController(): MvRxEpoxyController {
        return simpleController(globalModel) { state ->
            if (!state.assignment.attachments.isNullOrEmpty()) {
                // Read once per build, so every row in one pass gets the same flag.
                val editMode = isEditMode()
                state.assignment.attachments?.forEach { metadata ->
                    bindableAttachment {
                        // The model id and the fileCache key are both customReferenceId, so a row
                        // is matched to its cached file by that value.
                        id(metadata.customReferenceId)
                        name(metadata.filename)
                        size(metadata.size)
                        editMode(editMode)
                        transparentMode(false)
                        mimeType(metadata.mimeType)
                        attachmentUri(metadata.getUrl(state.fileCache[metadata.customReferenceId]))
                        onClickListener { view ->
                            if (state.fileCache[metadata.customReferenceId] != null) {

                                val uri: Uri = Uri.fromFile(state.fileCache[metadata.customReferenceId] as File)

                                view.context.startActivity(
                                        Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("zenrarix-app://image/?url=$uri")
                                        )
                                )
                            } else {
                                // Without a cached copy, the API is asked for a download URI.
                                // metadata.id must be non-null here. A null result, a null uri or
                                // an error leaves the click with no visible effect.
                                ConnectHandler.getZenrarixConnectApiClient().attachmentsV1_DownloadAttachmentByattachmentIdautoRedirect(
                                        metadata.id!!,
                                        false) { result: AttachmentUri?, _: ApiException? ->
                                    if (result != null) {
                                        val url = result.uri
                                        if (url != null) {
                                            // The filename must be non-null, because it names the
                                            // downloaded file.
                                            downloadFile(view, url, metadata.filename!!)
                                        }
                                    }
                                }
                            }
                        }
                        // The view model is updated first, then the matching Realm row is removed.
                        // The lookup key is the server id when present, otherwise
                        // customReferenceId.
                        onDeleteClick {
                            if (editMode) {
                                globalModel.removeAttachment(metadata)
                                val id = metadata.id ?: metadata.customReferenceId ?: ""

                                val primaryKey: String

                                // The primary key name is read from the Realm schema rather than
                                // written in. A class without one throws, and if no row matches,
                                // nothing is deleted in Realm.
                                val field = realm.schema[AttachmentsAttachmentMetadata::class.java.simpleName]
                                if (field != null && field.primaryKey != null)
                                    primaryKey = field.primaryKey!!
                                else
                                    throw IllegalArgumentException(AttachmentsAttachmentMetadata::class.java.simpleName + " does not have a primary key")
                                val realmMetadata = realm.where(AttachmentsAttachmentMetadata::class.java)
                                        .equalTo(primaryKey, id).findFirst()

                                realmMetadata?.let { ConnectHandler.getDataHandler().deleteAttachment(it) }
                            }
                        }
                    }
                }
            }

            // The button is only built for users who may modify work assignments.
            if (ConnectPermissions.canModifyWorkAssignments()) {
                bindableButtonManual {
                    id("edit_add_btn")
                    // Outside edit mode the button leads to editing; in edit mode it adds a
                    // document.
                    title(if (!isEditMode()) getString(R.string.my_zenrarix_add_workassignment_document_edit) else getString(R.string.my_zenrarix_add_workassignment_button_adddocument))
                    enabled(true)
                    onClickListener { view ->
                        if (isEditMode()) {
                            // The popup uses the same item ids as the options menu, so both paths
                            // end in addPhoto or addGallery.
                            val popup = PopupMenu(view.context, view)

                            popup.menu.add(0, R.id.action_add_photo, 0, getString(R.string.product_detail_bill_add_photo))
                            popup.menu.add(0, R.id.action_add_gallery, 0, getString(R.string.product_detail_bill_add_gallery))

                            popup.setOnMenuItemClickListener { item ->
                                when (item.itemId) {
                                    R.id.action_add_photo -> {
                                        addPhoto();
                                        true
                                    }
                                    R.id.action_add_gallery -> {
                                        addGallery();
                                        true
                                    }
                                    else -> true
                                }
                            }
                            popup.show()
                        } else {
                            // Outside edit mode, the add activity is opened with the assignment
                            // from the current state.
                            withState(globalModel) { state ->
                                activity?.startActivity(
                                    WorkAssignmentAddActivity.getIntent(
                                        view.context,
                                        state.assignment,
                                        3
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Downloads the file, then opens it in a viewer app through a FileProvider content URI.
     * FileProvider throws if no provider is declared for packageName + ".provider" or if the file
     * is outside its configured paths.
     */
    private fun downloadFile(view: View, url: String, filename: String) {


        downloadToFile(url, filename, view, DownloadCompleteListener { downloadedFile ->
            val intent = Intent(Intent.ACTION_VIEW)
            val apkURI = FileProvider.getUriForFile(
                    view.context,
                    view.context.packageName + ".provider",
                    downloadedFile
            )

            intent.data = apkURI

            // Without this grant, the viewer app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // only start the viewer if some app can handle the file
            val resInfoList = view.context.packageManager.queryIntentActivities(
                    intent,
                    0
            )

            // If no app can handle the file, the download ends with no visible result.
            if (!resInfoList.isNullOrEmpty()) {
                ContextCompat.startActivity(view.context, intent, null)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Reports the screen each time the fragment resumes, not only when it is first created.
        Shared.screenTracker.trackScreen("/my-zenrarix/work-assignment/attachments")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.apply {
            // The layout manager is set here, after the base fragment has set up the view.
            layoutManager = LinearLayoutManager(activity)
        }
        binding.recyclerView.addDivider()
        // The options menu is only requested in edit mode; onCreateOptionsMenu also checks the
        // permission before inflating it.
        setHasOptionsMenu(isEditMode())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (ConnectPermissions.canModifyWorkAssignments()) {
            inflater.inflate(R.menu.menu_add_attachments, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Handles the photo and gallery items, then always returns the superclass result, not true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_photo -> {
                addPhoto()
            }
            R.id.action_add_gallery -> {
                addGallery()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun addGallery() {
        // The host activity must be a BaseActivity; the cast throws otherwise, and also when the
        // fragment is detached. A null file adds nothing.
        AttachmentHelper.showGallery(activity as BaseActivity, AttachmentsAttachmentMetadata.ClassifierEnum.ATTACHMENT) { attachmentMetadata: AttachmentMetadata, file: File? ->
            file?.let { onAttachmentChooseFinished(attachmentMetadata, it) }
        }
    }

    private fun addPhoto() {
        AttachmentHelper.createPhoto(activity as BaseActivity, AttachmentsAttachmentMetadata.ClassifierEnum.ATTACHMENT) { attachmentMetadata: AttachmentMetadata, file: File? ->
            file?.let { onAttachmentChooseFinished(attachmentMetadata, it) }
        }
    }

    /**
     * Only updates the view model; the list rebuilds from the new state.
     */
    private fun onAttachmentChooseFinished(attachmentMetadata: AttachmentMetadata, file: File) {
        globalModel.addAttachment(attachmentMetadata, file)
    }

    /**
     * Defaults to false when the fragment has no arguments.
     */
    fun isEditMode() = arguments?.getBoolean("editMode") ?: false

}
