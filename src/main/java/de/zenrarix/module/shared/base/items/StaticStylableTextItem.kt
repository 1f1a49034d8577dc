/*
 * Wraps styled text for a list row, keeping its spans as given.
 */
package de.zenrarix.module.shared.base.items

import android.text.Spannable

data class StaticStylableTextItem(val text: Spannable)
