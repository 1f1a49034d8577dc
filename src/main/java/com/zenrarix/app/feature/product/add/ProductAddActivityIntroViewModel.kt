/*
 * Keeps the state of the add-product flow in an MvRx view model. It seeds a draft machine either
 * from a Realm record or from the screen arguments. It checks typed serial and article numbers
 * after a short delay and, for some formats, asks the PIM service for the matching product. It
 * fetches instruction videos from the video API. It then edits the draft's attachments, pictures,
 * tags, dealer and other fields. All changes go through setState with reducers from
 * ProductAddActivityIntroState, and both number checks share one Handler and two cancellable
 * calls.
 */
package com.zenrarix.app.feature.product.add

import android.content.Context
import android.os.Handler
import androidx.core.os.postDelayed
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.connect.bluetooth.ConnectorData
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.app.module.connect.data.Connector
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.PreferredDealerListItem
import com.zenrarix.app.module.connect.data.Tag as MachineProfileTag
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.pim_api.network.PimService
import com.zenrarix.module.pim_api.network.ZenrarixPimClient
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.Tag
import com.belrobex.api.BelroBexApiClient
import com.belrobex.api.api.VideoApi
import com.belrobex.api.models.GetASpecificVideoResponse
import com.belrobex.api.models.GetAVideoListResponse
import com.belrobex.api.models.GetDownloadUrlsOfSpecificVideoResponse
import com.belrobex.api.ui.BelroBexImageView
import de.brirazo.android.architecture.mvrx.MvRxViewModel
import de.brirazo.android.architecture.network.custom.Call
import de.brirazo.android.architecture.realm.classes.toUnmanaged
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.localized
import io.realm.Realm
import java.io.File
import java.util.Calendar

/**
 * State owner for the add screens. The attachment methods keep dbMachine and fileCache in step,
 * keyed by each attachment's customReferenceId, so a file can be found again for an attachment
 * already on the machine.
 */
class ProductAddActivityIntroViewModel(initialState: ProductAddActivityIntroState) : MvRxViewModel<ProductAddActivityIntroState>(initialState) {

    /**
     * Selects which pair of reducers saveVideoToState and setErrorToVideo use, so each instruction
     * video has its own saved and error slots in the state.
     */
    enum class VideoType {
        PREPARATION,
        WHITELIST,
        NON_WHITELIST_SCREW,
        NON_WHITELIST_GLUE_STRIPE,
        NON_WHITELIST_GLUE_BINDER,
        BATTERY
    }

    /**
     * The pending serial-number PIM call. It is kept so the next check, or onCleared, can cancel
     * it.
     */
    private var callSerialnumber: Call<Array<Product>>? = null
    /**
     * The pending article-number PIM call, cancelled on the same occasions as callSerialnumber.
     */
    private var callArticlenumber: Call<Product>? = null
    /**
     * One video API service, shared by every video lookup and download in this class.
     */
    private val videoClient: VideoApi = BelroBexApiClient.getInstance().createService(VideoApi::class.java)
    /**
     * Delays both number checks. Because both checks clear all of its callbacks, a new serial or
     * article check drops a pending check of either kind. A Handler created without a Looper posts
     * to the Looper of the thread that built the view model.
     */
    private val handlerSerialnumber = Handler()

    /**
     * Removes the pending delayed checks and cancels the in-flight PIM calls, so no callback
     * reaches setState after the view model is cleared.
     */
    override fun onCleared() {
        handlerSerialnumber.removeCallbacksAndMessages(null)
        callSerialnumber?.cancel()
        callArticlenumber?.cancel()
        super.onCleared()
    }


    /**
     * Two paths. With dbMachineId, the stored machine is loaded and its file paths are cached.
     * Without it, only the arguments go into state, and for an out-of-sale product with a serial
     * number a serial check starts at once. Both paths then may enable error mode and load the
     * product data.
     */
    fun setArguments(args: ProductAddActivityArgs, realm: Realm, context: Context) {
        if (args.dbMachineId != null) {
            val machineProfile = realm.where(MachinesMachineProfile::class.java).equalTo(MachinesMachineProfile::customReferenceId.name, args.dbMachineId).findFirst()?.toUnmanaged()
            val fileCache = mutableMapOf<String, File>().apply {
                // The file cache maps customReferenceId to a File built from fileUrl. Entries with
                // either value null are skipped. Pictures are added after attachments, so an id
                // present in both keeps the picture's file.
                putAll(machineProfile?.attachments?.filter { it.customReferenceId != null && it.fileUrl != null }?.associate { it.customReferenceId to File(it.fileUrl) } ?: emptyMap())
                putAll(machineProfile?.machinePictures?.filter { it.customReferenceId != null && it.fileUrl != null }?.associate { it.customReferenceId to File(it.fileUrl) } ?: emptyMap())
            }
            // Serialising the unmanaged Realm copy and parsing it back converts the stored model
            // into the MachineProfile type kept in state.
            val dbMachine = transformGson.fromJson(transformGson.toJson(machineProfile), MachineProfile::class.java)
            setState { argumentsWithMachine(args, dbMachine, fileCache) }
        } else {
            setState { argumentsWithoutMachine(args) }
            if (args.serialNumber != null && args.isOutOfOfficalSale) {
                checkForSerialnumber(args.serialNumber)
            }
        }

        // Both flags are nullable, so a null value counts as neither true nor false and leaves
        // error mode unchanged.
        if (args.validateMode == true && args.importMode == false) setErrorMode(true)
        // In edit mode the product data is not reloaded, so the product state set by the reducers
        // stays as it is.
        if (!args.editMode) loadProductData(context)
    }

    fun setConnectorDataToState(connectorData: ConnectorData?) {
        setState { connectorDataState(connectorData) }
    }

    /**
     * Maps a video type to its saved reducer. It is reached only from downloadVideo once a usable
     * URL and extension are found.
     */
    private fun saveVideoToState(video: VideoType, url: String, title: String, fileExtension: String) {
        when (video) {
            VideoType.PREPARATION -> setState { preparationVideoSaved(url, title, fileExtension) }
            VideoType.WHITELIST -> setState { whitelistVideoSaved(url, title, fileExtension) }
            VideoType.NON_WHITELIST_SCREW -> setState { nonWhitelistScrewVideoSaved(url, title, fileExtension) }
            VideoType.NON_WHITELIST_GLUE_STRIPE -> setState { nonWhitelistGlueStripeVideoSaved(url, title, fileExtension) }
            VideoType.NON_WHITELIST_GLUE_BINDER -> setState { nonWhitelistGlueBinderVideoSaved(url, title, fileExtension) }
            VideoType.BATTERY -> setState { batteryVideoSaved(url, title, fileExtension) }
        }
    }

    /**
     * Records a failure of the download-URL request for one video type. A failure of the earlier
     * metadata request is stored through the separate *VideoErrorState reducers in the get methods
     * instead.
     */
    private fun setErrorToVideo(video: VideoType, throwable: Throwable) {
        when (video) {
            VideoType.PREPARATION -> setState { preparationVideoError(throwable) }
            VideoType.WHITELIST -> setState { whitelistVideoError(throwable) }
            VideoType.NON_WHITELIST_SCREW -> setState { nonWhitelistScrewVideoError(throwable) }
            VideoType.NON_WHITELIST_GLUE_STRIPE -> setState { nonWhitelistGlueStripeVideoError(throwable) }
            VideoType.NON_WHITELIST_GLUE_BINDER -> setState { nonWhitelistGlueBinderVideoError(throwable) }
            VideoType.BATTERY -> setState { batteryVideoError(throwable) }
        }
    }

    /**
     * Second step of every video fetch: asks for the video's renditions and stores one of them.
     * Take the list [webm 1080p, mp4 720p]: the second entry wins. Take [mp4 1080p]: the first
     * entry is used. If the chosen entry lacks a URL or an extension, or the list is empty,
     * nothing is stored and no error is set.
     */
    private fun downloadVideo(videoDatas: GetASpecificVideoResponse, video: VideoType) {
        videoClient.v1VmsVideosDownloadUrlsByVideoManagerIdAndVideoIdGet(BelroBexImageView.VIDEO_MANAGER_ID, videoDatas.id, null).enqueue(
            { it: List<GetDownloadUrlsOfSpecificVideoResponse> ->
                // prefer the 720p mp4 rendition, otherwise fall back to the first one
                with(it.firstOrNull { it.fileExtension == "mp4" && it.quality == "720p" }?.takeIf { it.url != null } ?: it.firstOrNull()) { if (this?.url != null && this.fileExtension != null) saveVideoToState(video, this.url, videoDatas.title, this.fileExtension) }
            },
            { _, t ->
                setErrorToVideo(video, t)
            }
        )
    }

    fun getBatteryInputVideo() {
        // Looks up one fixed video by id and hands it to downloadVideo as BATTERY. A failed lookup
        // sets batteryVideoErrorState and skips the download.
        videoClient.v1VmsVideosByVideoManagerIdAndVideoIdGet(BelroBexImageView.VIDEO_MANAGER_ID, "5X3p6Qy1yZUkdiJVVWbEcC", false, null, false, false, null, false).enqueue({ it: GetASpecificVideoResponse ->
            downloadVideo(it, VideoType.BATTERY)
        }, { _, e ->
            setState { batteryVideoErrorState(e) }
        })
    }

    fun getPreparationVideo() {
        // Same two-step fetch as the battery video, but for a different fixed id and stored as
        // PREPARATION.
        videoClient.v1VmsVideosByVideoManagerIdAndVideoIdGet(BelroBexImageView.VIDEO_MANAGER_ID, "EgA_1uFz4y7LARGv-AaVqq", false, null, false, false, null, false).enqueue({ it: GetASpecificVideoResponse ->
            downloadVideo(it, VideoType.PREPARATION)
        }, { _, e ->
            setState { preparationVideoErrorState(e) }
        })
    }

    fun setIsWhiteList(isWhiteList: Boolean) {
        setState { whiteListState(isWhiteList) }
    }

    fun getWhitelistVideo(materialNumber: String?) {
        // Lists videos filtered by materialNumber and downloads only the first result as
        // WHITELIST. An empty list changes no state.
        videoClient.v1VmsVideosByVideoManagerIdGet(BelroBexImageView.VIDEO_MANAGER_ID, 41461, null, null, null, null, materialNumber, true, null, null, null, false, false, false)
            .enqueue({ response: GetAVideoListResponse ->
                response.videos.firstOrNull()?.let { downloadVideo(it, VideoType.WHITELIST) }
            }, { _, e ->
                setState { whitelistVideoErrorState(e) }
            })
    }

    fun getNonWhitelistVideo(context: Context) {
        // One list request serves three video types. Each type is downloaded separately, so
        // anywhere from zero to three downloads can start.
        videoClient.v1VmsVideosByVideoManagerIdGet(BelroBexImageView.VIDEO_MANAGER_ID, 41462, null, null, null, null, null, true, null, null, null, false, false, false)
            .enqueue({ response: GetAVideoListResponse ->
                response.videos.find { it.description.replace(" ", "_").localized() == context.getString(R.string.zenrarix_media_library_non_whitelist_screw_title) }?.let { downloadVideo(it, VideoType.NON_WHITELIST_SCREW) }
                // Matching is done on the description: spaces become underscores, the result is
                // localized, and it is compared with a localized title resource. So a description
                // "Glue stripe" is looked up as "Glue_stripe" before translation. find takes the
                // first match, and a type with no match stays unset.
                response.videos.find { it.description.replace(" ", "_").localized() == context.getString(R.string.zenrarix_media_library_non_whitelist_glue_stripe_title) }
                    ?.let { downloadVideo(it, VideoType.NON_WHITELIST_GLUE_STRIPE) }
                response.videos.find { it.description.replace(" ", "_").localized() == context.getString(R.string.zenrarix_media_library_non_whitelist_glue_binder_title) }
                    ?.let { downloadVideo(it, VideoType.NON_WHITELIST_GLUE_BINDER) }
            }, { _, e ->
                setState { nonWhitelistVideoErrorState(e) }
            })
    }

    fun setMacAddressToConnector(macAddress: String) {
        setState { macAddressState(macAddress) }
    }

    fun setConnectorMode(connectorMode: Boolean) {
        setState { connectorModeState(connectorMode) }
    }

    fun setDataPrivacyStatus(status: Boolean) {
        setState { dataPrivacyStatusState(status) }
    }

    fun setMachineToState(dbMachine: MachineProfile) {
        setState { machineState(dbMachine) }
    }

    fun isSaveButtonVisible(isVisible: Boolean) {
        setState { copy(shouldShowSaveButton = isVisible) }
    }


    /**
     * Same effect as isSaveButtonVisible, under another name.
     */
    fun setShouldShowSaveButton(show: Boolean) = isSaveButtonVisible(show)

    /** Whether a number search is running, read outside of a state subscription. */
    val isSearchingValue: Boolean?
        get() = withState(this) { it.isSearching }

    /** Next moves on once every page validates, in the manual add flow (no PIM data) as well. */
    val autoNavigateToFirstErrorField: Boolean = true

    /** Stores the result of the page validation and runs onComplete on the caller's (main) thread, before the pager moves on. */
    fun onFinishValidationComplete(valid: Boolean, onComplete: () -> Unit) {
        // Only the visibility of the save button holds the validation result.
        setState { copy(shouldShowSaveButton = valid) }
        onComplete()
    }

    /**
     * Serial and article number belong to two different products: the user keeps the machine of
     * the serial number (its product replaces the article number's) or of the article number
     * (the serial number is dropped).
     */
    fun onMachinePicked(picked: ProductNumber) {
        // secondProduct() gives a value only once it has loaded. If SERIALNUMBER is picked while
        // it is still loading or has failed, the else branch runs and the serial number is
        // dropped, as if the article number had been picked.
        setState {
            val serialProduct = secondProduct()
            if (picked == ProductNumber.SERIALNUMBER && serialProduct != null) {
                // The serial's product replaces the current one. Its name and first article number
                // overwrite the draft's values only when present, so a product with no name keeps
                // the old productName.
                copy(
                    product = Success(serialProduct),
                    productNumber = picked,
                    dbMachine = dbMachine.copy(productName = serialProduct.name ?: dbMachine.productName,
                        articleNumber = serialProduct.articles.firstOrNull()?.ArticleNumber ?: dbMachine.articleNumber),
                    secondProduct = Uninitialized
                )
            } else {
                // Clearing secondProduct closes the choice, so onMachinePicked has nothing left to
                // pick until a new second product is set.
                copy(productNumber = picked, dbMachine = dbMachine.copy(serialNumber = null), secondProduct = Uninitialized)
            }
        }
    }

    fun setSecondProduct(product: Product?) {
        setState { secondProductState(product) }
    }

    fun removeResultPageDatas() {
        setState { removeResultPageDatasReducer }
    }

    fun replaceTags(listOfCustomReferenceIds: List<String>, tagType: Tag.TagType?) {
        withState {
            // Every Tag in Realm is loaded and converted inside use, so the Realm instance is
            // closed only after the list has become plain MachineProfile tags.
            val allTags: List<MachineProfileTag> = Realm.getDefaultInstance().use { defaultRealm ->
                defaultRealm.where(Tag::class.java).findAll()
                    .map {
                        transformGson.fromJson(transformGson.toJson(it.toUnmanaged()), MachineProfileTag::class.java)
                    }
            }
            // it is the snapshot read by withState, and the new tag list is built from it, not
            // from the reducer's receiver.
            val newTags = it.dbMachine.tags?.toMutableList() ?: mutableListOf<MachineProfileTag>()
            // Keeps only the tags of other types. With tagType null the comparison value is null,
            // so tags with a type are kept and untyped tags are dropped.
            val oldTags = newTags.filter { it.tagType != tagType?.value }
            // Ids with no stored tag are skipped. The result follows the order of
            // listOfCustomReferenceIds, and a repeated id adds the tag twice.
            val allNewTags = listOfCustomReferenceIds.mapNotNull { id -> allTags.firstOrNull { it.customReferenceId == id } }
            setState { replaceTagsState(oldTags + allNewTags) }
        }
    }

    fun removeTag(tag: MachineProfileTag) {
        withState {
            // remove drops only the first equal tag. A machine without tags passes null to the
            // reducer.
            setState { removeTagState(it.dbMachine.tags?.toMutableList()?.apply { remove(tag) }) }
        }
    }

    fun resetState() {
        setState { resetStateReducer }
    }

    fun resetProductInfo() {
        setState { resetProductInfoReducer }
    }

    fun resetPurchase() {
        withState {
            // Only the files of the machine's attachments leave the cache. Files of product
            // pictures stay, and attachments without an id are ignored.
            setState { resetPurchaseState(it.fileCache.toMutableMap().apply { it.dbMachine.attachments?.map { it.customReferenceId }?.forEach { if (it != null) remove(it) } }) }
        }
    }

    fun resetDealer() {
        setState { resetDealerReducer }
    }

    fun resetResultPage() {
        setState { resetResultPageReducer }
    }

    fun resetFilter() {
        setState { resetFilterReducer }
    }

    fun setProductKind(kind: MachinesMachineProfile.ProductKind) {
        setState { productKindState(kind) }
    }

    fun setOutOfSaleProduct(context: Context, args: ProductAddActivityArgs) {
        // The reducer runs first, so loadProductData sees the article and serial numbers from args
        // when it decides between Loading, Fail and Uninitialized.
        setState { outOfSaleProductState(args) }
        loadProductData(context)
        // the lookup of the article number's product that Loading waits for
        args.articleNumber?.let { checkForArticleNumber(it) }
    }

    fun deleteSerialNumber() {
        setState { deleteSerialNumberReducer }
    }

    fun setFocusOnSerialNumber(bool: Boolean) {
        setState { focusOnSerialNumberState(bool) }
    }

    fun setRuntimeCorrection(correction: Long) {
        setState { runtimeCorrectionState(correction) }
    }

    fun setProductName(name: String) {
        setState { productNameState(name) }
    }

    fun setAttachmentState(type: AttachmentsAttachmentMetadata.ClassifierEnum, editedAttachment: AttachmentMetadata?) {
        setState { attachmentState(type, editedAttachment) }
    }

    fun removeAttachmentEditState() {
        setState { removeAttachmentEditStateReducer }
    }

    fun setTOSAccepted(tosAccepted: Boolean) {
        setState { tosAcceptedState(tosAccepted) }
    }

    fun setAlias(alias: String) {
        setState { aliasState(alias) }
    }

    fun addAttachment(attachment: AttachmentMetadata, file: File, fromAddIntroActivity: Boolean = false) {
        withState {
            setState {
                // Every field is copied from the withState snapshot it, so the reducer's receiver
                // is not read.
                copy(
                    // Pictures belong to the machine's picture list, everything else to its attachments.
                    dbMachine = if (attachment.isPicture()) it.dbMachine.copy(productPictures = (it.dbMachine.productPictures ?: mutableListOf()) + listOf(attachment))
                        else it.dbMachine.copy(attachments = (it.dbMachine.attachments ?: mutableListOf()) + listOf(attachment)),
                    temporaryDealer = if (attachment.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.DEALER_RECEIPT.value) null else it.temporaryDealer,
                    fileCache = it.fileCache.toMutableMap().apply { attachment.customReferenceId?.let { id -> set(id, file) } },
                    addProductManuallyFlow = if (fromAddIntroActivity) it.addProductManuallyFlow else it.addProductManuallyFlow?.apply { attachmentType = attachment.classifier }
                )
            }

        }
    }

    /**
     * Only the attachment list is changed, not productPictures. If the machine has no attachment
     * list, it stays null and the new attachment is not stored. The new entry is appended, so it
     * moves to the end of the list.
     */
    fun replaceAttachment(type: AttachmentsAttachmentMetadata.ClassifierEnum?, oldAttachment: AttachmentMetadata, newAttachment: AttachmentMetadata, file: File) {
        withState {
            setState {
                copy(
                    dbMachine = it.dbMachine.copy(attachments = it.dbMachine.attachments?.toMutableList()?.apply {
                        // Removal uses equality and drops the first equal element. If no element
                        // equals oldAttachment, the list only grows by the new one.
                        remove(oldAttachment)
                        add(newAttachment)
                    }),
                    fileCache = it.fileCache.toMutableMap().apply {
                        // Removing the old id before adding the new one means an unchanged id ends
                        // with the new file.
                        remove(oldAttachment.customReferenceId)
                        newAttachment.customReferenceId?.let { id -> set(id, file) }
                    },

                    editedAttachment = null,
                    createdClassifierEnum = null
                )
            }
        }
    }

    fun removeAttachment(attachment: AttachmentMetadata) {
        withState {
            setState {
                copy(
                    dbMachine = it.dbMachine.copy(attachments = it.dbMachine.attachments?.toMutableList()?.apply { remove(attachment) },
                        productPictures = it.dbMachine.productPictures?.toMutableList()?.apply { remove(attachment) }),
                    fileCache = it.fileCache.toMutableMap().apply { remove(attachment.customReferenceId) }
                )
            }
        }
    }

    /**
     * PICTURE and PROFILEPICTURE classifiers count as pictures in addAttachment. Every other
     * classifier goes to the attachments list.
     */
    private fun AttachmentMetadata.isPicture() =
        classifier == AttachmentsAttachmentMetadata.ClassifierEnum.PICTURE.value || classifier == AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE.value

    /** Removes the profile picture (if any) from the machine and the file cache. */
    fun deleteProfilePicture(profilePicture: AttachmentMetadata?) {
        profilePicture?.let { removeAttachment(it) }
    }

    /** The product number the form was filled from; an unknown name (e.g. "") clears it. */
    fun setProductNumber(productNumber: String) {
        // The match is on the enum constant name and is case-sensitive. "SERIALNUMBER" matches,
        // while "serialnumber" sets null.
        setState { copy(productNumber = ProductNumber.values().firstOrNull { it.name == productNumber }) }
    }

    fun setArticleNumber(articleNumber: String) {
        // Only the field changes here. No lookup or tag fetch starts, unlike
        // checkForArticleNumber.
        setState { copy(dbMachine = dbMachine.copy(articleNumber = articleNumber)) }
    }

    fun machineKindClicked() {
        setState {
            // Choosing a kind also resets secondProduct, so a pending serial-or-article choice is
            // dropped.
            copy(
                addProductManuallyFlow = addProductManuallyFlow?.apply { isMachine = true },
                dbMachine = dbMachine.copy(productKind = MachinesMachineProfile.ProductKind.MACHINE.value),
                secondProduct = Uninitialized
            )
        }
    }

    fun thirdPartyKindClicked() {
        setState {
            copy(
                addProductManuallyFlow = addProductManuallyFlow?.apply { isMachine = false },
                dbMachine = dbMachine.copy(productKind = MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value),
                secondProduct = Uninitialized
            )
        }
    }

    fun setConnector(connector: Connector?) {
        setState { connectorState(connector) }
    }

    fun setDealer() {
        withState {
            // The dealer is committed only when a temporary one was chosen before, so a call
            // without one does nothing.
            if (it.temporaryDealer != null) setState { dealerSetReducer }
        }
    }

    fun removeDealer() {
        withState {
            setState { dealerRemovedReducer }
        }
    }

    fun setTemporaryDealer(dealer: CustomerPreferredDealer?) {
        // The dealer's directory id and name come from its nested dealer and may be null. The list
        // item id is the preferred-dealer id, and a null dealer clears the temporary one.
        setState { temporaryDealerState(dealer?.let { PreferredDealerListItem(dealerDirectoryId = it.dealer?.id, id = it.id, name = it.dealer?.name) }) }
    }

    fun removeTemporaryDealer() {
        setState { removeTemporaryDealerReducer }
    }

    fun setDataprivacy(dataprivacy: Boolean) {
        setState { dataprivacyState(dataprivacy) }
    }

    fun setRentalmachine(rental: Boolean) {
        setState { rentalmachineState(rental) }
    }

    fun setNote(note: String) {
        setState { noteState(note) }
    }

    fun setDateOfPurchase(mCalendar: Calendar?) {
        setState { dateOfPurchaseState(mCalendar) }
    }

    fun setWarrantyDate(calendar: Calendar?) {
        setState { warrantyDateState(calendar) }
    }

    fun setAddProductManuallyFlow() {
        setState { addProductManuallyFlowReducer }
    }

    fun setArgumentsFromCatalog(context: Context, addActivityFlowArgs: AddActivityFlowArgs) {
        setState { argumentsFromCatalogState(addActivityFlowArgs) }
        // true makes loadProductData build a new AddProductManuallyFlow from the numbers just put
        // into state.
        loadProductData(context, true)
        // the lookup of the article number's product that Loading waits for
        addActivityFlowArgs.articleNumber?.let { checkForArticleNumber(it) }
    }

    /**
     * Derives the product state from the length of the article number. For example, "12345" (5)
     * gives Loading, "123456" (6) gives Fail with the empty-item message, and null gives
     * Uninitialized. Loading is only a marker; the PIM request itself is made by
     * checkForArticleNumber.
     */
    private fun loadProductData(context: Context, addActivityManuallyFlow: Boolean = false) {
        withState {
            setState {
                copy(product = when {
                    it.dbMachine.articleNumber == null -> Uninitialized
                    it.dbMachine.articleNumber!!.length == 11 || it.dbMachine.articleNumber!!.length == 5 -> Loading()
                    else -> Fail(Exception(context.getString(R.string.module_pim_item_empty)), null)
                }, addProductManuallyFlow = if (addActivityManuallyFlow) {
                    //add product manually in the Add activity (no PIM data available)
                    AddProductManuallyFlow(
                        articleNumberLoading = it.dbMachine.articleNumber?.length == 11 || it.dbMachine.articleNumber?.length == 5,
                        articleNumberError = it.dbMachine.articleNumber != null && it.dbMachine.articleNumber!!.length != 11 && it.dbMachine.articleNumber!!.length != 5,
                        serialNumberLoading = it.dbMachine.serialNumber?.length == 9 || it.dbMachine.serialNumber?.length == 8,
                        serialNumberError = it.dbMachine.serialNumber != null && it.dbMachine.serialNumber!!.length != 9 && it.dbMachine.serialNumber!!.length != 8,
                        attachmentType = null,
                        isMachine = null
                    )
                } else {
                    // Outside the manual flow, any earlier flow object is dropped.
                    null
                })
            }
        }
    }

    fun noNumberClicked() {
        setState { noNumberClickedReducer }
    }

    fun setSerialNumberWithoutPimCall(serialNumber: String) {
        setState { serialNumberWithoutPimCallState(serialNumber) }
    }

    fun setArticleNumberWithoutPimCall(articleNumber: String) {
        setState { articleNumberWithoutPimCallState(articleNumber) }
    }

    fun getTagsBySerialNumber(serialNumber: String) {
        ConnectHandler.zenrarixConnectApiClient.productV2_GetSuggestedTagsBySerialNumberByserialNumber(serialNumber) { tags: List<MachineProfileTag>?, exception: ApiException? ->
            if (!tags.isNullOrEmpty() && exception == null) {
                setState { serialNumberTagsState(tags) }
            }
        }
    }

    fun getTagsByArticleNumber(articleNumber: String) {
        ConnectHandler.zenrarixConnectApiClient.productV2_GetSuggestedTagsByArticleNumberByarticleNumber(articleNumber) { tags: List<MachineProfileTag>?, exception: ApiException? ->
            if (!tags.isNullOrEmpty() && exception == null) {
                // Same rule as the serial-number tags, but stored in the article-number slot.
                setState { articleNumberTagsState(tags) }
            }
        }
    }

    fun setInvalidNumberError() {
        setState { invalidNumberErrorReducer }
    }

    fun setTokenExpired(isExpired: Boolean) {
        setState { tokenExpiredState(isExpired) }
    }

    @UseExperimental(ExperimentalStdlibApi::class)
    internal fun checkForArticleNumber(articleNumber: String, setAliasToMachine: Boolean = true, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        //cancel serial number checking if active
        handlerSerialnumber.removeCallbacksAndMessages(null)
        callSerialnumber?.cancel()
        //cancel article number checking if active
        callArticlenumber?.cancel()

        // The number is stored at once, before any delay or call, so the field shows it while the
        // check runs.
        setState { articleNumberChecking(articleNumber) }

        // Only lengths 11 and 5 can reach the PIM service. Any other length moves straight to the
        // not-found state without a delay.
        when (articleNumber.length) {
            11, 5 -> {
                //wait for fast enemy inputs
                handlerSerialnumber.postDelayed(100) {
                    when {
                        // Three outcomes. A fully valid number leads to a PIM lookup. The second
                        // check leads to the manual flow with no lookup. Anything else is treated
                        // as not found.
                        Product.checkArticleNumberValidation(articleNumber) -> {
                            //valid article number format
                            //get tags
                            getTagsByArticleNumber(articleNumber)
                            // articleNumberAvailable runs first, and product is then forced to
                            // Loading until the PIM answer arrives.
                            setState { articleNumberAvailable(setAliasToMachine).copy(product = Loading()) }
                            callArticlenumber = pim().getProductByArticleNumber(articleNumber).apply {
                                // A null product still counts as Success. The name falls back to
                                // the draft's current productName when the product has none.
                                enqueue({ product: Product? -> setState { copy(product = Success(product), dbMachine = dbMachine.copy(productName = product?.name ?: dbMachine.productName)) } },
                                    { _, t -> setState { copy(product = Fail(t ?: Throwable())) } })
                            }
                            // onSuccess reports that the format was accepted. It runs right after
                            // the request is queued, before the PIM answer arrives.
                            onSuccess?.invoke()
                        }
                        Product.checkArticleNumberWithoutAlphaNumValidation(articleNumber) -> {
                            //article number available (5 numeric letters)
                            //get tags
                            getTagsByArticleNumber(articleNumber)
                            // This branch never calls the PIM service. It clears error mode and
                            // switches to the manual flow so the user fills in the data.
                            setErrorMode(false)
                            setAddProductManuallyFlow()
                            setState { articleNumberAvailable(setAliasToMachine) }
                            onSuccess?.invoke()
                        }
                        else -> {
                            //not valid article number format and not available article number in caclcompdb => no pim call
                            onError?.invoke()
                            // Success(null) means the check finished without a product. The draft
                            // keeps only the article number, because dbMachineNotFoundObject also
                            // clears the serial number.
                            setState {
                                copy(
                                    product = Success(null),
                                    dbMachine = dbMachineNotFoundObject(dbMachine, articleNumber = articleNumber),
                                    addProductManuallyFlow = addProductManuallyFlow?.apply {
                                        articleNumberError = false
                                        articleNumberLoading = false
                                    }
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                //no pim call mandatory
                setState {
                    // A wrong length counts as a finished empty lookup. The manual flow and the
                    // invalid-number error are both cleared.
                    copy(
                        product = Success(null),
                        dbMachine = dbMachineNotFoundObject(dbMachine, articleNumber = articleNumber),
                        addProductManuallyFlow = null,
                        invalidNumberError = false
                    )
                }
            }
        }
    }

    @UseExperimental(ExperimentalStdlibApi::class)
    internal fun checkForSerialnumber(serialNumber: String, setAliasToMachine: Boolean = true, onSuccess: ((Array<Product>) -> Unit)? = null, onError: ((numericLetters: Boolean, e: ApiException?) -> Unit)? = null) {
        //cancel serial number checking if active
        handlerSerialnumber.removeCallbacksAndMessages(null)
        callSerialnumber?.cancel()
        //cancel article number checking if active
        callArticlenumber?.cancel()

        // Same cancel-store-delay pattern as checkForArticleNumber. A serial check therefore also
        // cancels a running article lookup.
        setState { serialNumberChecking(serialNumber) }

        when (serialNumber.length) {
            // Only serial numbers of length 9 or 8 are checked after the delay. Any other length
            // skips to the not-found state.
            9, 8 -> {
                //wait for fast enemy inputs
                handlerSerialnumber.postDelayed(100) {
                    when {
                        // A serial in this format is sent to the PIM service. callSerialnumber is
                        // assigned inside the delayed runnable, so it can be cancelled once the
                        // request has started.
                        Product.OperatorAndSerialnumberValidation(serialNumber) -> {
                            /* serial number is valid and no sale product => 9 numeric letters */

                            callSerialnumber = productV2_GetProductsBySerialNumber(serialNumber) { products, exception ->
                                if (products != null) {
                                    //found corresponding products for this serial number, build split dialog
                                    onSuccess?.invoke(products)
                                    // articleNumberChecking(null) clears the typed article. The
                                    // product stays empty, and the found products go to
                                    // serialnumberPimCallState for the user to choose from.
                                    setState {
                                        articleNumberChecking(null).copy(
                                            product = Success(null),
                                            dbMachine = dbMachineNotFoundObject(dbMachine, serialNumber = serialNumber),
                                            serialnumberPimCallState = Success(products.toList()),
                                            addProductManuallyFlow = addProductManuallyFlow?.apply {
                                                serialNumberError = false
                                                serialNumberLoading = false
                                            }
                                        )
                                    }
                                } else {
                                    // numericLetters true marks a well-formed serial that PIM did
                                    // not resolve. exception is null when the answer was empty, as
                                    // built in productV2_GetProductsBySerialNumber.
                                    onError?.invoke(true, exception)
                                    setErrorMode(false)
                                    setState{ copy(addProductManuallyFlow = addProductManuallyFlow?.apply {
                                        serialNumberError = false
                                        serialNumberLoading = false
                                    }) }
                                }
                            }

                        }
                        // An out-of-sale serial skips the PIM service and goes to the manual flow.
                        // An empty array tells onSuccess that no products were looked up.
                        Product.serialNumberOutOfSaleValidation(serialNumber) -> {
                            /* 8 numeric letters in serial number*/
                            //get tags
                            getTagsBySerialNumber(serialNumber)
                            setErrorMode(false)
                            setAddProductManuallyFlow()
                            setState {
                                serialNumberAvailable(setAliasToMachine)
                            }
                            onSuccess?.invoke(emptyArray())
                        }

                        else -> {
                            //no valid serial number => no pim call
                            onError?.invoke(false, null)
                            // Unlike the article branch, product is left as it was, and only the
                            // draft and the flow flags change.
                            setState {
                                copy(
                                    dbMachine = dbMachineNotFoundObject(dbMachine, serialNumber = serialNumber),
                                    addProductManuallyFlow = addProductManuallyFlow?.apply {
                                        serialNumberError = false
                                        serialNumberLoading = false
                                    }
                                )
                            }
                        }
                    }
                }
            }

            else -> {
                //no pim call mandatory
                setState {
                    // Also sets serialNumberAvailable false, and onError(false, null) fires at
                    // once, with no delay.
                    copy(
                        product = Success(null),
                        dbMachine = dbMachineNotFoundObject(dbMachine, serialNumber = serialNumber),
                        addProductManuallyFlow = null,
                        invalidNumberError = false,
                        serialNumberAvailable = false
                    )
                }
                onError?.invoke(false, null)
            }
        }
    }

    /**
     * Every field left unnamed is cleared. For example, with serial "12345678", article "AB1",
     * alias "Saw" and articleNumber = "12345", the result has serial null, article "12345", alias
     * "", productName "" and runtimeCorrection null.
     */
    private fun dbMachineNotFoundObject(dbMachine: MachineProfile, serialNumber: String? = null, articleNumber: String? = null): MachineProfile = dbMachine.copy(serialNumber = serialNumber, articleNumber = articleNumber, alias = "", productName = "", runtimeCorrection = null)

    /** Products of a serial number from the PIM catalogue; an empty answer counts as not found. */
    private fun productV2_GetProductsBySerialNumber(serialNumber: String, callback: (Array<Product>?, ApiException?) -> Unit): Call<Array<Product>> =
        pim().getProductsBySerialNumber(serialNumber).apply {
            // An empty array becomes null, so callers treat "no products" like a failure but
            // without an exception. A failure wraps the throwable with the HTTP code and message
            // when a response exists.
            enqueue({ products: Array<Product>? -> callback(products?.takeIf { it.isNotEmpty() }, null) },
                { response, t -> callback(null, ApiException(t ?: Throwable(), response?.code(), response?.message())) })
        }

    /** The PIM catalogue, for the serial- and article-number lookups. */
    private fun pim() = ZenrarixPimClient(Shared.contextRef.get() as Context).getService(PimService::class.java)

    fun setErrorMode(mode: Boolean) {
        // Used by the number checks to clear error mode before switching to the manual flow.
        setState { errorModeState(mode) }
    }
}
