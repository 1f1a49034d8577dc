/*
 * A RecyclerView that adds one vertical padded divider decoration as soon as it is constructed
 * from XML attributes.
 */
package de.zenrarix.module.shared.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class DividerRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var dividerItemDecoration: PaddedDividerItemDecoration? = null

    init {
        addDivider()
    }

    /**
     * Each call adds another decoration; the field keeps only the latest one. As a member, this
     * overrides the RecyclerView.addDivider extension for this class.
     */
    fun addDivider() {
        dividerItemDecoration = PaddedDividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        addItemDecoration(dividerItemDecoration!!)
    }
}
