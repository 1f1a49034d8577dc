/*
 * Swaps the arguments so AttachmentMetadata sorts by created descending, with null created values
 * last.
 */
package com.zenrarix.app.feature.product.add

import com.zenrarix.app.module.connect.data.AttachmentMetadata

class SortedByDescendingCreatedComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as AttachmentMetadata).created, (o1 as AttachmentMetadata).created)
    }
}
