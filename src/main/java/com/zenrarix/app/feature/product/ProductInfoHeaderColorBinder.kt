/*
 * Bind listener that colours the product header's headline. It uses one of two colour resources,
 * chosen by the bound product's isViking() result.
 */
package com.zenrarix.app.feature.product

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.zenrarix.app.ProductInfoHeaderBindingModel_
import com.zenrarix.app.databinding.ListItemProductInfoHeaderBinding
import com.zenrarix.module.pim_api.product.Product

object ProductInfoHeaderColorBinder : OnModelBoundListener<ProductInfoHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    override fun onModelBound(
        model: ProductInfoHeaderBindingModel_,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {
        (holder.dataBinding as? ListItemProductInfoHeaderBinding)?.run {
            // When no product is bound, a default Product decides the colour.
            val p = product ?: Product()
            headline.setTextColor(ContextCompat.getColor(root.context, if (p.isViking()) 2131034198 else 2131034188))
        }
    }
}
