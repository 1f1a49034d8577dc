/*
 * Sends locally edited machines, work assignments, attachments and dealer changes to the connect
 * API. Most server calls run only for a logged-in user, and a callback object carries each result
 * on. Machine and assignment writes first wait for uploadPhotos to send every pending attachment
 * file. uploadQueueIds holds the customReferenceIds being uploaded, so addMachine and
 * updateAssignment skip a second start; an id stays blocked until uploadComplete removes it.
 * Conversions between the sync model classes and the API data classes go through transformGson:
 * one object is written to JSON and read back as the other class.
 */
package com.zenrarix.module.connect.sync

import com.google.gson.Gson
import com.zenrarix.app.module.connect.data.Address
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.app.module.connect.data.ContactInformation
import com.zenrarix.app.module.connect.data.CreateWorkAssignmentRequest
import com.zenrarix.app.module.connect.data.GeoLocation
import com.zenrarix.app.module.connect.data.ProductAssignmentRequest
import com.zenrarix.zuehlkestihlsync.JSON
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import java.io.File
import android.widget.Toast
import com.zenrarix.app.connect.authentication.adal.IAuthentication
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.api.ZenrarixConnectApiClient
import com.zenrarix.app.module.connect.data.BatteryPackProfile
import com.zenrarix.app.module.connect.data.CustomerProfile
import com.zenrarix.app.module.connect.data.ExecuteWorkAssignmentRequest
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.ProductAssignment
import com.zenrarix.app.module.connect.data.ProductReference
import com.zenrarix.app.module.connect.data.ProductRuntimeStatus
import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile
import com.zenrarix.app.module.connect.data.UpdateBatteryPackRequest
import com.zenrarix.app.module.connect.data.UpdateMachineRequest
import com.zenrarix.app.module.connect.data.UpdateThirdPartyProductRequest
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.sync.collections.AttachmentCollection
import com.zenrarix.module.connect.sync.collections.DealerCollection
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.module.connect.sync.collections.WorkAssignmentCollection
import com.zenrarix.module.connect.sync.collections.isInReach
import com.zenrarix.zuehlkestihlsync.model.CustomerCustomerProfile
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.network.NetworkHelper
import io.realm.Realm
import kotlin.io.use

/**
 * The getter is renamed on the JVM so it does not clash with getTransformGson below, which gives
 * Java callers access. The Gson instance is built once, on first use.
 */
@get:JvmName("transformGsonLazy") val transformGson: Gson by lazy { JSON().gson }
fun getTransformGson() = transformGson

/**
 * Maps a stored assignment to CreateWorkAssignmentRequest by argument position. Contact, address,
 * location and each attachment are converted by a JSON round trip, the first three only when
 * present. Machines become product id and active-flag pairs, and users become their ids.
 */
internal fun WorkAssignmentsWorkAssignment.toCreateRequest() : CreateWorkAssignmentRequest {
    val createWorkAssignment = CreateWorkAssignmentRequest(
            customReferenceId,
            client?.id,
            assignmentType,
            (if (contact != null) {
                // This clears the id on the receiver's own contact object, not on a copy, so the
                // request carries no local contact id and the assignment's contact is changed as
                // well.
                contact.setId(null)
                contact
            } else {
                null
            })?.let {
                transformGson.run { fromJson(toJson(it), ContactInformation::class.java) }
            },
            address?.let { transformGson.run { fromJson(toJson(it), Address::class.java) } },
            null,
            location?.let { transformGson.run { fromJson(toJson(it), GeoLocation::class.java) } },
            plannedStart,
            plannedFinish,
            comments,
            attachments.map { transformGson.run { fromJson(toJson(it), AttachmentMetadata::class.java) } },
            assignedMachines.map{ ProductAssignmentRequest(it.machine.id, it.isIsActive)},
            assignedUsers.map{it.id})

    return createWorkAssignment
}

/**
 * Reads the whole file into memory, and a null fileUrl makes the File constructor throw.
 * uploadPhotos calls this only for attachments whose file exists.
 */
fun AttachmentsAttachmentMetadata.createAttachmentFileRequest() = File(fileUrl).readBytes()

/**
 * Only classifier, mimeType, customReferenceId and the file's name (its last path segment) are
 * filled in; every other field is null.
 */
fun AttachmentsAttachmentMetadata.createAttachmentMetadataRequest() : AttachmentMetadata {
    val imageFile = File(fileUrl)

    val newAttachmentMetadata = AttachmentMetadata(
            classifier,
            imageFile.name,
            mimeType,
            null,
            null,
            null,
            customReferenceId,
            null,
            null)

    return newAttachmentMetadata
}

class ZuehlkeDataHandler(private val authentication: IAuthentication, val zenrarixConnectApiClient: ZenrarixConnectApiClient) {

    /**
     * Holds the customReferenceIds of machines and assignments whose upload is in progress. There
     * is no locking around it.
     */
    private var uploadQueueIds = ArrayList<String>()
    @JvmField val connectorDataHandler = ConnectorDataHandler(authentication, zenrarixConnectApiClient)
    fun getConnectorDataHandler() = connectorDataHandler

    /**
     * Method that returns true if we currently are not uploading the given ID and marks it as uploading
     */
    private fun shouldUploadId(id: String?): Boolean {
        // A null id is neither recorded nor refused. Example: shouldUploadId("A") returns true and
        // records A; a second call returns false until uploadComplete("A") runs.
        var shouldUpload = true
        id?.run {
            if (!uploadQueueIds.contains(id)) {
                uploadQueueIds.add(id)
            } else {
                shouldUpload = false
            }
        }

        return shouldUpload
    }

    /**
     * Once the currently running server process is finished with the given id, it is removed from the store
     */
    internal fun uploadComplete(id: String?) {
        id?.run {
            uploadQueueIds.remove(id)
        }
    }

    /**
     * Method to check if the given ID is in the list of currently uploaded items
     */
    fun isCurrentyUploading(id: String?): Boolean {

        // Null ids are never recorded, so a null id gives false.
        return uploadQueueIds.contains(id)
    }

    /**
     * Delete a machine
     */
    fun deleteMachine(it: MachinesMachineProfile, callback: () -> Unit) {
        // A machine that has a version needs a server delete. Without network, nothing is deleted,
        // the callback does not run and only a toast is shown.
        if (authentication.isLoggedIn()
        ) {
            if (it.version != null) {
                if (!NetworkHelper.isNetworkAvailable(Shared.contextRef.get())) {
                    Toast.makeText(
                        Shared.contextRef.get(),
                        com.zenrarix.module.connect.R.string.network_error,
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            }

            // The callback runs before any deletion, and only on the logged-in path; the
            // logged-out branch deletes locally without calling it.
            callback.invoke()

            // Attachments, pictures and an unmanaged copy are taken before
            // MachineCollection.deleteMachine runs, so DeleteMachineCallback gets the data as it
            // was before the local delete.
            val attachments = it.attachments.where()
                .findAll()
            val images = it.machinePictures.where()
                .findAll()

            val unmanagedMachine = it.toUnmanaged()

            // delete on device
            MachineCollection.deleteMachine(it)


            if (unmanagedMachine.version != null) {
                val callback = DeleteMachineCallback(unmanagedMachine, attachments, images)
                // A productKind that matches none of the three values sends no server delete.
                when (unmanagedMachine.productKind) {
                    MachinesMachineProfile.ProductKind.MACHINE.value -> {
                        zenrarixConnectApiClient.machinesV2_DeleteMachineBymachineId(unmanagedMachine.id, callback)
                    }
                    MachinesMachineProfile.ProductKind.BATTERYPACK.value -> {
                        zenrarixConnectApiClient.batteryPacksV2_DeleteBatteryPackBybatteryPackId(unmanagedMachine.id, callback)
                    }
                    MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value -> {
                        zenrarixConnectApiClient.thirdPartyProductsV2_DeleteThirdPartyProductByproductId(unmanagedMachine.id, callback)
                    }
                }
            }
        } else {
            MachineCollection.deleteMachine(it)
        }
    }


    fun deleteAssignment(dbAssignment: WorkAssignmentsWorkAssignment, callback: () -> Unit) {
        // Follows deleteMachine. With a version and no network, it stops with a toast. Otherwise
        // the callback runs first, attachments and an unmanaged copy are taken before the local
        // delete, and a server delete is sent only for assignments that have a version.
        if (authentication.isLoggedIn()
        ) {
            if (dbAssignment.version != null) {
                if (!NetworkHelper.isNetworkAvailable(Shared.contextRef.get())) {
                    Toast.makeText(
                        Shared.contextRef.get(),
                        com.zenrarix.module.connect.R.string.network_error,
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
            }

            callback.invoke()

            val attachments = dbAssignment.attachments.where()
                .findAll()

            val unmanagedAssignment = dbAssignment.toUnmanaged()

            // delete on device
            WorkAssignmentCollection.deleteAssignment(dbAssignment)
            if (unmanagedAssignment.version != null) {
                val callback = DeleteAssignmentCallback(unmanagedAssignment, attachments)
                zenrarixConnectApiClient.workAssignmentsV2_DeleteWorkAssignmentByassignmentId(unmanagedAssignment.id, callback)
            }
        } else {
            WorkAssignmentCollection.deleteAssignment(dbAssignment)
        }
    }

    fun addMachine(dbMachine: MachinesMachineProfile, isUpdate: Boolean? = null, updatedSuccessfully: ((MachinesMachineProfile) -> Unit)? = null) {
        dbMachine.isManaged()
        // The machine is saved locally before any check, so it is kept even when the upload below
        // is skipped.
        MachineCollection.updateMachine(dbMachine)

        if (authentication.isLoggedIn()) {

            Realm.getDefaultInstance().run {
                trackOpen()
                // A dealer missing from the database is treated like one with no version. In both
                // cases the upload is skipped and updatedSuccessfully is not called.
                val preferredActiveDealerInDatabase = dbMachine.dealer?.id?.let { dealerId ->
                    where(CustomerPreferredDealer::class.java).equalTo("id", dealerId).findFirst()
                }
                // the machine is only uploaded once its dealer is known on the server
                if (dbMachine.dealer?.id != null && preferredActiveDealerInDatabase?.version == null) {
                    // trackingClose runs in both branches because the return leaves the method
                    // before the block ends.
                    trackingClose()
                    return
                } else {
                    trackingClose()
                }
            }

            // A machine already being uploaded is skipped without calling updatedSuccessfully.
            // AddMachineAction receives null once no pending file is left, or the error of a
            // failed upload.
            if (shouldUploadId(dbMachine.customReferenceId)) {

                uploadPhotos(listOfNotNull(dbMachine.machinePictures, dbMachine.attachments), AddMachineAction(this, dbMachine, updatedSuccessfully, isUpdate))
            }

        } else {
            // When logged out, the local save is the whole job, so success is reported at once
            // with the stored machine.
            updatedSuccessfully?.invoke(dbMachine)
        }
    }


    /**
     * Update a machine
     */
    fun updateMachine(dbMachine: MachinesMachineProfile, isUpdate: Boolean? = null, oldMachine: MachinesMachineProfile? = null, updateFailed: ((ApiException) -> Unit)? = null, updateSuccessful: ((MachinesMachineProfile?) -> Unit)? = null) {
        // The unmanaged copy is taken before the local save and handed to UpdateMachineCallback
        // along with oldMachine.
        val unmanagedMachine = dbMachine.toUnmanaged()

        MachineCollection.updateMachine(dbMachine)

        if (authentication.isLoggedIn()) {


            // upload pictures and update afterwards
            uploadPhotos(listOf(dbMachine.attachments, dbMachine.machinePictures), UpdateMachineCallback(this, oldMachine, unmanagedMachine, updateFailed, updateSuccessful, dbMachine, isUpdate))
        } else {
            // When logged out, success is reported with null instead of a machine.
            updateSuccessful?.invoke(null)
        }
    }


    fun updateAssignmentMachine(dbAssignment: WorkAssignment, machine: ProductAssignment, function: ((WorkAssignment?, ApiException?) -> Unit)?) {

        // If the user is logged out or either id is null, no request is sent and function is never
        // called.
        if (authentication.isLoggedIn() && dbAssignment.id != null && machine.product.id != null) {

            val callback = UpdateAssignmentMachineCallback(function)

            zenrarixConnectApiClient.workAssignmentsV2_UpdateAssignedProductByworkAssignmentIdproductIdproduct(dbAssignment.id!!, machine.product.id!!, machine, callback)
        }
    }


    fun updateAssignment(dbAssignment: WorkAssignmentsWorkAssignment, updateSuccesful: ((Throwable?) -> Unit)?) {
        val unmanagedAssignment = dbAssignment.toUnmanaged()

        // Unlike updateMachine, this does not save the assignment locally. An assignment whose
        // customReferenceId is already in progress is skipped without calling updateSuccesful.
        if (authentication.isLoggedIn()) {

            // upload pictures and update afterwards
            if (shouldUploadId(dbAssignment.customReferenceId)) {
                uploadPhotos(listOf(dbAssignment.attachments), UpdateAssignmentCallback(this, dbAssignment, unmanagedAssignment, updateSuccesful))
            }


        } else {
            updateSuccesful?.invoke(null)
        }
    }

    fun updateMachineDataAndMaintenance(dbMachine: MachinesMachineProfile, onSuccess: (List<MaintenanceMaintenanceIntervalListItem>) -> Unit, onFailure: (Throwable) -> Unit) {

        // No login check is made here. The product is requested in a one-element id list, and
        // MaintenanceDataCallback handles the result.
        zenrarixConnectApiClient.productsV2_GetProductsByproductIds(listOf(dbMachine.id), MaintenanceDataCallback(this, onFailure, dbMachine, onSuccess))
    }

    fun deleteAttachment(item: AttachmentsAttachmentMetadata) {
        AttachmentCollection.deleteAttachment(item)
    }


    fun deleteDealer(dealerNr: String, onSuccess: (() -> Unit)?, onFailure: ((ApiException?) -> Unit)?) {
        // The local dealer is deleted first, so the customer profile read afterwards is what gets
        // sent as the update.
        DealerCollection.deletePreferredDealer(dealerNr)

        with(ConnectHandler) {
            // If ConnectHandler or authentication is not ready, or the token has expired, the
            // local delete alone counts as success.
            if (isInitialized() && authentication.isInitialized() && authentication.isLoggedIn() && !authentication.isTokenExpired()) {

                Realm.getDefaultInstance().run {
                    trackOpen()

                    val customerFromDb =
                        where(CustomerCustomerProfile::class.java)
                            .findFirst()
                            ?.let { it.toUnmanaged() }

                    if (customerFromDb != null) {
                        // The label selects this handler's client, because inside
                        // with(ConnectHandler) an unqualified zenrarixConnectApiClient would
                        // resolve to ConnectHandler's.
                        this@ZuehlkeDataHandler.zenrarixConnectApiClient.customerV2_UpdateTenantProfileByprofileData(transformGson.fromJson(transformGson.toJson(customerFromDb), CustomerProfile::class.java)) { profile, error ->
                            profile?.apply {
                                // The callback opens and closes its own Realm instance to store
                                // the returned profile instead of using the outer one.
                                Realm.getDefaultInstance().run {
                                    trackOpen()
                                    beginTransaction()

                                    copyToRealmOrUpdate(transformGson.fromJson(transformGson.toJson(profile), CustomerCustomerProfile::class.java))

                                    commitTransaction()
                                    trackingClose()
                                }

                                onSuccess?.invoke()
                            } ?: run {
                                // When no profile comes back, onFailure is called even if error is
                                // also null.
                                error?.printStackTrace()
                                onFailure?.invoke(error)
                            }
                        }
                    } else {
                        // With no stored customer profile there is nothing to send, so success is
                        // reported.
                        onSuccess?.invoke()
                    }
                    // The outer instance is closed right after the request is sent, without
                    // waiting for its callback.
                    trackingClose()
                }
            } else {
                onSuccess?.invoke()
            }
        }
    }


    private fun uploadPhotos(listOfListOfLists: List<MutableList<AttachmentsAttachmentMetadata>>, finished: (Throwable?) -> Unit) {

        // One check object is shared by all result handlers. Completion is reported by whichever
        // successful upload leaves no pending file behind.
        val needsImageUpload = NeedsImageUploadCheck(listOfListOfLists)
        // When nothing is pending, finished runs at once, and the loops below find no candidates
        // because they apply the same test.
        if (!needsImageUpload()) {
            finished.invoke(null)
        }
        // upload a photo
        for (list in listOfListOfLists) {

            // Candidates are collected first because each result handler removes and adds entries
            // in list.
            val notManagedObjects = ArrayList<AttachmentsAttachmentMetadata>()
            for (attachment in list) {

                // skip if already uploaded
                if (attachment.version != null) continue

                if (!attachment.fileUrl.isNullOrEmpty() && File(attachment.fileUrl).exists()) {
                    notManagedObjects.add(attachment)
                }
            }

            // Every upload starts without waiting for the others. Example: with photos A and B
            // pending, the first result to return still finds the other file present and stays
            // silent; the second result calls finished(null).
            for (attachment in notManagedObjects) {

                uploadPhoto(attachment.createAttachmentFileRequest(), attachment.createAttachmentMetadataRequest(), PhotoUploadResultHandler(attachment, list, this, needsImageUpload, finished))
            }
        }
    }


    fun uploadPhoto(file: ByteArray, attachment: AttachmentMetadata, finished: (AttachmentsAttachmentMetadata?, Throwable?) -> Unit) {
        // When logged out, no request is sent and finished is never called, so a caller waiting on
        // uploadPhotos gets no result.
        if (authentication.isLoggedIn()) {
            zenrarixConnectApiClient.attachmentsV1_CreateAttachment(attachment, file, UploadPhotoCallback(finished))
        }
    }


    fun stopWorkAssignment(item: WorkAssignmentsWorkAssignment, function: (() -> Unit)? = null) {
        Realm.getDefaultInstance().run {
            trackOpen()

            // Only assigned machines found in the local database are reported; filterNotNull drops
            // missing ones. isConnected stays null when a machine has no connector or no recent
            // data.
            val machinesInAssignment =
                item.assignedMachines
                    .map {
                        where(MachinesMachineProfile::class.java)
                            .equalTo("id", it.machine.id)
                            .findFirst()
                    }
                    .filterNotNull()
                    .map { machineProfile ->
                        ProductRuntimeStatus(
                            product = ProductReference(
                                id = machineProfile.id,
                                name = machineProfile.productName,
                                productKind = machineProfile.productKind,
                                productType = machineProfile.alias
                            ),
                            isConnected = machineProfile.connector?.recentConnectorData?.run {
                                isInReach()
                            }
                        )
                    }
            // The instance is closed once the statuses are copied into plain request objects,
            // before the request is sent.
            trackingClose()


            // The request carries the assignment's current version. No login check is made before
            // sending.
            ExecuteWorkAssignmentRequest(
                workAssignmentId = item.id,
                version = item.version,
                productStatus = machinesInAssignment
            ).let { executeWorkAssignmentRequest ->
                zenrarixConnectApiClient.workAssignmentsV2_FinishWorkAssignmentByassignmentIdrequest(
                    assignmentId = item.id,
                    request = executeWorkAssignmentRequest,
                    callback = StopWorkAssignmentCallback(function)
                )
            }
        }
    }

    fun startWorkAssignment(item: WorkAssignmentsWorkAssignment, function: (() -> Unit)?) {
        Realm.getDefaultInstance().run {
            trackOpen()
            // Builds the same product statuses as stopWorkAssignment but sends them to the start
            // endpoint with StartWorkAssignmentCallback.
            val machinesInAssignment =
                item.assignedMachines
                    .map {
                        where(MachinesMachineProfile::class.java)
                            .equalTo("id", it.machine.id)
                            .findFirst()
                    }
                    .filterNotNull()
                    .map { machineProfile ->
                        ProductRuntimeStatus(
                            product = ProductReference(
                                id = machineProfile.id,
                                name = machineProfile.productName,
                                productKind = machineProfile.productKind,
                                productType = machineProfile.alias
                            ),
                            isConnected = machineProfile.connector?.recentConnectorData?.run {
                                isInReach()
                            }
                        )
                    }
            trackingClose()


            ExecuteWorkAssignmentRequest(
                workAssignmentId = item.id,
                version = item.version,
                productStatus = machinesInAssignment
            ).let { executeWorkAssignmentRequest ->
                zenrarixConnectApiClient.workAssignmentsV2_StartWorkAssignmentByassignmentIdrequest(
                    assignmentId = item.id,
                    request = executeWorkAssignmentRequest,
                    callback = StartWorkAssignmentCallback(function)
                )
            }
        }
    }

    fun updateProductStatus(productId: String, productStatus: String, onSuccess: ((MachinesMachineProfile) -> Unit), onFailure: ((ApiException) -> Unit)) {

        // productId is matched against customReferenceId, not id. use closes the instance, and the
        // unmanaged copy can still be changed and sent afterwards. If no machine is found, no
        // request is sent and neither callback runs.
        val machineProfile = Realm.getDefaultInstance().use { realm ->


            realm.where(MachinesMachineProfile::class.java)
                .equalTo("customReferenceId", productId)
                .findFirst()
                ?.let { it.toUnmanaged() }
        }


        val statusCallback = ProductStatusUpdateCallback(onFailure, onSuccess)
        machineProfile?.run {
            this.productStatus = productStatus

            // Battery packs and third-party products have their own endpoints. Every other
            // productKind, including unknown ones, goes to the machine endpoint. Each profile is
            // converted into its endpoint's type by a JSON round trip.
            when (this.productKind) {
                MachinesMachineProfile.ProductKind.BATTERYPACK.value -> {
                    // These calls use ConnectHandler's client, not this handler's
                    // zenrarixConnectApiClient.
                    ConnectHandler.zenrarixConnectApiClient.batteryPacksV2_UpdateBatteryPackBybatteryPackIdrequest(
                        batteryPackId = this.id,
                        request = UpdateBatteryPackRequest(
                            transformGson.fromJson(transformGson.toJson(this), BatteryPackProfile::class.java)
                        ),
                        callback = ProductStatusBatteryPackCallback(productStatus, this, statusCallback)
                    )
                }
                MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value -> {
                    ConnectHandler.zenrarixConnectApiClient.thirdPartyProductsV2_UpdateThirdPartyProductByproductIdrequest(
                        productId = this.id,
                        request = UpdateThirdPartyProductRequest(
                            transformGson.fromJson(transformGson.toJson(this), ThirdPartyProductProfile::class.java)
                        ),
                        callback = ProductStatusThirdPartyCallback(productStatus, this, statusCallback)
                    )
                }
                else -> {
                    // ProductStatusUpdateFinished forwards the response to statusCallback, which
                    // stores the profile and then calls onSuccess.
                    ConnectHandler.zenrarixConnectApiClient.machinesV2_UpdateMachineBymachineIdrequest(
                        machineId = this.id,
                        request = UpdateMachineRequest(
                            transformGson.fromJson(transformGson.toJson(this), MachineProfile::class.java)
                        ),
                        callback = ProductStatusUpdateFinished(productStatus, this, statusCallback)
                    )
                }
            }
        }
    }

}
