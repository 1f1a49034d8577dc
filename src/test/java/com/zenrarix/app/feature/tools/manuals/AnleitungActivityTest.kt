package com.zenrarix.app.feature.tools.manuals

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenrarix.app.FromMain
import com.zenrarix.app.R
import com.zenrarix.app.feature.tools.schaerfen.SharpenerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J31: the sharpening guide's rows open the step-by-step guide: five steps with a file holder and seven without; each page is numbered. */
@RunWith(RobolectricTestRunner::class)
class AnleitungActivityTest {

    /** MainActivity → tools → sharpening guide → the guide's step-by-step button. */
    private fun open(button: Int): AnleitungActivity {
        val sharpener = FromMain.tool(R.string.sharpen_saw_chain, SharpenerActivity::class.java)
        FromMain.layOut(sharpener.findViewById(R.id.recyclerView)!!)
        sharpener.findViewById<View>(button)!!.performClick()
        val activity = FromMain.next(sharpener, AnleitungActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun stepsWithAndWithoutFileHolder() {
        val with = open(R.id.button_ersatzteile_mit_feilenhalter)
        val tabs = with.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(5, tabs.tabCount)
        assertEquals("Step 5", tabs.getTabAt(4)!!.text.toString())

        val without = open(R.id.button_ersatzteile_ohne_feilenhalter)
        assertEquals(7, without.findViewById<TabLayout>(R.id.tabs)!!.tabCount)
        val pager = without.findViewById<ViewPager>(R.id.container)!!
        pager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val headlines = (0 until pager.childCount).mapNotNull { pager.getChildAt(it).findViewById<TextView>(R.id.textHeadline)?.text?.toString() }
        assertTrue(headlines.toString(), headlines.contains("Step 4"))
    }
}
