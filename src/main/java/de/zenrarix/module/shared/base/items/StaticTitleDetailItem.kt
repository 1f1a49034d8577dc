/*
 * Holds a row's fixed title and gray flag, plus a detail text that bindings can observe.
 */
package de.zenrarix.module.shared.base.items

import androidx.databinding.ObservableField

class StaticTitleDetailItem(val title: String, detailText: String?, val grayMode: Boolean = false) {
    /**
     * A null detailText becomes an empty string, so the observable never holds null at the start.
     */
    val detail = ObservableField<String>(detailText ?: "")
}
