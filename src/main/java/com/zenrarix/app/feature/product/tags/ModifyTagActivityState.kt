/*
 * Immutable MvRx screen state for a tag; every field has a default, so it can be built with no
 * arguments.
 */
package com.zenrarix.app.feature.product.tags

import com.airbnb.mvrx.MvRxState
import com.zenrarix.zuehlkestihlsync.model.Tag

/**
 * All fields are val, so updates create a new instance through the data class copy.
 */
data class ModifyTagActivityState (
    val tagAssignmentsArgs: TagAssignmentsArgs = TagAssignmentsArgs(),
    val isLoading: Boolean = false,
    val newTagTitle: String? = null,
    val tag : Tag? = null,
    val tagColor : Tag.TeamTagColor? = null
) : MvRxState
