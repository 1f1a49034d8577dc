/*
 * Sorts AttachmentMetadata by created ascending, nulls first; other element types fail the cast.
 */
package com.zenrarix.app.feature.product.add

import com.zenrarix.app.module.connect.data.AttachmentMetadata

class SortedByCreatedComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as AttachmentMetadata).created, (o2 as AttachmentMetadata).created)
    }
}
