/*
 * Opens the sharpening tool in the German region and lays out its list to check which sections are
 * shown and which are not. It then clicks the step-by-step button without file holder and the
 * chain adviser button. For each, it reads the next started intent from the activity's shadow to
 * check the target screen and extra.
 */
package com.zenrarix.app.feature.tools.schaerfen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.FromMain
import com.zenrarix.app.R
import com.zenrarix.app.feature.tools.manuals.AnleitungActivity
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J31: the sharpening guide lists its sections; the step-by-step buttons open the guide with or without file holder. */
@RunWith(RobolectricTestRunner::class)
class SharpenerTest {

    /**
     * Collects texts depth first from visible, non-blank TextViews; any hidden view cuts off its
     * whole subtree.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun sectionsAndStepByStepGuides() {
        VUHandler.setCurrentVU(VU_DE())
        val activity = FromMain.tool(R.string.sharpen_saw_chain, SharpenerActivity::class.java)
        // Runs pending main-looper work so the list is filled before it is measured.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The exact 1080×4000 measure and layout attach the rows that texts() walks.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        val shown = texts(list)
        // containsAll ignores order and extra texts; two expected labels come from string
        // resources, so they match whatever language is active.
        assertTrue(shown.toString(), shown.containsAll(listOf("Using the sharpener", "Step-by-step guides",
            activity.getString(R.string.sharpeners_with_holder), activity.getString(R.string.chain_adviser))))
        // No brochure link and no accessory category in this country: neither row is offered.
        assertTrue(shown.toString(), !shown.contains("Safety brochure") && !shown.contains("Fitting accessories"))

        activity.findViewById<View>(R.id.button_ersatzteile_ohne_feilenhalter)!!.performClick()
        // nextStartedActivity takes the oldest intent from the shadow's queue, so each click is
        // checked against its own intent.
        val guide = shadowOf(activity).nextStartedActivity
        assertEquals(AnleitungActivity::class.java.name, guide.component!!.className)
        // -1 as the default makes a missing EXTRA_TYPE fail this assertion.
        assertEquals(AnleitungActivity.EXTRA_TYPE_OHNE_FEILENHALTER, guide.getIntExtra(AnleitungActivity.EXTRA_TYPE, -1))

        activity.findViewById<View>(R.id.buttonSchienenberater)!!.performClick()
        // The adviser activity is checked by its fully qualified class name as a string.
        assertEquals("com.zenrarix.app.feature.tools.schienenberater.SchienenberaterActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
