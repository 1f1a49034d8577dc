/*
 * Hand-built property reference to isTokenExpired on the intro state; get casts the receiver to
 * that state and reads the flag.
 */
package com.zenrarix.app.feature.product.add

import kotlin.jvm.internal.PropertyReference1Impl

object IsTokenExpiredProperty: PropertyReference1Impl(ProductAddActivityIntroState::class, "isTokenExpired", "isTokenExpired()Z") {
    override fun get(receiver: Any?): Any {
        return (receiver as ProductAddActivityIntroState).isTokenExpired
    }
}
