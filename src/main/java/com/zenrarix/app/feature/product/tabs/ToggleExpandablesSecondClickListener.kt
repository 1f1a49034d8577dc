/*
 * Click handler that forwards its section key to toggleExpandables on the fragment's view model,
 * so the view model state decides whether the section opens or closes.
 */
package com.zenrarix.app.feature.product.tabs

import android.view.View
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.eba.models.FF_Eba

class ToggleExpandablesSecondClickListener(
    private val key: String,
    expanded: Boolean,
    private val epoxyModels: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState,
    private val ebaInformation: List<FF_Eba>
) : View.OnClickListener {

    override fun onClick(view: View) {
        epoxyModels.fragment.viewModel.toggleExpandables(key)
    }
}
