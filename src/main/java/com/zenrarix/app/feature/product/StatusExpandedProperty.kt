/*
 * Property reference that reads isStatusExpanded from a ProductActivityState. A receiver of any
 * other type makes the cast throw.
 */
package com.zenrarix.app.feature.product

import com.zenrarix.module.connect.ui.feature.products.ProductActivityState

import kotlin.jvm.internal.PropertyReference1Impl

object StatusExpandedProperty : PropertyReference1Impl(
    ProductActivityState::class,
    "isStatusExpanded",
    "isStatusExpanded()Z"
) {
    override fun get(receiver: Any?) = (receiver as ProductActivityState).isStatusExpanded
}
