/*
 * Describes a named section's expanded flag together with its asynchronously loaded product list.
 */
package com.zenrarix.app.feature.catalogue

import com.airbnb.mvrx.Async
import com.zenrarix.module.pim_api.product.Product

data class ExpansionState(
        val name: String,
        val expanded: Boolean,
        val products: Async<List<Product>>
)
