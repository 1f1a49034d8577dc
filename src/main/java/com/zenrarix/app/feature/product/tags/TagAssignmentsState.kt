/*
 * Immutable MvRx state for the tag assignment screen: launch args, all tags, applied tags, the
 * current filter text and applied product statuses, each defaulting to empty.
 */
package com.zenrarix.app.feature.product.tags

import com.airbnb.mvrx.MvRxState
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.Tag

data class TagAssignmentsState constructor(
  val tagAssignmentsArgs: TagAssignmentsArgs = TagAssignmentsArgs(),
  val allTagsList: List<Tag> = listOf(),
  val appliedTagsList: List<Tag> = listOf(),
  val filterTerm: String = "",
  val appliedStatusList: List<MachinesMachineProfile.ProductStatus> = listOf()
) : MvRxState
