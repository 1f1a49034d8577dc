/*
 * Click listener that asks the parent fragment's view model to toggle the expandable section whose
 * key was captured at construction, so each row's listener toggles only its own section.
 */
package com.zenrarix.app.feature.product.tabs

import android.view.View
import com.zenrarix.module.pim_api.product.Product
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController

internal class ProductInformationFragmentMvRxEpoxyController1Lambda17(
    private val key: String,
    expanded: Boolean,
    product: Product,
    private val parent: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState,
    private val ebaInformation: List<Any?>
) : View.OnClickListener {
  override fun onClick(v: View) {
    this.parent.fragment.viewModel.toggleExpandables(this.key)
  }
}
