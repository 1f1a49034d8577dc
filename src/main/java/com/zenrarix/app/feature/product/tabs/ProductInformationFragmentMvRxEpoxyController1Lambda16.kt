/*
 * Click listener that opens a FeatureDetailFragment for the captured feature, with false as the
 * second argument, and shows it through the parent fragment's manager under the tag
 * "ProductDetailFragment".
 */
package com.zenrarix.app.feature.product.tabs

import android.view.View
import com.zenrarix.app.feature.product.FeatureDetailFragment
import com.zenrarix.module.pim_api.product.feature.Feature
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController

internal class ProductInformationFragmentMvRxEpoxyController1Lambda16(
    private val feature: Feature,
    private val parent: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState,
    private val ebaInformation: List<Any?>
) : View.OnClickListener {
  override fun onClick(v: View) {
    // The !! throws a NullPointerException if the fragment has no fragment manager when the tap
    // happens.
    FeatureDetailFragment(this.feature, false).show(this.parent.fragment.getFragmentManager()!!,
        "ProductDetailFragment")
  }
}
