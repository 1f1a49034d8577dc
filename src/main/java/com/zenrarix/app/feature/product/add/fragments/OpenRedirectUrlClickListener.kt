/*
 * Opens the redirect URL for one attachment by passing the clicked view's context and the
 * attachment id to openRedirectUrl.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View
import com.zenrarix.app.module.connect.data.AttachmentMetadata
import com.zenrarix.module.connect.ui.classes.items.openRedirectUrl

internal class OpenRedirectUrlClickListener(
    s: String,
    private val attachment: AttachmentMetadata
) : View.OnClickListener {
    override fun onClick(v: View) {
        openRedirectUrl(v.context, attachment.id)
    }
}
