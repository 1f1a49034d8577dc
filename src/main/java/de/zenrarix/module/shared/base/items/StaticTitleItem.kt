/*
 * Immutable row model with a title and three styling flags, all off by default.
 */
package de.zenrarix.module.shared.base.items

data class StaticTitleItem(val title: String,
                             val transparentBackground: Boolean = false,
                             val blackColor: Boolean = false,
                             val lessBottomPadding: Boolean = false)
