/*
 * Click handler that opens a product screen for the article's uid, launched through the activity
 * hosting the product-information fragment; of its constructor values, only the article and the
 * controller reference are read.
 */
package com.zenrarix.app.feature.product.tabs

import android.view.View
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.module.pim_api.product.accessoire.Accessorie
import com.zenrarix.module.pim_api.product.article.Article
import de.brirazo.android.architecture.mvrx.MvRxEpoxyController
import de.zenrarix.module.eba.models.FF_Eba

class OpenProductClickListener (
    key: String,
    private val article: Article,
    accessorie: Accessorie,
    private val epoxyModels: ProductInformationFragmentMvRxEpoxyController,
    controller: MvRxEpoxyController,
    state: ProductInformationState,
    private val ebaInformation: List<FF_Eba>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // When the fragment is detached its activity is null, so the click does nothing.
        epoxyModels.fragment.activity?.let { it.startActivity(ProductActivity.getIntent(view.context, null, article.uid, false)) }
    }
}
