/*
 * Exercises the chapter index screen against a local CMS server. The server's base URL is written
 * into FFuFAPI before each test, and the server is stopped afterwards. Results arrive
 * asynchronously, so waitFor polls in real time while draining the main looper until the adapter
 * holds more than one item. rows lays the list out and collects visible texts, which the tests
 * filter with the pattern digit, dot, space to keep only top-level chapter headlines, and search
 * types into the toolbar SearchView. The second test expands a chapter, opens a subchapter, then
 * starts the chapter activity from the captured intent to check its content.
 */
package de.zenrarix.module.eba

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import de.zenrarix.module.eba.network.CmsServer
import de.zenrarix.module.eba.network.FFuFAPI
import de.zenrarix.module.eba.ui.EbaActivity
import de.zenrarix.module.eba.ui.EbaChapterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J37: the manual's chapter index comes from the CMS and the search narrows it. */
@RunWith(RobolectricTestRunner::class)
class EbaActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own server.
     */
    private val cms = CmsServer()

    @Before
    fun startCms() {
        FFuFAPI.baseUrl = cms.start()
    }

    @After
    fun stopCms() = cms.stop()

    private fun rows(list: RecyclerView): List<String> {
        // Exact 1080 by 4000 specs make the list bind only the rows that fit in that height; rows
        // beyond it are not collected.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            // Only visible TextViews with non-blank text count, so hidden views and empty labels
            // drop out; the depth-first walk returns texts in view order.
            if (v.visibility == View.VISIBLE && v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        for (i in 0 until list.childCount) collect(list.getChildAt(i))
        return texts
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for at most 10 seconds of wall-clock time and sleeps 20 ms between looper drains
        // so work on other threads can progress; on timeout it returns quietly and the next
        // assertion fails instead.
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A final drain runs any work posted after the last check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun search(eba: EbaActivity, text: String) {
        val view = eba.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.action_search).actionView as SearchView
        // false sets the query text without submitting it; idling afterwards lets the filtered
        // list be posted.
        view.setQuery(text, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsTheChaptersFromTheCmsAndSearchFiltersThem() {
        val intent = EbaActivity.getEbaIntent(RuntimeEnvironment.getApplication(), "MS 462 C-M", "11420113001")
        val controller = Robolectric.buildActivity(EbaActivity::class.java, intent)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val eba = controller.setup().get()
        val list = eba.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Asserting only once the adapter holds more than one item keeps the checks from running
        // against an unfinished list.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }

        val chapters = listOf("1. About this manual", "2. Safety instructions", "3. Chain lubrication", "4. Storing the machine")
        // The regex keeps single-digit top-level headlines: 2. Safety instructions matches, while
        // 2.2 Refuelling fails because a digit, not a space, follows the first dot.
        assertEquals(chapters, rows(list).filter { it.matches(Regex("\\d\\. .*")) })
        assertEquals(true, rows(list).contains("MS 462 C-M"))

        // The queries expect case-insensitive matching against chapter text, not only titles:
        // REFUEL finds chapter 2 and pump finds chapter 3 although neither word is in their
        // headlines, and an empty query restores all four chapters.
        search(eba, "REFUEL")
        assertEquals(listOf("2. Safety instructions"), rows(list).filter { it.matches(Regex("\\d\\. .*")) })
        search(eba, "pump")
        assertEquals(listOf("3. Chain lubrication"), rows(list).filter { it.matches(Regex("\\d\\. .*")) })
        search(eba, "no such text")
        assertEquals(emptyList<String>(), rows(list).filter { it.matches(Regex("\\d\\. .*")) })
        search(eba, "")
        assertEquals(chapters, rows(list).filter { it.matches(Regex("\\d\\. .*")) })
    }

    private fun rowView(list: RecyclerView, text: String): View {
        // rows is called only for its measure and layout, so the rows exist as children before
        // they are searched.
        rows(list)
        fun has(v: View): Boolean = (v is TextView && v.text.toString() == text) || (v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) })
        // first throws if no attached row contains the exact text, which fails the test.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { has(it) }
    }

    @Test
    fun aSubchapterOpensTheChapterWithItsText() {
        val intent = EbaActivity.getEbaIntent(RuntimeEnvironment.getApplication(), "MS 462 C-M", "11420113001")
        val controller = Robolectric.buildActivity(EbaActivity::class.java, intent)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val eba = controller.setup().get()
        val list = eba.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }

        // Clicking the chapter row expands it; idling lets the subchapter rows appear before the
        // second click.
        rowView(list, "2. Safety instructions").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rowView(list, "2.2 Refuelling").performClick()
        val open = shadowOf(eba).nextStartedActivity
        assertEquals(EbaChapterActivity::class.java.name, open.component!!.className)
        // Safety instructions is the second chapter, so a chapterIndex of 1 means chapters are
        // counted from zero.
        assertEquals(1, open.getIntExtra("chapterIndex", -1))

        val chapterController = Robolectric.buildActivity(EbaChapterActivity::class.java, open)
        chapterController.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        val chapter = chapterController.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = rows(chapter.findViewById<RecyclerView>(R.id.recyclerView)!!)
        assertEquals(true, texts.contains("Safety instructions"))
        assertEquals(true, texts.contains("Refuelling"))
        assertEquals(true, texts.contains("Never refuel near an open flame."))
        // a step's text and the list nested in it are shown once each
        assertEquals(listOf("Open the tank cap slowly.", "Let the pressure escape first."), texts.filter { it == "Open the tank cap slowly." || it == "Let the pressure escape first." })
    }
}
