/*
 * One collapsible list section, pairing a product kind with the machine profiles shown under it.
 */
package com.zenrarix.app.feature.mystihl

import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

data class MyProductExpandable(
    val kind: MyProductsKindEnum,
    val items: List<MachinesMachineProfile>
)
