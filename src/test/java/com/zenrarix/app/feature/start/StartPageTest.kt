/*
 * Tests MainActivity's start tab against a CMS stub: the news pages, the teaser shortcuts, and the
 * API-version banner. setUp must run before MainActivity is built: it selects the German VU and
 * points FFuFAPI at the stub. News loads asynchronously, so the tests poll with the main looper
 * for up to 10 s before asserting. The shortcut test also stands up a PIM stub for the catalogue
 * that the Viking teaser opens.
 */
package com.zenrarix.app.feature.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenrarix.app.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrarix.app.R
import com.zenrarix.app.module.connect.data.SupportedApiVersion
import de.zenrarix.module.shared.network.ApiVersionHandler
import com.zenrarix.app.feature.about.ImpressumMvrxActivity
import com.zenrarix.app.feature.tools.gemischrechner.GemischrechnerActivity
import com.zenrarix.app.feature.tools.manuals.GebrauchsanleitungActivity
import com.zenrarix.app.feature.tools.schaerfen.SharpenerActivity
import com.zenrarix.stubs.PimReplacementServer
import de.zenrarix.module.eba.network.CmsServer
import de.zenrarix.module.eba.network.FFuFAPI
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartPageTest {

    /**
     * JUnit builds a new test instance for each test, so every test gets its own CMS stub, started
     * in setUp and stopped in tearDown.
     */
    private val cms = CmsServer()

    @Before
    fun setUp() {
        VUHandler.setCurrentVU(VU_DE())
        FFuFAPI.baseUrl = cms.start()
    }

    @After
    fun tearDown() = cms.stop()

    /**
     * Same visibility-filtered depth-first walk as in the other tests, collecting the texts as
     * strings.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun startTabShowsTheNewsOfTheCms() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val end = System.currentTimeMillis() + 10_000
        while (!texts(main.window.decorView).contains("New battery range") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).contains("New battery range"))
        val pager = main.findViewById<ViewPager>(R.id.pager)!!
        // Two pages are expected from the stub's own news, before any teasers are added.
        assertEquals(2, pager.adapter!!.count)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // dropLast(1) removes the trailing NUL, so the first check compares the exact sentence;
        // the second also accepts a longer text that starts with it.
        assertTrue(texts(main.window.decorView).contains("Service your saw before winter.\u0000".dropLast(1)) ||
            texts(main.window.decorView).any { it.startsWith("Service your saw before winter.") })
    }

    @Test
    fun teaserShortcutsOpenTheToolsTheImprintAndTheCatalogue() {
        val pim = PimReplacementServer("app", "secret")
        API.pimLinkApi = pim.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        // linkedMapOf keeps insertion order, so entry i is the i-th added teaser, shown on pager
        // page 2 + i. A null screen means no activity start is expected.
        val shortcuts = linkedMapOf(
            "gemischrechner" to GemischrechnerActivity::class.java,
            "menu_manuals" to GebrauchsanleitungActivity::class.java,
            "sharpen_saw_chain" to SharpenerActivity::class.java,
            "disclaimer" to ImpressumMvrxActivity::class.java,
            "unknown_key" to null,
            "products_viking" to null)
        // Each teaser gets the headline "Teaser <key>" and passes the key as its shortcut.
        for (key in shortcuts.keys) cms.addNews("Teaser $key", "Open $key.", key)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val pager = main.findViewById<ViewPager>(R.id.pager)
        val end = System.currentTimeMillis() + 10_000
        // Waits for the two default pages plus all six teasers, that is 8 pages.
        while ((pager?.adapter?.count ?: 0) < 2 + shortcuts.size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shortcuts.entries.forEachIndexed { i, (key, screen) ->
            pager!!.currentItem = 2 + i
            shadowOf(Looper.getMainLooper()).idle()
            // The pager holds only pages near the current one as children, so the page is found by
            // its headline.
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.bottomText)!!.text.toString() == "Teaser $key" }
            page.findViewById<View>(R.id.linear_layout)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the recorded start, so each click is checked on its
            // own. For unknown_key and products_viking the expected value is null, meaning nothing
            // was started.
            assertEquals(key, screen?.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        // products_viking opens the catalogue tab in Viking mode
        assertEquals(R.id.tab_products, main.findViewById<BottomNavigationView>(R.id.tabs)!!.selectedItemId)
        assertTrue(main.selectViking)
        assertNull(shadowOf(main).nextStartedActivity)
        // the catalogue shows the Viking range (J3)
        val catalogue = main.findViewById<RecyclerView>(R.id.list)!!
        val until = System.currentTimeMillis() + 10_000
        while ((catalogue.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        catalogue.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        catalogue.layout(0, 0, 1080, 1920)
        // In Viking mode the catalogue is expected to list only the "Lawn mowers" entry from the
        // PIM stub.
        assertEquals(listOf("Lawn mowers"), texts(catalogue))
        pim.stop()
    }

    @Test
    fun deprecatedApiVersionShowsTheBannerThatLeadsToTheStore() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Hidden until a version status arrives.
        val banner = main.findViewById<View>(R.id.not_supported_this_version)!!
        assertEquals(View.GONE, banner.visibility)
        // Only the entry of API version 2 counts.
        ApiVersionHandler.updateStatus(listOf(SupportedApiVersion(version = "1", isDeprecated = true)))
        // The banner reacts to updateStatus right away, without idling the looper.
        assertEquals(View.GONE, banner.visibility)
        ApiVersionHandler.updateStatus(listOf(SupportedApiVersion(version = "2", isDeprecated = true)))
        assertEquals(View.VISIBLE, banner.visibility)
        main.findViewById<View>(R.id.imageBackground)!!.performClick()
        // The banner's background opens the app's store page as a market: URI.
        assertEquals("market://details?id=com.zenrarix.app", shadowOf(main).nextStartedActivity.data.toString())
    }
}
