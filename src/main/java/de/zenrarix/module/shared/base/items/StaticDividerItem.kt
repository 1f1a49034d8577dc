/*
 * Holds display flags for a divider row; only padded defaults to true.
 */
package de.zenrarix.module.shared.base.items

data class StaticDividerItem(
    val padded: Boolean = true,
    val transparentBackground: Boolean = false,
    val sidePadding: Boolean = false,
    val darkerMode: Boolean = false
)
