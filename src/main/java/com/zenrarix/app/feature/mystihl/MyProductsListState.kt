/*
 * List screen state: products grouped into sections, maintenance counts keyed by custom reference
 * id, expansion flags per section starting all collapsed, and the active tag and status filters.
 */
package com.zenrarix.app.feature.mystihl

import com.airbnb.mvrx.MvRxState
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.Tag

data class MyProductsListState(
    val machines: List<MyProductExpandable> = emptyList(),
    val maintenancesCount: Map<String, Int> = emptyMap(),
    val expansionState: Map<MyProductsKindEnum, Boolean> = MyProductsKindEnum.values().toList().associateWith { false },
    val listOfFilterTags: List<Tag> = emptyList(),
    val listOfFilterStatus: List<MachinesMachineProfile.ProductStatus> = emptyList()
) : MvRxState
