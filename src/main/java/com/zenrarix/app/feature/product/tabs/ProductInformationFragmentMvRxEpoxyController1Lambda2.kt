/*
 * Click listener that toggles the expandable section identified by keyInfo through the parent
 * fragment's view model when the row is tapped.
 */
package com.zenrarix.app.feature.product.tabs

import android.view.View
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController

internal class ProductInformationFragmentMvRxEpoxyController1Lambda2(
    private val keyInfo: String,
    expanded: Boolean,
    private val parent: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState
) : View.OnClickListener {
  override fun onClick(v: View) {
    this.parent.fragment.viewModel.toggleExpandables(this.keyInfo)
  }
}
