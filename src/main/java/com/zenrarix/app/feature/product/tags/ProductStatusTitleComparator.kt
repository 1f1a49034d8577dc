/*
 * Orders product statuses by the natural order of the title that getProductStatusTitle returns,
 * resolved through the activity's root view context.
 */
package com.zenrarix.app.feature.product.tags

import com.zenrarix.app.classes.getProductStatusTitle
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

class ProductStatusTitleComparator<T>(private val epoxyController: TagAssignmentsEpoxyController, private val state: TagAssignmentsState) : Comparator<T> {

    /**
     * Both elements are cast to ProductStatus, so a T of any other type throws ClassCastException;
     * compareValues places a null before a non-null value.
     */
    override fun compare(a: T, b: T): Int =
        compareValues(
            (a as MachinesMachineProfile.ProductStatus).getProductStatusTitle(epoxyController.activity.binding.root.context),
            (b as MachinesMachineProfile.ProductStatus).getProductStatusTitle(epoxyController.activity.binding.root.context)
        )
}
