/*
 * Turns a Tag into display text: its localized title when getTagsLocalizedTitle returns non-null,
 * otherwise its plain title.
 */
package com.zenrarix.app.feature.product.tabs

import com.zenrarix.app.classes.getTagsLocalizedTitle
import com.zenrarix.zuehlkestihlsync.model.Tag

object ProductInformationTagTitle16 : (Tag) -> CharSequence {
    override fun invoke(it: Tag): CharSequence {
        return it.getTagsLocalizedTitle() ?: it.title
    }
}
