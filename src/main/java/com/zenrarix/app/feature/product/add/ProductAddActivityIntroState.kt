/*
 * Holds the immutable MvRx screen state for adding a product, from serial or article number entry
 * through attachments, dealer choice, terms acceptance and connector pairing. Async fields start
 * as Uninitialized and carry the loading, success or failure of product lookups, serial-number
 * searches and instructional videos. Boolean flags steer error display, flow modes and which
 * controls show. Updates come by copying the state with changed fields, so each field keeps its
 * value until a copy replaces it.
 */
package com.zenrarix.app.feature.product.add

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.zenrarix.app.connect.bluetooth.ConnectorData
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.PreferredDealerListItem
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import java.io.File
import java.util.UUID

/**
 * Every field has a default, so the state can be built with no arguments. The default dbMachine
 * gets a new random UUID string as its last argument each time that default is evaluated, while
 * copy() passes the current dbMachine, so the id stays the same across state updates.
 * setAliasToMachine and onCreate are the only Boolean flags that start as true.
 */
data class ProductAddActivityIntroState(
    val args: ProductAddActivityArgs = ProductAddActivityArgs(),
    val product: Async<Product?> = Uninitialized,
    // Empty machine profile with a freshly generated id
    val dbMachine: MachineProfile = MachineProfile(
        null, null, null, null, null, "", null, "", null, null, null, null, null,
        null, null, emptyList(), emptyList(), null, null, null, null, null, null, null, null,
        UUID.randomUUID().toString()
    ),
    val fileCache: Map<String, File> = emptyMap(),
    val errorMode: Boolean = false,
    val productNumber: ProductNumber? = null,
    val createdClassifierEnum: AttachmentsAttachmentMetadata.ClassifierEnum? = null,
    val editedAttachment: AttachmentMetadata? = null,
    val numberNotFoundError: Boolean = false,
    val serialNumberIsInUse: Boolean = false,
    val tosAccepted: Boolean = false,
    val isTokenExpired: Boolean = false,
    val temporaryDealer: PreferredDealerListItem? = null,
    val attachmentFiles: Map<String, String>? = null,
    val addActivityFlowArgs: AddActivityFlowArgs? = null,
    val addMachineManuallyFlow: Boolean = false,
    val shouldShowSaveButton: Boolean = false,
    val dataPrivacyChecked: Boolean = false,
    val connectorMode: Boolean = false,
    val nonWhiteListScrewVideo: Async<Video> = Uninitialized,
    val nonWhiteListGlueStripeVideo: Async<Video> = Uninitialized,
    val nonWhiteListGlueBinderVideo: Async<Video> = Uninitialized,
    val preparationVideo: Async<Video> = Uninitialized,
    val whitelistVideo: Async<Video> = Uninitialized,
    val batteryVideo: Async<Video> = Uninitialized,
    val connectorData: ConnectorData? = null,
    val macAddress: String? = null,
    val isWhiteList: Boolean = false,
    val secondProduct: Async<Product> = Uninitialized,
    val serialNumberHasFocus: Boolean = false,
    val addProductManuallyFlow: AddProductManuallyFlow? = null,
    val invalidNumberError: Boolean = false,
    val serialnumberPimCallState: Async<List<Product>> = Uninitialized,
    val serialNumberAvailable: Boolean = false,
    val articleNumberAvailable: Boolean = false,
    val setAliasToMachine: Boolean = true,
    val isSearching: Boolean = false,
    val isSerialConfirmationPhotoUploaded: Boolean = false,
    val onCreate: Boolean = true,
    val connected: Boolean = false
) : MvRxState
