/*
 * Holds up to two labels with optional observable checked states, for a horizontal row of
 * checkables.
 */
package de.zenrarix.module.shared.base.items

import androidx.databinding.ObservableBoolean

data class HorizontalCheckableItem(
    val text1: String? = null, val checked1: ObservableBoolean? = null,
    val text2: String? = null, val checked2: ObservableBoolean? = null)
