/*
 * Click listener that opens the product screen for a referenced model variation by starting
 * ProductActivity with the reference's Uid, building the intent from the clicked view's context.
 */
package com.zenrarix.app.feature.product.tabs

import android.app.Activity
import android.view.View
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.module.pim_api.product.modelvariationreference.ModelVariationReference
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController

internal class ProductInformationFragmentMvRxEpoxyController1Lambda20(
    private val modelVariationReference: ModelVariationReference,
    private val parent: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState,
    private val ebaInformation: List<Any?>
) : View.OnClickListener {
  override fun onClick(v: View) {
    val activity: Activity? = this.parent.fragment.getActivity()
    // When the fragment has no activity, for example after it is detached, the tap does nothing
    // instead of crashing.
    if (activity != null) {
      val context = v.context
      activity.startActivity(ProductActivity.getIntent(context, null, this.modelVariationReference.Uid, false))
    }
  }
}
