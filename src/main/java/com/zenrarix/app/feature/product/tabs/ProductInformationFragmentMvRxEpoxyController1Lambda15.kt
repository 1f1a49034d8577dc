/*
 * Click listener that hands a tap to the parent controller's fragment view model, asking it to
 * toggle the expandable section named by the key string captured when the listener was built.
 */
package com.zenrarix.app.feature.product.tabs

import android.view.View
import com.zenrarix.module.pim_api.product.Product
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController

internal class ProductInformationFragmentMvRxEpoxyController1Lambda15(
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
