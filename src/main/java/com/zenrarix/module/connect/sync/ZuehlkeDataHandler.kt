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

/**
 * Shared Gson built once on first use, used to convert between model types through JSON.
 */
val transformGson: Gson by lazy { JSON().gson }

internal fun WorkAssignmentsWorkAssignment.toCreateRequest() : CreateWorkAssignmentRequest {
    val createWorkAssignment = CreateWorkAssignmentRequest(
            customReferenceId,
            client?.id,
            assignmentType,
            (if (contact != null) {
                // Clears the id on the assignment's own contact object, not on a copy, before
                // converting.
                contact.id = null
                contact
            } else {
                null
            })?.run {
                transformGson.run { fromJson(toJson(this@run), ContactInformation::class.java) }
            },
            address?.run { transformGson.run { fromJson(toJson(this@run), Address::class.java) } },
            null,
            location?.run { transformGson.run { fromJson(toJson(this@run), GeoLocation::class.java) } },
            plannedStart,
            plannedFinish,
            comments,
            attachments.map { transformGson.run { fromJson(toJson(it), AttachmentMetadata::class.java) } },
            assignedMachines.map{ ProductAssignmentRequest(it.machine.id, it.isIsActive)},
            assignedUsers.map{it.id})

    return createWorkAssignment
}

/**
 * Reads the whole file into memory; throws if fileUrl is null or the file is missing.
 */
fun AttachmentsAttachmentMetadata.createAttachmentFileRequest() = File(fileUrl).readBytes()

fun AttachmentsAttachmentMetadata.createAttachmentMetadataRequest() : AttachmentMetadata {
    // Only the file name is sent, not the local path; the other fields are left null.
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
