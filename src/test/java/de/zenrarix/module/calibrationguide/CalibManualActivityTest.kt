/*
 * Opens the calibration manual, checks that its pager holds four pages, jumps to the last one and
 * verifies that page's numbered headline and its close button. Idling the main looper after
 * setting currentItem lets the pager create the page before its views are looked up.
 */
package de.zenrarix.module.calibrationguide

import android.os.Looper
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import de.zenrarix.module.calibrationguide.ui.CalibManualActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J36: the manual has four pages; the numbered ones count 1/3 to 3/3 and close the manual. */
@RunWith(RobolectricTestRunner::class)
class CalibManualActivityTest {
    @Test
    fun fourPagesNumberedAndClosable() {
        Realm.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(CalibManualActivity::class.java)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val manual = controller.setup().get()
        val pager = manual.findViewById<ViewPager>(R.id.viewPager)!!
        assertEquals(4, pager.adapter!!.count)
        // Index 3 is the fourth and last page, whose headline carries the suffix (3/3).
        pager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val headline = manual.findViewById<TextView>(R.id.manaelHeadline3)!!
        assertEquals(manual.getString(R.string.calibration_manual_step_three) + " (3/3)", headline.text.toString())
        (headline.parent as android.view.View).findViewById<android.view.View>(R.id.closeManual)!!.performClick()
        // The close button is looked up inside the headline's parent, so it is the one on this
        // page; clicking it must finish the activity.
        assertTrue(manual.isFinishing)
    }
}
