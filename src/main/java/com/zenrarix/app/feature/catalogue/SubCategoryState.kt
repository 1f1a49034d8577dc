package com.zenrarix.app.feature.catalogue

import com.airbnb.mvrx.MvRxState
import com.zenrarix.module.pim_api.category.Category

/**
 * Every field has a default, so SubCategoryState() gives an empty state.
 */
data class SubCategoryState(
    val args: SubCategoryArgs = SubCategoryArgs(),

    val expansionMap: Map<String, ExpansionState> = mapOf(),
    val categories: List<Category> = emptyList(),
    val currentCategory: Category = Category()
) : MvRxState {
    /** MvRx builds the initial state from the fragment's MvRx.KEY_ARG through this constructor. */
    constructor(args: SubCategoryArgs) : this(args, mapOf())
}
