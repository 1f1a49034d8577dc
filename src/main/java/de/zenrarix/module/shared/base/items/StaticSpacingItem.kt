/*
 * Describes a spacing row: a private size, zero by default, and an inversion flag.
 */
package de.zenrarix.module.shared.base.items

data class StaticSpacingItem(
    private val spacing: Int = 0,
    val inverted: Boolean = false
)
