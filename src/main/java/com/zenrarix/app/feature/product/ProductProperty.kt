/*
 * Property reference that reads product from a ProductActivityState. A receiver of any other type
 * makes the cast throw.
 */
package com.zenrarix.app.feature.product

import com.zenrarix.module.connect.ui.feature.products.ProductActivityState

import kotlin.jvm.internal.PropertyReference1Impl

object ProductProperty : PropertyReference1Impl(ProductActivityState::class, "product", "getProduct()Lcom/airbnb/mvrx/Async;") {
    override fun get(receiver: Any?) = (receiver as ProductActivityState).product
}
