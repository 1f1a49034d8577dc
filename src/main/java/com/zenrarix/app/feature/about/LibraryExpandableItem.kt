/*
 * Pairs a library entry with whether its row is shown expanded.
 */
package com.zenrarix.app.feature.about

import com.mikepenz.aboutlibraries.entity.Library

data class LibraryExpandableItem(
    val library: Library,
    val isExpanded: Boolean
)
