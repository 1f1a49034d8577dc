/*
 * Property reference for the state's isTokenExpired flag, for use where a KProperty1 is expected.
 * Any receiver that is not this state type throws ClassCastException.
 */
package com.zenrarix.app.feature.product.add

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProductEditTokenExpiredProperty : PropertyReference1Impl(ProductAddActivityIntroState::class, "isTokenExpired", "isTokenExpired()Z") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductAddActivityIntroState).isTokenExpired
    }
}
