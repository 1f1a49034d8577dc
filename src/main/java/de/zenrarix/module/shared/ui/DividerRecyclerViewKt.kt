/*
 * Kotlin extensions, callable from Java through DividerRecyclerViewKt, that add or remove a
 * vertical padded divider on any RecyclerView.
 */
@file:JvmName("DividerRecyclerViewKt")

package de.zenrarix.module.shared.ui

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addDivider() {
    addItemDecoration(PaddedDividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}

/**
 * Removes only the first PaddedDividerItemDecoration found; others stay.
 */
fun RecyclerView.removeDecorators() {
    val count = itemDecorationCount
    for (i in 0 until count) {
        if (getItemDecorationAt(i) is PaddedDividerItemDecoration) {
            removeItemDecorationAt(i)
            // Stopping here also avoids using indices that shifted after the removal.
            break
        }
    }
}
