@file:JvmName("MachineImagesViewModelKt")

package com.zenrarix.module.connect.ui.classes.viewmodels

import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

/** Cache key built from the machine's reference id and the id of its profile picture. */
fun MachinesMachineProfile.imageKey() = MachineImageKey("$customReferenceId${
    machinePictures.find {
        it.classifier == AttachmentsAttachmentMetadata.ClassifierEnum.PROFILEPICTURE.value
    }?.id
}")
