package com.zenrarix.module.connect.ui.classes.items

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata

import java.io.File

/**
 * Order of preference: the given file, then the local fileUrl path, then a server download URL for
 * id; null when all three are missing.
 */
fun AttachmentsAttachmentMetadata.getUrl(file: File? = null): Uri? {
    // Read once, so the null check and the use see the same value.
    val fileUrl = fileUrl
    return file?.let {
        Uri.fromFile(file)
    } ?: fileUrl?.let {
        Uri.fromFile(File(fileUrl))
    } ?: id?.let {
        Uri.parse(ConnectHandler.zenrarixConnectApiClient.attachmentsV1_UrlDownloadAttachmentByattachmentIdautoRedirect(it, true))
    }
}

fun AttachmentMetadata.getUrl(file: File?,
                              thumbnailUrl: String? = null): Uri? {
    return file?.let {
        Uri.fromFile(file)
    } ?: thumbnailUrl?.let {
        Uri.fromFile(File(thumbnailUrl))
    } ?: id?.let {
        Uri.parse(ConnectHandler.zenrarixConnectApiClient.attachmentsV1_UrlDownloadAttachmentByattachmentIdautoRedirect(it, true))
    }
}

fun openRedirectUrl(context: Context, attachment: String?) {
    ConnectHandler.zenrarixConnectApiClient.attachmentsV1_DownloadAttachmentByattachmentIdautoRedirect(
        attachment.orEmpty(),
        false
    ) { response, _ ->
        response?.uri?.let {
            // Nothing opens when the response or its uri is null.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }
}
