package com.zenrarix.app.feature.tools.manuals

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenrarix.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J31: the sharpening guide has five steps with a file holder and seven without; each page is numbered. */
@RunWith(RobolectricTestRunner::class)
class AnleitungActivityTest {

    private fun open(type: Int): AnleitungActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AnleitungActivity::class.java)
            .putExtra(AnleitungActivity.EXTRA_TYPE, type)
        val activity = Robolectric.buildActivity(AnleitungActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun stepsWithAndWithoutFileHolder() {
        val with = open(AnleitungActivity.EXTRA_TYPE_MIT_FEILENHALTER)
        val tabs = with.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(5, tabs.tabCount)
        assertEquals("Step 5", tabs.getTabAt(4)!!.text.toString())

        val without = open(AnleitungActivity.EXTRA_TYPE_OHNE_FEILENHALTER)
        assertEquals(7, without.findViewById<TabLayout>(R.id.tabs)!!.tabCount)
        val pager = without.findViewById<ViewPager>(R.id.container)!!
        pager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val headlines = (0 until pager.childCount).mapNotNull { pager.getChildAt(it).findViewById<TextView>(R.id.textHeadline)?.text?.toString() }
        assertTrue(headlines.toString(), headlines.contains("Step 4"))
    }
}
