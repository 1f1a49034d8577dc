/*
 * A step-by-step wizard for adding a product: a product slide, a dealer slide and, only for
 * logged-in users, a tag slide, with Next, Back and Done rebound per slide. Form state lives in
 * ProductAddActivityIntroViewModel. The checks and the final upload run in separate callable
 * classes that receive this activity and the current state. Attachments come from the camera or
 * the gallery. The popups first record in the view model which attachment type, and which existing
 * attachment if any, is being set. onActivityResult then builds AttachmentMetadata from the
 * returned file and adds or replaces it. One Realm instance is opened in onCreate and closed in
 * onDestroy.
 */
package com.zenrarix.app.feature.product.add

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.OpenableColumns
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.github.paolorotolo.appintro.AppIntro
import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.add.fragments.AddProductDealerFragment
import com.zenrarix.app.feature.product.add.fragments.AddProductProductFragment
import com.zenrarix.app.feature.product.add.fragments.AddTagFragment
import com.zenrarix.app.feature.product.tags.TagAssignmentsArgs
import com.zenrarix.app.fragments.ChooseDealerDialogVM
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.module.connect.ui.feature.images.Camera
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.classes.SharedHelper
import id.zelory.compressor.Compressor
import io.realm.Realm
import io.realm.RealmResults
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Date
import java.util.UUID

/**
 * Acts as an MvRxView, so invalidate is called for state changes and view models are scoped by
 * mvrxViewId.
 */
class ProductAddActivityIntro : AppIntro(), MvRxView {
    lateinit var realm: Realm
    /**
     * A managed result of every stored preferred dealer; its rows are mapped with toUnmanaged
     * before going to the dealer dialog view model.
     */
    private var dealers: RealmResults<CustomerPreferredDealer>? = null
    private lateinit var mvrxPersistedViewId: String
    /**
     * Callbacks stored by checkPermissions and fired from onRequestPermissionsResult; only the
     * pair from the most recent call is kept.
     */
    private var permissionGranted: (() -> Unit)? = null
    private var permissionDenied: (() -> Unit)? = null
    /**
     * The request codes must stay distinct from each other and from the literal 7878 that
     * onActivityResult treats as the tag-assignment result.
     */
    private val REQUEST_CODE_CAMERA = 1729
    private val REQUEST_CODE_GALLERY = 13372
    private val PERMISSIONS_REQUEST = 0b1101111
    private val REQUEST_TYPE = "REQUEST_TYPE"
    /**
     * PHOTO and GALLERY are the item ids createPhotoFile dispatches on; EDIT and REMOVE are the
     * ids used by the image-click popup.
     */
    private val POPUP_ID_PHOTO = 1
    internal val POPUP_ID_GALLERY = 2
    private val POPUP_ID_EDIT = 3
    private val POPUP_ID_REMOVE = 4
    private val chooseDealerViewModel: ChooseDealerDialogVM by viewModel()

    /**
     * Lazy, so it is read only after onCreate assigns mvrxPersistedViewId; reading it earlier
     * would throw for the uninitialised lateinit.
     */
    override val mvrxViewId: String by lazy { mvrxPersistedViewId }

    companion object {
        /**
         * Packs the machine id, IMDS number, machine number and edit flag into the MvRx argument
         * extra; every other argument field is null or false.
         */
        fun getIntent(context: Context,
                      machineId: String?,
                      imdsNumber: String?,
                      machineNumber: String?,
                      isMachineForEdit: Boolean
        ): Intent {
            return Intent(context, ProductAddActivityIntro::class.java)
                .putExtra(MvRx.KEY_ARG, ProductAddActivityArgs(machineId, null, null, false, null, null, imdsNumber, machineNumber, null, false, isMachineForEdit))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()
        // Loads all preferred dealers, with no filter, for the dealer slide's dialog.
        dealers = realm.where(CustomerPreferredDealer::class.java).findAll()
        dealers?.let { results ->
            chooseDealerViewModel.setDealers(results.map { group -> group.toUnmanaged() })
        }
        // Reuses the id saved in onSaveInstanceState, so a recreated activity keeps the same view
        // identity; a fresh launch gets the class name plus a random UUID.
        mvrxPersistedViewId = savedInstanceState?.getString("mvrx:persisted_view_id")
            ?: ProductAddActivityIntro::class.java.simpleName + "_" + UUID.randomUUID().toString()
        // Phones are held in sensor portrait, tablets in landscape.
        this.setRequestedOrientation(if(!resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        addSlide(AddProductProductFragment())
        addSlide(AddProductDealerFragment())

        // When logged in, the tag slide exists, and onDonePressed uploads directly instead of
        // running secondValidation.
        if(isLoggedIn())
            addSlide(AddTagFragment())

        this.setBarColor(ContextCompat.getColor(this,R.color.mine_shaft))
        // Replaces the library's default next handler: firstValidation checks the slide first.
        nextButton.setOnClickListener { firstValidation() }

        // With swiping locked, slides change only through the buttons, whose handlers run the
        // validations.
        this.setSwipeLock(true)

        val args = intent.getParcelableExtra<ProductAddActivityArgs>(MvRx.KEY_ARG)

        // The args are absent when the activity is started without getIntent; the view model is
        // then not pre-filled.
        if(args != null)
            viewModel.setOutOfSaleProduct(nextButton.context, args)

        viewModel.run {
            // Re-renders only when the product field changes; other state changes do not call
            // invalidate from here.
            selectSubscribe(ProductAddActivityIntroState::product, uniqueOnly("unique id")) {
                this@ProductAddActivityIntro.invalidate()
            }
        }
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        // Acts 350 ms later on a Handler bound to the main thread. Logged-in users, who are on the
        // tag slide, upload. Others finish on the dealer slide, which goes through
        // secondValidation.
        Handler().postDelayed({
            if(isLoggedIn()) {
                uploadAndFinish()
            } else {
                secondValidation()
            }
        }, 350)
    }

    val viewModel: ProductAddActivityIntroViewModel by viewModel()
    override fun invalidate() = withState(viewModel) { state ->
        if(fragments[pager.currentItem] is AddProductProductFragment) {
            // Next appears once a number kind is chosen. For serial or article numbers it also
            // needs a resolved product. Example: SERIALNUMBER with product() null gives GONE; any
            // other non-null kind is VISIBLE without a product.
            nextButton.visibility = if(state.productNumber != null && (state.product() != null || (state.productNumber != ProductNumber.SERIALNUMBER && state.productNumber != ProductNumber.ARTICLENUMBER))) View.VISIBLE else View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mvrx:persisted_view_id", mvrxViewId)
    }

    override fun onDestroy() {
        // Closed before super; the dealers results and any other objects from this instance cannot
        // be used afterwards.
        realm.close()
        super.onDestroy()
    }

    internal fun isLoggedIn() : Boolean {
        return ConnectHandler.authentication.isLoggedIn()

    }

    override fun attachBaseContext(newBase: Context) {
        val localizeContextWrapper = LocalizeContextWrapper(newBase)
        super.attachBaseContext(localizeContextWrapper.wrap(newBase))
    }

    override fun onSlideChanged(oldFragment: Fragment?, newFragment: Fragment?) {
        super.onSlideChanged(oldFragment, newFragment)
        // Hides the soft keyboard of whichever view had focus, so it does not carry over to the
        // next slide.
        currentFocus?.let { view ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // Listeners are rebound on each slide change. The dealer slide swaps Next to
        // secondValidation, so returning to the product slide must restore firstValidation.
        if(newFragment is AddProductProductFragment) {
            backButton.visibility = View.GONE
            skipButton.setOnClickListener {
                finish()
            }
            nextButton.setOnClickListener { firstValidation() }
            setSkipText(getString(R.string.already_have_a_product))
            withState(viewModel) { state ->
                nextButton.visibility = if(state.productNumber != null) View.VISIBLE else View.GONE
            }
        } else if(newFragment is AddProductDealerFragment) {
            backButton.visibility = View.VISIBLE
            // Logged out, the dealer slide is the last one, so Next is hidden and the Done button
            // leads to secondValidation through onDonePressed.
            nextButton.visibility = if (isLoggedIn()) View.VISIBLE else View.GONE
            if(isLoggedIn()) {
                skipButton.visibility = View.GONE
                nextButton.setOnClickListener {
                    secondValidation()
                }
            }
        } else if(newFragment is AddTagFragment) {
            backButton.visibility = View.VISIBLE
            // The tag slide is last for logged-in users; Done, not Next, moves on from here.
            nextButton.visibility = View.GONE
        }
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        finish()
    }

    fun setIsZenrarixProduct() {
        viewModel.machineKindClicked()
    }

    fun setIsThirdPartyProduct() {
        viewModel.thirdPartyKindClicked()
    }

    /** Checks the first slide and moves on (FirstValidation). */
    internal fun firstValidation() = withState(viewModel, FirstValidation(this))

    /** AppIntro keeps the pager and buttons protected; the validation classes reach them here. */
    internal fun goToNextSlide() { pager.currentItem += 1 }
    /**
     * Exposes AppIntro's protected done button, which showError also uses as the Snackbar anchor.
     */
    internal val doneView: View get() = doneButton

    private fun secondValidation() {
        withState(viewModel) { state ->
            ProductAddActivityIntroSecondValidation(this)(state)
        }
    }

    /**
     * RESULT_OK is set first; the upload class then receives the current state.
     */
    internal fun uploadAndFinish() = setResult(RESULT_OK).let {
        withState(viewModel) { state ->
            ProductAddActivityIntroUploadAndFinish(this)(state)
        }
    }

    override fun onBackPressed() {
        // super runs before the slide check, so the check sees the pager after AppIntro's own back
        // handling.
        super.onBackPressed()
        if(fragments[pager.currentItem] is AddProductProductFragment) {
            withState(viewModel) { state ->
                val id = state.dbMachine.customReferenceId ?: ""
                // Throws if the Realm schema has no primary key for MachinesMachineProfile.
                val primaryKeyName = realm.schema[MachinesMachineProfile::class.java.simpleName]?.primaryKey ?: throw IllegalArgumentException("${MachinesMachineProfile::class.java.simpleName} does not have a primary key")
                realm.where(MachinesMachineProfile::class.java).equalTo(primaryKeyName, id).findFirst()?.let { machine ->
                    MachineCollection.deleteMachine(machine)
                }
            }
        } else {
            // On later slides Back only steps the pager one slide back.
            pager.currentItem -= 1
        }
    }

    internal fun showError(message: String) {
        Snackbar.make(doneButton, message, Snackbar.LENGTH_LONG).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
            // The camera screen is expected to return the compressed file's path in the
            // "compressed" extra.
            val filename = data.getStringExtra("compressed")
            val file = File(filename)
            val uuid = UUID.randomUUID().toString()

            val metadata = AttachmentMetadata(
                mimeType = SharedHelper.getMimeType(Uri.fromFile(file).toString()),
                filename = file.name,
                size = file.length(),
                uploadDate = Date(),
                customReferenceId = uuid
            )
            // editedAttachment was recorded by setAttachmentState before the camera opened; if it
            // is set the new file replaces it, otherwise the file is added.
            withState(viewModel) { state ->
                state.editedAttachment?.let { editedAttachment ->
                    viewModel.replaceAttachment(state.createdClassifierEnum, editedAttachment, metadata, file)
                } ?: run {
                    viewModel.addAttachment(metadata, file)
                }
            }
        } else if(requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK && data != null) {
            val uuid: String
            val file: File
            try {
                val fileType = contentResolver?.getType(data.data!!)
                val allowedFileTypes = listOf("jpg", "jpeg", "png")
                if (fileType != null) {
                    if(!fileType.startsWith("image/")) {
                        val allowedFileTypesString = allowedFileTypes.joinToString(", ")
                        Snackbar.make(findViewById<View>(android.R.id.content)!!, "${getString(R.string.only_allow_file_types)} $allowedFileTypesString", Snackbar.LENGTH_LONG).show()
                        viewModel.removeAttachmentEditState()
                        return
                    }
                }
                // Copies the picked content into the app's pictures directory as <uuid>.jpg; if no
                // stream is opened the file is never written.
                val fileBytes = contentResolver?.openInputStream(data.data!!)?.use { it.readBytes() }
                uuid = UUID.randomUUID().toString()
                file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$uuid.jpg")
                fileBytes?.let { file.writeBytes(it) }
            } catch (badThing: FileNotFoundException) {
                viewModel.removeAttachmentEditState()
                Logger.e(badThing)
                return
            }

            try {
                // Scales the copy to at most 2000 pixels on each side; the uncompressed copy is
                // deleted once metadata is built.
                val compressedFile = Compressor(this).apply {
                    setMaxHeight(2000)
                    setMaxWidth(2000)
                }.compressToFile(file)

                val metadata = AttachmentMetadata(
                    mimeType = SharedHelper.getMimeType(compressedFile.path),
                    filename = contentResolver.queryFileName(data.data!!) ?: "imageName",
                    size = compressedFile.length(),
                    uploadDate = Date(),
                    customReferenceId = uuid
                )

                file.delete()
                withState(viewModel) { state ->
                    state.editedAttachment?.let { editedAttachment ->
                        viewModel.replaceAttachment(state.createdClassifierEnum, editedAttachment, metadata, compressedFile)
                    } ?: run {
                        viewModel.addAttachment(metadata, compressedFile)
                    }
                }
            } catch (badThing: IOException) {
                file.delete()
                viewModel.removeAttachmentEditState()
                Logger.e(badThing)
            }
        } else if(requestCode == 7878 && resultCode == RESULT_OK) { // request code for assign tags
            data?.getParcelableExtra<TagAssignmentsArgs>("tagList")?.let { tagList ->
                viewModel.replaceTags(tagList.customReferenceIdList, tagList.tagType)
            }
        } else {
            // Any other result, including a cancelled camera or gallery, clears the recorded edit
            // target.
            viewModel.removeAttachmentEditState()
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the query; returns null when the resolver returns
     * no cursor.
     */
    private fun ContentResolver.queryFileName(uri: Uri): String? {
        var result: String? = null
        val cursor = query(uri, null, null, null, null)
        cursor?.let {
            val idx = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            result = it.getString(idx)
            it.close()
        }
        return result
    }

    /**
     * Edit reopens the photo popup with this attachment as the one to replace. Any other item
     * removes it from the view model and deletes the stored row.
     */
    fun showOnImageClickPopup(
        view: View,
        type: AttachmentsAttachmentMetadata.ClassifierEnum,
        attachmentMetadata: AttachmentMetadata
    ) {
        val popup = PopupMenu(view.context, view)

        popup.menu.add(Menu.NONE, POPUP_ID_EDIT, 0, R.string.edit)
        popup.menu.add(Menu.NONE, POPUP_ID_REMOVE, 0, R.string.remove)

        popup.show()
        popup.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener if(item?.itemId == POPUP_ID_EDIT) { // edit
                showPhotoPopup(view, type, attachmentMetadata)
                true

            } else { // remove
                // Prefers the attachment's id, then its customReferenceId, as the key for the
                // Realm lookup.
                val id = attachmentMetadata.id ?: attachmentMetadata.customReferenceId ?: ""
                viewModel.removeAttachment(attachmentMetadata)
                // Throws if the Realm schema has no primary key for AttachmentsAttachmentMetadata.
                val primaryKeyName = realm.schema[AttachmentsAttachmentMetadata::class.java.simpleName]?.primaryKey ?: throw IllegalArgumentException("${AttachmentsAttachmentMetadata::class.java.simpleName} does not have a primary key")
                realm.where(AttachmentsAttachmentMetadata::class.java).equalTo(primaryKeyName, id).findFirst()?.let { metadata ->
                    ConnectHandler.dataHandler.deleteAttachment(metadata)
                }
                true
            }
        }
    }

    /**
     * A null editedAttachment means the chosen image is added as a new attachment.
     */
    fun showPhotoPopup(
        view: View,
        type: AttachmentsAttachmentMetadata.ClassifierEnum,
        editedAttachment: AttachmentMetadata? = null
    ) {
        val popup = PopupMenu(view.context, view)
        popup.menu.add(Menu.NONE, POPUP_ID_PHOTO, 0, R.string.make_photo)
        popup.menu.add(Menu.NONE, POPUP_ID_GALLERY, 0, R.string.choose_from_gallery)
        popup.show()
        popup.setOnMenuItemClickListener { item ->
            createPhotoFile(item.itemId, type, editedAttachment)
            true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST) {
            // An empty grantResults, as happens when the request is interrupted, counts as denied.
            val allGranted = if (grantResults.isNotEmpty() && !grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                true
            } else {
                false
            }
            if (allGranted) {
                permissionGranted?.invoke()
            } else {
                permissionDenied?.invoke()
            }
        }
    }

    /**
     * Item ids other than photo and gallery do nothing.
     */
    internal fun createPhotoFile(
        itemId: Int,
        type: AttachmentsAttachmentMetadata.ClassifierEnum,
        editedAttachment: AttachmentMetadata?
    ) {
        if(itemId == POPUP_ID_PHOTO) { // photo
            createPhoto(this, type, editedAttachment)
        } else if(itemId == POPUP_ID_GALLERY) { // gallery
            showGallery(this, type, editedAttachment)
        }
    }

    private fun showGallery(
        activity: FragmentActivity,
        type: AttachmentsAttachmentMetadata.ClassifierEnum,
        editedAttachment: AttachmentMetadata?
    ) {
        // The target is recorded before launching, because onActivityResult reads it from state
        // when the picker returns.
        viewModel.setAttachmentState(type, editedAttachment)
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(REQUEST_TYPE, type.value)
        activity.startActivityForResult(Intent.createChooser(intent, "Galerie"), REQUEST_CODE_GALLERY)
    }

    private fun createPhoto(
        activity: Activity,
        type: AttachmentsAttachmentMetadata.ClassifierEnum,
        editedAttachment: AttachmentMetadata?
    ) {
        viewModel.setAttachmentState(type, editedAttachment)
        activity.startActivityForResult(Camera.getIntent(activity), REQUEST_CODE_CAMERA)
    }

    /**
     * Stores the callbacks, then requests all given permissions if any one is missing. Example: if
     * CAMERA is already granted, permissionGranted runs at once and no dialog appears.
     */
    fun checkPermissions(permissions: Array<String>, permissionGranted: (() -> Unit)?, permissionDenied: (() -> Unit)?) {
        this.permissionGranted = permissionGranted
        this.permissionDenied = permissionDenied
        var permissionMissing = false
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                permissionMissing = true
            }
        }
        if (permissionMissing) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST)
        } else {
            permissionGranted?.invoke()
        }
    }
}
