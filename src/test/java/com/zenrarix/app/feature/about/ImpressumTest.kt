/*
 * Opens the imprint activity, finds its three entries in the Epoxy list by their visible text, and
 * clicks the Imprint row to check that the detail title appears. texts walks the view tree, and a
 * fixed measure and layout makes the list create its rows.
 */
package com.zenrarix.app.feature.about

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.R
import com.zenrarix.app.connect.authentication.adal.AuthenticationHandler
import com.zenrarix.module.connect.classes.ConnectHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J34: the imprint list shows its entries; tapping one opens its detail page. */
@RunWith(RobolectricTestRunner::class)
class ImpressumTest {

    /**
     * Collects non-blank TextViews depth-first into out; a view that is not VISIBLE is skipped
     * with its whole subtree.
     */
    private fun texts(view: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun imprintListOpensTheDetail() {
        val activity = Robolectric.buildActivity(ImpressumMvrxActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.epoxyRecyclerView)!!
        // Measured and laid out at 1080 by 4000 pixels so the RecyclerView creates and binds its
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = texts(list).map { it.text.toString() }
        assertTrue(rows.toString(), rows.containsAll(listOf("Privacy policy", "Imprint", "Open source libraries")))

        // The last matching text is taken, then the walk goes up to the list's direct child, the
        // row that owns the click listener.
        var row: View = texts(list).last { it.text.toString() == "Imprint" }
        while (row.parent !== list) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The detail page shows its title in capitals.
        assertEquals("IMPRINT", activity.findViewById<TextView>(R.id.title)!!.text.toString())
    }
}
