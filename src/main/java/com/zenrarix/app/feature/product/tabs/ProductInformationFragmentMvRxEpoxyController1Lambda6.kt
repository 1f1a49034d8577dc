package com.zenrarix.app.feature.product.tabs

import android.content.Intent
import android.net.Uri
import android.view.View
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.api.ZenrarixConnectApiClient
import com.zenrarix.app.module.connect.data.AttachmentUri
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import java.io.File

internal class ProductInformationFragmentMvRxEpoxyController1Lambda6(
    private val attachment: AttachmentsAttachmentMetadata,
    imageVariantName: Boolean,
    private val parent: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState
) : View.OnClickListener {

  override fun onClick(v: View) {
    // A non-null file URL is read as a local path and handed to the zenrarix-app image deep link as a
    // file URI.
    val fileUrl: String? = this.attachment.getFileUrl()
    if (fileUrl != null) {
      // Local file available: open it in the in-app image viewer
      val imageUri: Uri = Uri.fromFile(File(fileUrl))
      v.context.startActivity(Intent("android.intent.action.VIEW",
          Uri.parse("zenrarix-app://image/?url=" + imageUri)))
    } else {
      // Otherwise request a download link first
      val zenrarixConnectApiClient: ZenrarixConnectApiClient =
          ConnectHandler.zenrarixConnectApiClient
      val id: String = this.attachment.getId()

      // On error, or when the result or its uri is null, the callback does nothing; otherwise the
      // fragment downloads under the attachment's name.
      zenrarixConnectApiClient.attachmentsV1_DownloadAttachmentByattachmentIdautoRedirect(id, false) { uri: AttachmentUri?, exception: ApiException? ->
        if (uri != null) {
          val uriString = uri.uri
          if (uriString != null) {
            this.parent.fragment.downloadFile(v, uriString, attachment.name)
          }
        }
      }
    }
  }
}
