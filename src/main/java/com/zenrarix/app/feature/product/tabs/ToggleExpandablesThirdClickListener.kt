/*
 * Click handler for an expandable section that also takes a product, and on click passes only its
 * key to toggleExpandables on the fragment's view model, reached through the controller's fragment
 * reference.
 */
package com.zenrarix.app.feature.product.tabs

import android.view.View
import com.zenrarix.module.pim_api.product.Product
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.eba.models.FF_Eba

class ToggleExpandablesThirdClickListener (
    private val key: String,
    expanded: Boolean,
    product: Product,
    private val epoxyModels: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState,
    private val ebaInformation: List<FF_Eba>
) : View.OnClickListener {

    override fun onClick(view: View) {
        epoxyModels.fragment.viewModel.toggleExpandables(key)
    }
}
