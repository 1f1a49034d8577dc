/*
 * Reducers of the add-product screen state: each takes the current ProductAddActivityIntroState
 * and returns a new one built with the data class copy. The machine being added lives in the
 * nested dbMachine, which is copied again whenever one of its fields changes. A number check runs
 * in a fixed order: a checking reducer stores the number and clears the earlier flags, then an
 * available reducer marks the result. Videos end as Success or Fail, and each reset reducer clears
 * the fields of one pager page. Only addProductManuallyFlow is changed in place rather than
 * copied.
 */
package com.zenrarix.app.feature.product.add

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.zenrarix.app.connect.bluetooth.ConnectorData
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.app.module.connect.data.Connector
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.PreferredDealerListItem
import com.zenrarix.app.module.connect.data.Tag
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import java.io.File
import java.util.Calendar

// Reducers of ProductAddActivityIntroState, used inside ProductAddActivityIntroViewModel.setState.

fun ProductAddActivityIntroState.argumentsWithMachine(args: ProductAddActivityArgs, machine: MachineProfile, cache: Map<String, File>) =
    copy(args = args, dbMachine = machine, fileCache = cache)

/**
 * Fills the machine from the launch arguments when there is no stored machine. Each of
 * productName, serialNumber and articleNumber replaces the current value only when it is non-null.
 * For example, args.serialNumber "A1" with a null articleNumber gives serial A1 and keeps the old
 * article number.
 */
fun ProductAddActivityIntroState.argumentsWithoutMachine(args: ProductAddActivityArgs) = copy(
    args = args,
    dbMachine = dbMachine.copy(
        productName = args.productName ?: dbMachine.productName,
        serialNumber = args.serialNumber ?: dbMachine.serialNumber,
        articleNumber = args.articleNumber ?: dbMachine.articleNumber
    )
)

/**
 * Gives the same result as argumentsWithoutMachine; no field is set differently for a product out
 * of sale.
 */
fun ProductAddActivityIntroState.outOfSaleProductState(args: ProductAddActivityArgs) = argumentsWithoutMachine(args)

/**
 * Takes the catalog flow arguments: addMachineManuallyFlow follows manuallyAddFlowMode, and the
 * article and SAP material numbers replace the machine's values only when the arguments carry
 * them.
 */
fun ProductAddActivityIntroState.argumentsFromCatalogState(flowArgs: AddActivityFlowArgs) = copy(
    addActivityFlowArgs = flowArgs,
    addMachineManuallyFlow = flowArgs.manuallyAddFlowMode,
    dbMachine = dbMachine.copy(
        articleNumber = flowArgs.articleNumber ?: dbMachine.articleNumber,
        sapMaterialNumber = flowArgs.materialNumber ?: dbMachine.sapMaterialNumber
    )
)

/**
 * Each of these reducers replaces one top-level field and leaves dbMachine untouched.
 */
fun ProductAddActivityIntroState.connectorDataState(data: ConnectorData?) = copy(connectorData = data)
fun ProductAddActivityIntroState.macAddressState(mac: String) = copy(macAddress = mac)
fun ProductAddActivityIntroState.connectorModeState(mode: Boolean) = copy(connectorMode = mode)
fun ProductAddActivityIntroState.whiteListState(whiteList: Boolean) = copy(isWhiteList = whiteList)
fun ProductAddActivityIntroState.dataPrivacyStatusState(status: Boolean) = copy(dataPrivacyChecked = status)
fun ProductAddActivityIntroState.machineState(machine: MachineProfile) = copy(dbMachine = machine)
fun ProductAddActivityIntroState.errorModeState(mode: Boolean) = copy(errorMode = mode)
fun ProductAddActivityIntroState.tokenExpiredState(expired: Boolean) = copy(isTokenExpired = expired)
fun ProductAddActivityIntroState.tosAcceptedState(accepted: Boolean) = copy(tosAccepted = accepted)
fun ProductAddActivityIntroState.focusOnSerialNumberState(focus: Boolean) = copy(serialNumberHasFocus = focus)

// videos
private fun video(url: String, title: String, fileExtension: String) = Success(Video(url, title, fileExtension))

/**
 * Each saved reducer wraps the video in Success, which sets it apart from an Uninitialized or
 * failed video.
 */
fun ProductAddActivityIntroState.preparationVideoSaved(url: String, title: String, ext: String) = copy(preparationVideo = video(url, title, ext))
fun ProductAddActivityIntroState.whitelistVideoSaved(url: String, title: String, ext: String) = copy(whitelistVideo = video(url, title, ext))
fun ProductAddActivityIntroState.batteryVideoSaved(url: String, title: String, ext: String) = copy(batteryVideo = video(url, title, ext))
fun ProductAddActivityIntroState.nonWhitelistScrewVideoSaved(url: String, title: String, ext: String) = copy(nonWhiteListScrewVideo = video(url, title, ext))
fun ProductAddActivityIntroState.nonWhitelistGlueStripeVideoSaved(url: String, title: String, ext: String) = copy(nonWhiteListGlueStripeVideo = video(url, title, ext))
fun ProductAddActivityIntroState.nonWhitelistGlueBinderVideoSaved(url: String, title: String, ext: String) = copy(nonWhiteListGlueBinderVideo = video(url, title, ext))

/**
 * Each error reducer stores the throwable as Fail for its own video only.
 */
fun ProductAddActivityIntroState.preparationVideoError(t: Throwable) = copy(preparationVideo = Fail(t))
fun ProductAddActivityIntroState.whitelistVideoError(t: Throwable) = copy(whitelistVideo = Fail(t))
fun ProductAddActivityIntroState.batteryVideoError(t: Throwable) = copy(batteryVideo = Fail(t))
fun ProductAddActivityIntroState.nonWhitelistScrewVideoError(t: Throwable) = copy(nonWhiteListScrewVideo = Fail(t))
fun ProductAddActivityIntroState.nonWhitelistGlueStripeVideoError(t: Throwable) = copy(nonWhiteListGlueStripeVideo = Fail(t))
fun ProductAddActivityIntroState.nonWhitelistGlueBinderVideoError(t: Throwable) = copy(nonWhiteListGlueBinderVideo = Fail(t))
/**
 * The ...ErrorState names are aliases of the matching ...Error reducers and give the same state.
 */
fun ProductAddActivityIntroState.preparationVideoErrorState(t: Throwable) = preparationVideoError(t)
fun ProductAddActivityIntroState.whitelistVideoErrorState(t: Throwable) = whitelistVideoError(t)
fun ProductAddActivityIntroState.batteryVideoErrorState(t: Throwable) = batteryVideoError(t)
/**
 * One failure marks all three non-whitelist videos (screw, glue stripe and glue binder) as failed
 * with the same throwable.
 */
fun ProductAddActivityIntroState.nonWhitelistVideoErrorState(t: Throwable) = copy(
    nonWhiteListScrewVideo = Fail(t), nonWhiteListGlueStripeVideo = Fail(t), nonWhiteListGlueBinderVideo = Fail(t)
)

// machine fields
fun ProductAddActivityIntroState.productKindState(kind: MachinesMachineProfile.ProductKind) = copy(dbMachine = dbMachine.copy(productKind = kind.value))
/**
 * The machine field reducers copy dbMachine with one field replaced; the rest of the state stays
 * as it is.
 */
fun ProductAddActivityIntroState.productNameState(name: String) = copy(dbMachine = dbMachine.copy(productName = name))
fun ProductAddActivityIntroState.aliasState(alias: String) = copy(dbMachine = dbMachine.copy(alias = alias))
fun ProductAddActivityIntroState.runtimeCorrectionState(correction: Long) = copy(dbMachine = dbMachine.copy(runtimeCorrection = correction))
fun ProductAddActivityIntroState.connectorState(connector: Connector?) = copy(dbMachine = dbMachine.copy(connector = connector))
fun ProductAddActivityIntroState.dataprivacyState(allowed: Boolean) = copy(dbMachine = dbMachine.copy(allowSendDataToDealer = allowed))
fun ProductAddActivityIntroState.rentalmachineState(rental: Boolean) = copy(dbMachine = dbMachine.copy(isRentalMachine = rental))
fun ProductAddActivityIntroState.noteState(note: String) = copy(dbMachine = dbMachine.copy(notes = note))
/**
 * A null calendar clears the date; otherwise its time is stored as a Date. warrantyDateState below
 * does the same for guaranteeEndDate.
 */
fun ProductAddActivityIntroState.dateOfPurchaseState(calendar: Calendar?) = copy(dbMachine = dbMachine.copy(dateOfPurchase = calendar?.time))
fun ProductAddActivityIntroState.warrantyDateState(calendar: Calendar?) = copy(dbMachine = dbMachine.copy(guaranteeEndDate = calendar?.time))
fun ProductAddActivityIntroState.replaceTagsState(tags: List<Tag>) = copy(dbMachine = dbMachine.copy(tags = tags))
/**
 * Sets the tag list exactly as given and removes nothing itself, so the list passed in must
 * already lack the removed tag; null leaves the machine without tags.
 */
fun ProductAddActivityIntroState.removeTagState(tags: List<Tag>?) = copy(dbMachine = dbMachine.copy(tags = tags))

/** Suggested tags are added to the machine's tags; a tag already there is not added twice. */
private fun ProductAddActivityIntroState.withSuggestedTags(tags: List<Tag>) = copy(
    dbMachine = dbMachine.copy(tags = (dbMachine.tags ?: emptyList()).let { old ->
        old + tags.filter { new -> old.none { it.customReferenceId == new.customReferenceId } }
    })
)

/**
 * Serial and article number suggestions both merge through withSuggestedTags, which checks
 * customReferenceId against the old tags only. For example, old A,B plus suggested A,C gives
 * A,B,C, while two suggested tags that share an id are both added.
 */
fun ProductAddActivityIntroState.serialNumberTagsState(tags: List<Tag>) = withSuggestedTags(tags)
fun ProductAddActivityIntroState.articleNumberTagsState(tags: List<Tag>) = withSuggestedTags(tags)

// attachments
fun ProductAddActivityIntroState.attachmentState(type: AttachmentsAttachmentMetadata.ClassifierEnum, edited: AttachmentMetadata?) =
    copy(createdClassifierEnum = type, editedAttachment = edited)

/**
 * Ends the editing of an attachment: both the created classifier and the edited attachment go back
 * to null.
 */
val ProductAddActivityIntroState.removeAttachmentEditStateReducer
    get() = copy(createdClassifierEnum = null, editedAttachment = null)

// dealer
fun ProductAddActivityIntroState.temporaryDealerState(dealer: PreferredDealerListItem?) = copy(temporaryDealer = dealer)

/**
 * Drops only the picked dealer; unlike dealerSetReducer, it leaves dbMachine.dealer as it was.
 */
val ProductAddActivityIntroState.removeTemporaryDealerReducer
    get() = copy(temporaryDealer = null)

/** The picked (temporary) dealer becomes the machine's dealer. */
val ProductAddActivityIntroState.dealerSetReducer
    get() = copy(dbMachine = dbMachine.copy(dealer = temporaryDealer), temporaryDealer = null)

/**
 * Clears the machine's dealer and any picked dealer at once.
 */
val ProductAddActivityIntroState.dealerRemovedReducer
    get() = copy(dbMachine = dbMachine.copy(dealer = null), temporaryDealer = null)

// numbers
fun ProductAddActivityIntroState.serialNumberWithoutPimCallState(serialNumber: String) =
    copy(dbMachine = dbMachine.copy(serialNumber = serialNumber), productNumber = ProductNumber.SERIALNUMBER)

/**
 * Only the article number and productNumber change. Unlike articleNumberChecking, no check flags
 * or loading state are reset.
 */
fun ProductAddActivityIntroState.articleNumberWithoutPimCallState(articleNumber: String) =
    copy(dbMachine = dbMachine.copy(articleNumber = articleNumber), productNumber = ProductNumber.ARTICLENUMBER)

/** A serial number check starts: the number is stored and the earlier results are cleared. */
fun ProductAddActivityIntroState.serialNumberChecking(serialNumber: String) = copy(
    dbMachine = dbMachine.copy(serialNumber = serialNumber),
    productNumber = ProductNumber.SERIALNUMBER,
    serialNumberAvailable = false,
    serialNumberIsInUse = false,
    numberNotFoundError = false,
    invalidNumberError = false,
    serialnumberPimCallState = Uninitialized,
    addProductManuallyFlow = addProductManuallyFlow?.apply {
        // apply sets these flags on the AddProductManuallyFlow instance the current state already
        // holds and returns that same instance, so no new object is made. When the state holds
        // none, the field stays null.
        serialNumberLoading = true
        serialNumberError = false
    }
)

/** An article number check starts; null clears the article number check. */
fun ProductAddActivityIntroState.articleNumberChecking(articleNumber: String?) = copy(
    dbMachine = if (articleNumber != null) dbMachine.copy(articleNumber = articleNumber) else dbMachine,
    productNumber = if (articleNumber != null) ProductNumber.ARTICLENUMBER else productNumber,
    articleNumberAvailable = false,
    numberNotFoundError = false,
    invalidNumberError = false,
    addProductManuallyFlow = addProductManuallyFlow?.apply {
        // Loading shows only while an article number is being checked; a null number just clears
        // the flags.
        articleNumberLoading = articleNumber != null
        articleNumberError = false
    }
)

/**
 * Marks the serial number as free: loading ends, the PIM call state goes back to Uninitialized and
 * setAliasToMachine takes the given value.
 */
fun ProductAddActivityIntroState.serialNumberAvailable(setAlias: Boolean) = copy(
    serialNumberAvailable = true,
    setAliasToMachine = setAlias,
    serialnumberPimCallState = Uninitialized,
    addProductManuallyFlow = addProductManuallyFlow?.apply {
        serialNumberLoading = false
        serialNumberError = false
    }
)

/**
 * A product load still at Loading is reset to Uninitialized, so it no longer counts as running; a
 * Success or Fail product is kept.
 */
fun ProductAddActivityIntroState.articleNumberAvailable(setAlias: Boolean) = copy(
    articleNumberAvailable = true,
    setAliasToMachine = setAlias,
    product = if (product is Loading) Uninitialized else product,
    addProductManuallyFlow = addProductManuallyFlow?.apply {
        articleNumberLoading = false
        articleNumberError = false
    }
)

/**
 * Sets only this flag. The checking reducers, deleteSerialNumberReducer and resetFilterReducer
 * clear it again.
 */
val ProductAddActivityIntroState.invalidNumberErrorReducer
    get() = copy(invalidNumberError = true)

/**
 * Used when the user goes on without a number: productNumber becomes NONUMBER and both of the
 * machine's numbers are cleared.
 */
val ProductAddActivityIntroState.noNumberClickedReducer
    get() = copy(productNumber = ProductNumber.NONUMBER, dbMachine = dbMachine.copy(serialNumber = null, articleNumber = null))

/**
 * Clears the serial number and the same check results that serialNumberChecking resets. It leaves
 * productNumber and addProductManuallyFlow as they are.
 */
val ProductAddActivityIntroState.deleteSerialNumberReducer
    get() = copy(
        dbMachine = dbMachine.copy(serialNumber = null),
        serialNumberAvailable = false,
        serialNumberIsInUse = false,
        numberNotFoundError = false,
        invalidNumberError = false,
        serialnumberPimCallState = Uninitialized
    )

/**
 * Switches to the manual flow. An existing AddProductManuallyFlow is kept with its flags; a new
 * one with all defaults is made only when there is none.
 */
val ProductAddActivityIntroState.addProductManuallyFlowReducer
    get() = copy(addMachineManuallyFlow = true, addProductManuallyFlow = addProductManuallyFlow ?: AddProductManuallyFlow())

/**
 * A null product resets secondProduct to Uninitialized, not to Fail.
 */
fun ProductAddActivityIntroState.secondProductState(product: Product?) =
    copy(secondProduct = if (product != null) Success(product) else Uninitialized)

// resets of the pager pages
val ProductAddActivityIntroState.removeResultPageDatasReducer
    get() = copy(secondProduct = Uninitialized, serialnumberPimCallState = Uninitialized, numberNotFoundError = false, serialNumberIsInUse = false)

/**
 * Builds on removeResultPageDatasReducer and also drops the found product and the chosen kind of
 * number.
 */
val ProductAddActivityIntroState.resetResultPageReducer
    get() = removeResultPageDatasReducer.copy(product = Uninitialized, productNumber = null)

/**
 * Clears the search errors and ends searching; the numbers themselves stay.
 */
val ProductAddActivityIntroState.resetFilterReducer
    get() = copy(invalidNumberError = false, numberNotFoundError = false, serialNumberIsInUse = false, isSearching = false)

/**
 * Empties the product info page: alias and product name become empty strings, not null, while
 * pictures, kind and both numbers become null. Because addProductManuallyFlow is dropped, the next
 * addProductManuallyFlowReducer starts the flow again with defaults.
 */
val ProductAddActivityIntroState.resetProductInfoReducer
    get() = copy(
        dbMachine = dbMachine.copy(alias = "", productName = "", productPictures = null, productKind = null, serialNumber = null, articleNumber = null),
        tosAccepted = false,
        addProductManuallyFlow = null,
        shouldShowSaveButton = false
    )

/**
 * Clears the purchase date, the warranty date and the attachments. fileCache is replaced by the
 * given map, not merged with it.
 */
fun ProductAddActivityIntroState.resetPurchaseState(cache: Map<String, File>) = copy(
    dbMachine = dbMachine.copy(dateOfPurchase = null, guaranteeEndDate = null, attachments = null),
    fileCache = cache
)

/**
 * Clears the dealer page: the machine's dealer, rental and data-sharing fields, the picked dealer
 * and the privacy checkbox.
 */
val ProductAddActivityIntroState.resetDealerReducer
    get() = copy(
        dbMachine = dbMachine.copy(dealer = null, isRentalMachine = null, allowSendDataToDealer = null),
        temporaryDealer = null,
        dataPrivacyChecked = false
    )

/** Back to a fresh machine; launch arguments and connector mode are kept. */
val ProductAddActivityIntroState.resetStateReducer
    get() = ProductAddActivityIntroState(args = args, addActivityFlowArgs = addActivityFlowArgs, connectorMode = connectorMode)
