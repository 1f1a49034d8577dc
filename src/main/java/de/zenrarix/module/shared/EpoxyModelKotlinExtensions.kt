/*
 * Extends EpoxyController with one builder function per model type, so a controller can describe a
 * row as a call with a configuration block instead of constructing a model and calling addTo
 * itself. Every function takes the same three steps. It creates a fresh model, runs the caller's
 * block with that model as receiver, and then adds the model to the receiving controller. The
 * block therefore runs once per call and before addTo, so whatever it sets is already part of the
 * model when the controller takes it. The JvmName annotation fixes the name of the class through
 * which Java code reaches these functions.
 */
@file:JvmName("EpoxyModelKotlinExtensions")

package de.zenrarix.module.shared

import com.airbnb.epoxy.EpoxyController

/**
 * The block's receiver is typed as the builder interface rather than the model class, so only the
 * setters that interface declares are reachable inside it. Each setter returns the builder for
 * chaining, and those returns are discarded because apply hands back the model itself.
 */
inline fun EpoxyController.attachmentManual(modelInitializer: AttachmentManualBindingModelBuilder.() -> Unit) {
    // The function is inline and the block is not crossinline, so a bare return inside the block
    // returns from the calling function. That skips the addTo below, and the model is then never
    // added to the controller.
    AttachmentManualBindingModel_().apply {
        // FilterSearchItemBindingModel_ and RoundableBindingModel_ call onMutation in their own
        // setters and check at bind time that their state has not changed since addTo.
        // Configuration therefore belongs inside this block, not on the model after the call
        // returns.
        modelInitializer()
    }
        .addTo(this)
}

/**
 * addTo is chained on what apply returns, which is the configured model itself, so the object the
 * block changed is exactly the one registered. The function returns Unit, which leaves the caller
 * no handle on the model.
 */
inline fun EpoxyController.bindableButton(modelInitializer: BindableButtonBindingModelBuilder.() -> Unit) {
    // Epoxy accepts additions only while the controller is building its models, so these functions
    // belong inside buildModels and fail when called from elsewhere.
    BindableButtonBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableButtonManual(modelInitializer: BindableButtonManualBindingModelBuilder.() -> Unit) {
    BindableButtonManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableButtonManualExpandable(modelInitializer: BindableButtonManualExpandableBindingModelBuilder.() -> Unit) {
    BindableButtonManualExpandableBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableButtonProductStatus(modelInitializer: BindableButtonProductStatusBindingModelBuilder.() -> Unit) {
    BindableButtonProductStatusBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

/**
 * Epoxy rejects a model added without an id, so each block is expected to call one of the id
 * overloads before it ends, such as the six that FilterSearchItemBindingModelBuilder declares.
 */
inline fun EpoxyController.bindableCheckable(modelInitializer: BindableCheckableBindingModelBuilder.() -> Unit) {
    BindableCheckableBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableCheckableTwo(modelInitializer: BindableCheckableTwoBindingModelBuilder.() -> Unit) {
    BindableCheckableTwoBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableCheckableWithText(modelInitializer: BindableCheckableWithTextBindingModelBuilder.() -> Unit) {
    BindableCheckableWithTextBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableColoredTagItem(modelInitializer: BindableColoredTagItemBindingModelBuilder.() -> Unit) {
    BindableColoredTagItemBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableDate(modelInitializer: BindableDateBindingModelBuilder.() -> Unit) {
    BindableDateBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableDeletableinfo(modelInitializer: BindableDeletableinfoBindingModelBuilder.() -> Unit) {
    BindableDeletableinfoBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableExpandable(modelInitializer: BindableExpandableBindingModelBuilder.() -> Unit) {
    BindableExpandableBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableExpandableManual(modelInitializer: BindableExpandableManualBindingModelBuilder.() -> Unit) {
    BindableExpandableManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

/**
 * Each call constructs a new model, so calling the same function twice in one build adds two rows.
 * Epoxy tells models apart by id, so the two blocks need different ids, or the controller sees a
 * duplicate.
 */
inline fun EpoxyController.bindableExpandableManualProducts(modelInitializer: BindableExpandableManualProductsBindingModelBuilder.() -> Unit) {
    BindableExpandableManualProductsBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableFilterItem(modelInitializer: BindableFilterItemBindingModelBuilder.() -> Unit) {
    BindableFilterItemBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableHeader(modelInitializer: BindableHeaderBindingModelBuilder.() -> Unit) {
    BindableHeaderBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableIconTitle(modelInitializer: BindableIconTitleBindingModelBuilder.() -> Unit) {
    BindableIconTitleBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableIconTitleManual(modelInitializer: BindableIconTitleManualBindingModelBuilder.() -> Unit) {
    BindableIconTitleManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindablePasswordEdit(modelInitializer: BindablePasswordEditBindingModelBuilder.() -> Unit) {
    BindablePasswordEditBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableSpacedCheckable(modelInitializer: BindableSpacedCheckableBindingModelBuilder.() -> Unit) {
    BindableSpacedCheckableBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableSpinner(modelInitializer: BindableSpinnerBindingModelBuilder.() -> Unit) {
    BindableSpinnerBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableSpinnerManual(modelInitializer: BindableSpinnerManualBindingModelBuilder.() -> Unit) {
    BindableSpinnerManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableStaticTitle(modelInitializer: BindableStaticTitleBindingModelBuilder.() -> Unit) {
    BindableStaticTitleBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableTagItem(modelInitializer: BindableTagItemBindingModelBuilder.() -> Unit) {
    BindableTagItemBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableTeamTagItem(modelInitializer: BindableTeamTagItemBindingModelBuilder.() -> Unit) {
    BindableTeamTagItemBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableTextEdit(modelInitializer: BindableTextEditBindingModelBuilder.() -> Unit) {
    BindableTextEditBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableTextEditMvrx(modelInitializer: BindableTextEditMvrxBindingModelBuilder.() -> Unit) {
    BindableTextEditMvrxBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableTextEditWithProgressIndicator(modelInitializer: BindableTextEditWithProgressIndicatorBindingModelBuilder.() -> Unit) {
    BindableTextEditWithProgressIndicatorBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableTextStatic(modelInitializer: BindableTextStaticBindingModelBuilder.() -> Unit) {
    BindableTextStaticBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableTextWithIconsManual(modelInitializer: BindableTextWithIconsManualBindingModelBuilder.() -> Unit) {
    BindableTextWithIconsManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableTitleBlack(modelInitializer: BindableTitleBlackBindingModelBuilder.() -> Unit) {
    BindableTitleBlackBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableTitleDetailManual(modelInitializer: BindableTitleDetailManualBindingModelBuilder.() -> Unit) {
    BindableTitleDetailManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableTitleForward(modelInitializer: BindableTitleForwardBindingModelBuilder.() -> Unit) {
    BindableTitleForwardBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.bindableTitleForwardManual(modelInitializer: BindableTitleForwardManualBindingModelBuilder.() -> Unit) {
    BindableTitleForwardManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.customButtonSpinner(modelInitializer: CustomButtonSpinnerBindingModelBuilder.() -> Unit) {
    CustomButtonSpinnerBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.customCheckableWithText(modelInitializer: CustomCheckableWithTextBindingModelBuilder.() -> Unit) {
    CustomCheckableWithTextBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.customTitleDetail(modelInitializer: CustomTitleDetailBindingModelBuilder.() -> Unit) {
    CustomTitleDetailBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.emptyState(modelInitializer: EmptyStateBindingModelBuilder.() -> Unit) {
    EmptyStateBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

/**
 * Example: filterSearchItem { id("search"); hint("Name"); text(query); changeListener(listener) }
 * creates one FilterSearchItemBindingModel_ and stores the three values. It then calls addTo to
 * register the model. When the row is bound, the values go to the hint, text and changeListener
 * variables of list_item_filter_search_item.
 */
inline fun EpoxyController.filterSearchItem(modelInitializer: FilterSearchItemBindingModelBuilder.() -> Unit) {
    FilterSearchItemBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

/**
 * roundable { id(key); item(entry) } stores a RoundableItem. In a later build the row is rebound
 * only when the new model is not equal to the previous one with the same id. For this model that
 * means an item that differs by RoundableItem's equals, or a listener added or removed.
 */
inline fun EpoxyController.roundable(modelInitializer: RoundableBindingModelBuilder.() -> Unit) {
    RoundableBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticDate(modelInitializer: StaticDateBindingModelBuilder.() -> Unit) {
    StaticDateBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticDivider(modelInitializer: StaticDividerBindingModelBuilder.() -> Unit) {
    StaticDividerBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticDividerManual(modelInitializer: StaticDividerManualBindingModelBuilder.() -> Unit) {
    StaticDividerManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticSpacing(modelInitializer: StaticSpacingBindingModelBuilder.() -> Unit) {
    StaticSpacingBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticSpacingManual(modelInitializer: StaticSpacingManualBindingModelBuilder.() -> Unit) {
    StaticSpacingManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticSpacingSmaller(modelInitializer: StaticSpacingSmallerBindingModelBuilder.() -> Unit) {
    StaticSpacingSmallerBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticStylableText(modelInitializer: StaticStylableTextBindingModelBuilder.() -> Unit) {
    StaticStylableTextBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticText(modelInitializer: StaticTextBindingModelBuilder.() -> Unit) {
    StaticTextBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticTextManual(modelInitializer: StaticTextManualBindingModelBuilder.() -> Unit) {
    StaticTextManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticTitle(modelInitializer: StaticTitleBindingModelBuilder.() -> Unit) {
    StaticTitleBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticTitleDetail(modelInitializer: StaticTitleDetailBindingModelBuilder.() -> Unit) {
    StaticTitleDetailBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticTitleDetailManual(modelInitializer: StaticTitleDetailManualBindingModelBuilder.() -> Unit) {
    StaticTitleDetailManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

inline fun EpoxyController.staticTitleManual(modelInitializer: StaticTitleManualBindingModelBuilder.() -> Unit) {
    StaticTitleManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

/** Same model as bindableExpandableManual. */
inline fun EpoxyController.bindableExpandableManualBinding(modelInitializer: BindableExpandableManualBindingModelBuilder.() -> Unit) {
    // Its body matches bindableExpandableManual step for step, so the two names stay
    // interchangeable only while both are changed together.
    BindableExpandableManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

/** Same model as staticDividerManual. */
inline fun EpoxyController.staticDividerManualBinding(modelInitializer: StaticDividerManualBindingModelBuilder.() -> Unit) {
    // Any change to how staticDividerManual builds its model needs the same change here, or the
    // two names stop producing the same row.
    StaticDividerManualBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}

/**
 * Uses the same create, configure, addTo shape as every other function here. A further model type
 * joins the set by repeating this shape with its own model class and builder interface.
 */
inline fun EpoxyController.bindableTagFlowLayout(modelInitializer: BindableTagFlowLayoutBindingModelBuilder.() -> Unit) {
    BindableTagFlowLayoutBindingModel_().apply {
        modelInitializer()
    }
        .addTo(this)
}
