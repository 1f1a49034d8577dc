/*
 * Click listener that opens the captured image URI through the shared ComponentsLauncher's image
 * detail screen. It passes the host activity, the tapped view and a one-element array holding that
 * same URI.
 */
package com.zenrarix.app.feature.product.tabs

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.facebook.drawee.view.SimpleDraweeView
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.shared.ComponentsLauncher
import de.zenrarix.module.shared.Shared

internal class ProductInformationFragmentMvRxEpoxyController1Lambda5(
    private val url: Uri,
    attachment: AttachmentsAttachmentMetadata,
    title: String,
    private val parent: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState
) : View.OnClickListener {

  override fun onClick(v: View) {
    val componentsLauncher: ComponentsLauncher = Shared.componentsLauncher
    // The !! throws if the fragment has no activity, and the cast below throws if the clicked view
    // is not a SimpleDraweeView.
    val activity: FragmentActivity = this.parent.fragment.getActivity()!!
    componentsLauncher.launchImageDetail(activity, v as SimpleDraweeView, this.url, arrayOf(this.url), -16777216, null)
  }
}
