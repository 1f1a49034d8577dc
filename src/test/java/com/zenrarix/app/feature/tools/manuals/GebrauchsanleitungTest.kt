/*
 * Tests the manuals tool under Robolectric against a CMS replacement server, plus a PIM
 * replacement server for the product search. The first test sets the region, points FFuFAPI at the
 * CMS and opens the tool through FromMain. It polls until the brochure list fills, lays the list
 * out so rows exist, and checks their visible texts. It then taps a brochure and follows the PDF
 * from the viewer intent's content URI to the file in the cache. The second test goes from a
 * product search through the result list and the manual screen to the manual's PDF. Each test sets
 * the static base URLs, credentials and website it needs, and tearDown stops the CMS server.
 */
package com.zenrarix.app.feature.tools.manuals

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.R
import de.zenrarix.module.eba.network.CmsServer
import de.zenrarix.module.eba.network.FFuFAPI
import com.zenrarix.app.FromMain
import com.zenrarix.app.feature.search.SearchResultActivity
import com.zenrarix.app.ui.ProductSearchView
import com.zenrarix.stubs.PimReplacementServer
import de.zenrarix.module.eba.ui.EbaActivity
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J30: the manuals tool lists the brochures of the CMS that have a PDF; its product search opens a manual (J37). */
@RunWith(RobolectricTestRunner::class)
class GebrauchsanleitungTest {

    /**
     * One CMS server per test instance: each test calls start() and uses its return value as
     * FFuFAPI's base URL, and tearDown stops it.
     */
    private val cms = CmsServer()

    /**
     * Runs after every test, including failed ones, so no server is left running into the next
     * test.
     */
    @After
    fun tearDown() = cms.stop()

    /** FileProvider keeps its roots in a static cache; each test has cache directories of its own. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Walks the view tree depth first and collects the text of each visible, non-blank TextView. A
     * view that is not VISIBLE is skipped together with all its children. The result keeps tree
     * order, and the ordered assertion below relies on that.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun brochuresWithAPdfAreListed() {
        VUHandler.setCurrentVU(VU_DE())
        // The CMS is set as the API base before the tool opens, because the activity starts
        // loading as soon as it is created.
        FFuFAPI.baseUrl = cms.start()
        val activity = FromMain.tool(R.string.menu_manuals, GebrauchsanleitungActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The loop waits at most 10 s for the list to hold more than two items. Each pass runs the
        // main looper's pending work and then sleeps, giving background network threads time to
        // answer. On a timeout the item count assertion below fails.
        val end = System.currentTimeMillis() + 10_000
        while (list.adapter!!.itemCount <= 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // An exact 1080×4000 measure and layout make the RecyclerView bind and attach its rows;
        // without them it has no children and texts() finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // 0000000551 has no PDF and gets no row; the brochures label shows once there are brochures.
        assertEquals(4, list.adapter!!.itemCount)
        val shown = texts(list)
        // Only the expected strings are kept, in their shown order, so other texts do not matter;
        // the assertion message holds every collected text.
        assertEquals(shown.toString(), listOf("Brochures", "Garden catalogue", "Forest catalogue"), shown.filter { it in listOf("Brochures", "Garden catalogue", "Forest catalogue") })

        // A tap downloads the brochure (its link resolves against the website) and hands it to a PDF viewer.
        VUHandler.get().website = cms.baseUrl().removeSuffix("/")
        // The shadow package manager gets an activity with an ACTION_VIEW filter for
        // application/pdf, so the viewer intent has an activity to resolve to.
        val pdfViewer = ComponentName("pdf.viewer", "pdf.viewer.View")
        shadowOf(activity.packageManager).addActivityIfNotPresent(pdfViewer)
        shadowOf(activity.packageManager).addIntentFilterForActivity(pdfViewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf"))
        // The row is found by its title, then the loop climbs parents until it reaches the list's
        // direct child. The click then lands on the row view rather than on the inner TextView.
        var row: View = textViews(list).first { it.text.toString() == "Forest catalogue" }
        while (row.parent !== list) row = row.parent as View
        row.performClick()
        // the viewer's intent (a screen intent without an action started meanwhile is passed over)
        val viewer = FromMain.started(activity) { it.action != null }
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("content://com.zenrarix.app.provider", viewer.data.toString().substringBeforeLast("/").substringBeforeLast("/"))
        // The file is read from the external cache directory, or the internal one when that is
        // null, using the URI's last segment as its name.
        val pdf = File(activity.externalCacheDir ?: activity.cacheDir, viewer.data!!.lastPathSegment!!).readText()
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Forest catalogue"))
    }

    @Test
    fun searchedProductOpensItsOperatingManualPdf() {
        // The PIM server accepts the user "app" with the password "secret", and the three API
        // fields below are set to the same values.
        val pim = PimReplacementServer("app", "secret")
        API.pimLinkApi = pim.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        FFuFAPI.baseUrl = cms.start()
        VUHandler.get().website = cms.baseUrl().removeSuffix("/")
        val pdfViewer = ComponentName("pdf.viewer", "pdf.viewer.View")
        val manuals = FromMain.tool(R.string.menu_manuals, GebrauchsanleitungActivity::class.java)
        shadowOf(manuals.packageManager).addActivityIfNotPresent(pdfViewer)
        shadowOf(manuals.packageManager).addIntentFilterForActivity(pdfViewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf"))
        // FromMain.layOut is given the list, and the query view is then looked up inside the list
        // it returns.
        val list = FromMain.layOut(manuals.findViewById(R.id.recyclerView)!!)
        // The second argument submits the query at once, which is what moves on to
        // SearchResultActivity.
        list.findViewById<ProductSearchView>(R.id.rowSearchView)!!.setQuery("MS 170", true)

        // the products with a manual; a tap opens the manual, whose menu downloads its PDF (J37)
        val results = FromMain.next(manuals, SearchResultActivity::class.java)
        val resultList = results.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits until a laid-out result list shows "MS 170"; only then does the tap go to an
        // existing row.
        FromMain.waitFor { "MS 170" in FromMain.texts(FromMain.layOut(resultList)) }
        FromMain.row(resultList, "MS 170").performClick()
        val eba = FromMain.next(results, EbaActivity::class.java)
        // The manual's first chapter is awaited before the menu is used.
        FromMain.waitFor { "1. Starting the engine" in FromMain.texts(FromMain.layOut(eba.findViewById(R.id.recyclerView)!!)) }
        shadowOf(eba).clickMenuItem(1341)
        // Only an ACTION_VIEW intent is accepted, so other screens started meanwhile are passed
        // over.
        val viewer = FromMain.started(eba) { it.action == Intent.ACTION_VIEW }
        assertEquals("application/pdf", viewer.type)
        val pdf = File(eba.externalCacheDir ?: eba.cacheDir, viewer.data!!.lastPathSegment!!).readText()
        assertTrue(pdf, pdf.contains("Operating manual MS 170"))
        pim.stop()
    }

    /**
     * Same walk as texts(), but it returns the TextViews themselves so a caller can climb from one
     * to its row.
     */
    private fun textViews(view: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) textViews(view.getChildAt(i), out)
        return out
    }
}
