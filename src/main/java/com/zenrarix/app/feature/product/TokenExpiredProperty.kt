/*
 * Property reference that reads isTokenExpired from a ProductActivityState. A receiver of any
 * other type makes the cast throw.
 */
package com.zenrarix.app.feature.product

import com.zenrarix.module.connect.ui.feature.products.ProductActivityState

import kotlin.jvm.internal.PropertyReference1Impl

object TokenExpiredProperty : PropertyReference1Impl(
    ProductActivityState::class,
    "isTokenExpired",
    "isTokenExpired()Z"
) {
    override fun get(receiver: Any?) = (receiver as ProductActivityState).isTokenExpired
}
