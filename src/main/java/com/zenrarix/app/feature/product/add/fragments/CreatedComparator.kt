/*
 * Sorts by created using compareValues, so null dates come first; each element must be non-null
 * AttachmentMetadata.
 */
package com.zenrarix.app.feature.product.add.fragments

import com.zenrarix.app.module.connect.data.AttachmentMetadata

class CreatedComparator<T : Any?> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int = compareValues((a as AttachmentMetadata).created, (b as AttachmentMetadata).created)
}
