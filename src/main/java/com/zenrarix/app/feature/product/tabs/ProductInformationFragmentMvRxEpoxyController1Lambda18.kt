/*
 * Click listener that shows a FeatureDetailFragment dialog for the captured feature, passing
 * false, and shows it via the parent fragment's manager under the tag "ProductDetailFragment".
 */
package com.zenrarix.app.feature.product.tabs

import android.view.View
import com.zenrarix.app.feature.product.FeatureDetailFragment
import com.zenrarix.module.pim_api.product.feature.Feature
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController

internal class ProductInformationFragmentMvRxEpoxyController1Lambda18(
    private val feature: Feature,
    private val parent: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState,
    private val ebaInformation: List<Any?>
) : View.OnClickListener {
  override fun onClick(v: View) {
    // If the fragment has no fragment manager at click time, the !! throws instead of showing the
    // dialog.
    FeatureDetailFragment(this.feature, false).show(this.parent.fragment.getFragmentManager()!!,
        "ProductDetailFragment")
  }
}
