/*
 * Runs the garden assistant overview and theme screens against a local GardenAssiServer. The
 * server's base URL goes into API.gardenAssistantBaseURL before each test, and the current country
 * is set through VUHandler. With DE the overview is expected to list themes, with FR to show a
 * notice, and with AT to open its single theme directly. Analytics events are counted when the
 * instance is built, so only events logged afterwards are compared. waitFor drains the main looper
 * in real time until network results arrive, and rows then collects the visible texts of the
 * laid-out list.
 */
package de.zenrarix.module.gardenassistant

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import de.brirazo.zenrarix.gartenassi.GardenAssiServer
import de.zenrarix.module.gardenassistant.ui.GardenAssiOverviewActivity
import de.zenrarix.module.gardenassistant.ui.GardenAssiThemeActivity
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_AT
import de.zenrarix.module.shared.vu.VU_DE
import de.zenrarix.module.shared.vu.VU_FR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J38: the overview lists the themes of the country from the garden assistant API; a theme opens with its articles. */
@RunWith(RobolectricTestRunner::class)
class GardenAssiOverviewActivityTest {
    private val server = GardenAssiServer()
    private val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
    /**
     * Captured when the test instance is built, so drop(eventsBefore) leaves only events logged by
     * this test.
     */
    private val eventsBefore = analytics.loggedEvents.size

    @Before
    fun setUp() {
        API.gardenAssistantBaseURL = server.start()
        // DE is the default country; the second test replaces it before each launch.
        VUHandler.setCurrentVU(VU_DE())
    }

    @After
    fun tearDown() = server.stop()

    private fun rows(list: RecyclerView): List<String> {
        // A 6000 pixel height lets longer lists fit, so rows further down are bound and collected.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v.visibility == View.VISIBLE && v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        for (i in 0 until list.childCount) collect(list.getChildAt(i))
        return texts
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        // Polls for up to 10 seconds of real time with 20 ms sleeps between looper drains, and
        // does not fail on timeout.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Applies the Material theme before setup(); the optional intent carries extras such as the
     * theme id into the started activity.
     */
    private fun <T : android.app.Activity> start(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun overviewListsTheThemesAndOpensOneWithItsArticles() {
        val overview = start(GardenAssiOverviewActivity::class.java)
        val list = overview.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waiting for any adapter item makes the assertions run only after the themes have loaded.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // the app's AnalyticsTracker logs the screen view
        assertEquals(listOf("screenView screenName=/guide/garden-assistant"), analytics.loggedEvents.drop(eventsBefore))

        val rows = rows(list)
        // takeLast(4) ignores whatever texts come before the theme rows; the three themes are
        // followed by See more.
        assertEquals(listOf("Hedges and shrubs", "Lawn care", "Vegetable garden", "See more"), rows.takeLast(4))
        assertEquals(false, rows.contains("Garden in winter"))

        // Picks the first attached row that has the Lawn care text anywhere in its subtree and
        // clicks it; the resulting intent must carry themeId 1.
        val lawn = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> row.findViewWithText("Lawn care") }
        lawn.performClick()
        val open = shadowOf(overview).nextStartedActivity
        assertEquals(GardenAssiThemeActivity::class.java.name, open.component!!.className)
        assertEquals(1L, open.getLongExtra("themeId", 0))

        val theme = start(GardenAssiThemeActivity::class.java, open)
        val themeList = theme.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The theme screen loads its own data, so the test waits until the Mowing row, one of the
        // last two rows, is present.
        waitFor { rows(themeList).contains("Mowing") }
        val themeRows = rows(themeList)
        assertEquals("Lawn care", themeRows[1])
        // The articles heading is found through its string resource, and the four texts after it
        // are three articles followed by See more.
        val articles = themeRows.indexOf(theme.getString(R.string.tools_garden_assistant_articles))
        assertEquals(listOf("Fertilising in spring", "When to mow", "Watering", "See more"), themeRows.subList(articles + 1, articles + 5))
        assertEquals(listOf("Mowing", "Scarifying"), themeRows.takeLast(2))
    }

    @Test
    fun aCountryWithoutThemesGetsANoticeAndOneWithASingleThemeOpensIt() {
        // FR is expected to have no themes, so loading ends in a dialog whose message view holds
        // the no-results string.
        VUHandler.setCurrentVU(VU_FR())
        val empty = start(GardenAssiOverviewActivity::class.java)
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals(empty.getString(R.string.gardenassistant_no_results), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        VUHandler.setCurrentVU(VU_AT())
        val single = start(GardenAssiOverviewActivity::class.java)
        // With a single theme the overview finishes itself after opening that theme, so
        // isFinishing is the signal to wait for; the intent carries id 5 and the theme title.
        waitFor { single.isFinishing }
        val open = shadowOf(single).nextStartedActivity
        assertEquals(GardenAssiThemeActivity::class.java.name, open.component!!.className)
        assertEquals(5L, open.getLongExtra("themeId", 0))
        assertEquals("Lawn care", open.getStringExtra("themeTitle"))
    }

    /**
     * Depth-first search for an exact text match in this view or any of its descendants.
     */
    private fun View.findViewWithText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) || (this is ViewGroup && (0 until childCount).any { getChildAt(it).findViewWithText(text) })
}
