/*
 * Click listener that forwards a tap to the parent fragment's view model, toggling the expandable
 * section identified by the key given at construction.
 */
package com.zenrarix.app.feature.product.tabs

import android.view.View
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController

internal class ProductInformationFragmentMvRxEpoxyController1Lambda4(
    private val key: String,
    expanded: Boolean,
    private val parent: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState
) : View.OnClickListener {
  override fun onClick(v: View) {
        this.parent.fragment.viewModel.toggleExpandables(this.key)
      }
}
