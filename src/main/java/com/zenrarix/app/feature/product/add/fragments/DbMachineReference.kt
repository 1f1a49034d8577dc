/*
 * Wraps ProductAddActivityIntroState.dbMachine as a property reference object, so code that
 * expects a KProperty1 can read that field from a state.
 */
package com.zenrarix.app.feature.product.add.fragments

import com.zenrarix.app.feature.product.add.ProductAddActivityIntroState
import kotlin.jvm.internal.PropertyReference1Impl

object DbMachineReference : PropertyReference1Impl(ProductAddActivityIntroState::class, "dbMachine", "getDbMachine()Lcom/zenrarix/app/module/connect/data/MachineProfile;") {
    override fun get(state: Any?): Any? {
        // Any receiver other than an intro state throws ClassCastException.
        return (state as ProductAddActivityIntroState).dbMachine
    }
}
