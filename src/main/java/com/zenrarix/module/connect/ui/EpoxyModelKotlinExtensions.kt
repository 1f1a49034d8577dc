/*
 * Gives Kotlin code a builder syntax for adding data-binding Epoxy models to a controller. Each
 * function creates a fresh model, runs the caller's lambda on it through the model's builder
 * interface, and then adds it with addTo. The JvmName makes Java callers see these functions as
 * static methods of one class named EpoxyModelKotlinExtensions.
 */
@file:JvmName("EpoxyModelKotlinExtensions")

package com.zenrarix.module.connect.ui

import com.airbnb.epoxy.EpoxyController

/**
 * Being inline, the lambda is not allocated on each call. Configuration finishes before addTo
 * because Epoxy rejects a model that changes after being added, as the skeleton model's bind
 * checks show.
 */
inline fun EpoxyController.bindableAttachment(modelInitializer: BindableAttachmentBindingModelBuilder.() -> Unit) {
    BindableAttachmentBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableDealer(modelInitializer: BindableDealerBindingModelBuilder.() -> Unit) {
    BindableDealerBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableNoEntries(modelInitializer: BindableNoEntriesBindingModelBuilder.() -> Unit) {
    BindableNoEntriesBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableUser(modelInitializer: BindableUserBindingModelBuilder.() -> Unit) {
    BindableUserBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableWorkassignment(modelInitializer: BindableWorkassignmentBindingModelBuilder.() -> Unit) {
    BindableWorkassignmentBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableWorkassignmentMachineManual(modelInitializer: BindableWorkassignmentMachineManualBindingModelBuilder.() -> Unit) {
    BindableWorkassignmentMachineManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}
