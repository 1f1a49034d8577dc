/*
 * Wraps ProductAddActivityIntroState.serialNumberHasFocus as a property reference object, so
 * property-based selectors can read this Boolean flag from a state.
 */
package com.zenrarix.app.feature.product.add.fragments

import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import kotlin.jvm.internal.PropertyReference1Impl

object SerialNumberHasFocusReference : PropertyReference1Impl(ProductAddActivityIntroState::class, "serialNumberHasFocus", "getSerialNumberHasFocus()Z") {
    override fun get(state: Any?): Any? {
        // Any non-state receiver throws ClassCastException.
        return (state as ProductAddActivityIntroState).serialNumberHasFocus
    }
}
