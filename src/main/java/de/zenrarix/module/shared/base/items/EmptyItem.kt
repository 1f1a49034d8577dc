/*
 * Holds text and an optional click listener for an empty-state list row.
 */
package de.zenrarix.module.shared.base.items

import android.view.View

data class EmptyItem(val text: String?, val onClick : View.OnClickListener? = null)
