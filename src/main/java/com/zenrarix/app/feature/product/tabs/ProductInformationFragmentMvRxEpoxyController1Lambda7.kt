/*
 * Click listener that toggles the expandable section for the captured key through the parent
 * fragment's view model each time the view is tapped.
 */
package com.zenrarix.app.feature.product.tabs

import android.view.View
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController

internal class ProductInformationFragmentMvRxEpoxyController1Lambda7(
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
