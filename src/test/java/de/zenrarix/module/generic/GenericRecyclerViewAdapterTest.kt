/*
 * Builds the generic adapter around a header item and a collapsed expandable section, without any
 * activity. A theme wrapper supplies Material styles, and the RecyclerView is placed in a
 * FrameLayout so it has a parent. relayout measures and lays out the list at a fixed 1080 by 1920
 * size after each change, so the view holders match the adapter before texts are read. Tapping the
 * section's row must raise the item count from two to four and show both children.
 */
package de.zenrarix.module.generic

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zenrarix.module.generic.items.ZenrarixListItem
import de.zenrarix.module.generic.items.child.HeaderListItem
import de.zenrarix.module.generic.items.child.TextChildListItem
import de.zenrarix.module.generic.items.parent.ParentExpandableListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The generic expandable list shows a section's children once the section is tapped open. */
@RunWith(RobolectricTestRunner::class)
class GenericRecyclerViewAdapterTest {

    /**
     * Collects texts depth-first, so the result follows the order of the views on screen.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.relayout() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun tappingASectionShowsItsChildren() {
        val context = ContextThemeWrapper(RuntimeEnvironment.application, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        FrameLayout(context).addView(recyclerView)
        // Built with false, the section starts collapsed here, so its two children are not adapter
        // items yet.
        val section = ParentExpandableListItem("Section", false).apply {
            addChildItem(TextChildListItem("First child", false, null))
            addChildItem(TextChildListItem("Second child", false, null))
        }
        // The adapter receives the RecyclerView as well as the items; the header alone shows two
        // texts, its overline and its title.
        val adapter = GenericRecyclerViewAdapter(recyclerView, arrayListOf<ZenrarixListItem>(HeaderListItem("Overline", "Manual", false), section))
        recyclerView.adapter = adapter
        recyclerView.relayout()
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf("Overline", "Manual", "Section"), texts(recyclerView))

        // Position 1 is the section, after the header at 0; the click must expand it so its
        // children become items 2 and 3.
        recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        recyclerView.relayout()
        assertEquals(4, adapter.itemCount)
        assertTrue(texts(recyclerView).containsAll(listOf("First child", "Second child")))
    }
}
