/*
 * On tap, opens the redirect URL for this attachment's id, using the tapped view's context to
 * launch it.
 */
package com.zenrarix.app.feature.product.add

import android.view.View
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.module.connect.ui.classes.items.openRedirectUrl

class OpenAttachmentItemClickListener(id: String, private val attachment: AttachmentMetadata) : View.OnClickListener {

    override fun onClick(v: View) {
        openRedirectUrl(v.context, attachment.id)
    }
}
