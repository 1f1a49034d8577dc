/*
 * Tests the video guides reached from MainActivity's drawer through the tools screen, for the
 * German and Canadian regions. A video API replacement server and a YouTube replacement server
 * start once for the class, before the Application builds its clients, and are stopped afterwards.
 * There, YoutubeClient's static URL and key are also restored. openFromTools stores the region
 * preferences, opens MainActivity and its drawer, and uses tap() to open the tools screen and then
 * a tool. Each tap builds the next activity from the intent the previous one started. row() polls
 * until a text is shown, so list checks run only after the data has arrived.
 */
package com.zenrarix.app.feature.tools.videos

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.VideoApiSettings
import com.zenrarix.app.classes.network.YoutubeClient
import com.zenrarix.app.feature.tools.ToolsActivity
import com.zenrarix.stubs.VideoApiReplacementServer
import com.zenrarix.stubs.YoutubeReplacementServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * J33 from the drawer's tools: the video guides of the region's rubric from the video API, which the Application
 * signs in to with the credentials of its settings (J42); Canada's guides are YouTube playlists.
 */
@RunWith(RobolectricTestRunner::class)
class VideoanleitungTest {
    /**
     * The servers live for the whole class, since they must exist before the Application creates
     * its clients.
     */
    companion object {
        private lateinit var videos: VideoApiReplacementServer
        private lateinit var youtube: YoutubeReplacementServer
        /**
         * Read when the companion initializes, before servers() replaces it, so stop() can put
         * back the client's own URL.
         */
        private val youtubeUrl = YoutubeClient.baseUrl

        /** Before the Application starts, which creates the video API client with these settings. */
        @BeforeClass
        @JvmStatic
        fun servers() {
            videos = VideoApiSettings.start()
            youtube = YoutubeReplacementServer("yt-key")
            // The YouTube stub gets one playlist, "Chainsaw basics", holding one video whose id
            // yt0000001 the Canada test expects in the watch URL.
            youtube.addPlaylist("UC6zLc77igguEwVYde_czMJQ", "PLchainsaws", "Chainsaw basics", "yt0000001", "Starting the chainsaw")
            YoutubeClient.baseUrl = youtube.baseUrl()
            YoutubeClient.apiKey = "yt-key"
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            YoutubeClient.baseUrl = youtubeUrl
            // The API key is reset to an empty string after the class.
            YoutubeClient.apiKey = ""
            VideoApiSettings.stop(videos)
            youtube.stop()
        }
    }

    /**
     * Lays the list out, then pairs each visible, non-blank text with the list's direct child it
     * sits under, so a match can be tapped as a whole row. Visibility is checked on each TextView
     * itself, not on its parents.
     */
    private fun rows(list: RecyclerView): List<Pair<String, View>> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = mutableListOf<Pair<String, View>>()
        fun collect(v: View, row: View) {
            if (v.visibility == View.VISIBLE && v is TextView && v.text.isNotBlank()) rows.add(v.text.toString() to row)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), row)
        }
        for (i in 0 until list.childCount) collect(list.getChildAt(i), list.getChildAt(i))
        return rows
    }

    /**
     * Polls for up to 10 s, running main-looper work on each pass, until a row shows exactly this
     * text. The AssertionError lists all texts found at the deadline.
     */
    private fun row(list: RecyclerView, text: String): View {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            rows(list).firstOrNull { it.first == text }?.let { return it.second }
            Thread.sleep(20)
        }
        throw AssertionError("no row $text in ${rows(list).map { it.first }}")
    }

    /**
     * Clicks the row, takes the intent the activity started, and builds the activity it names
     * through a full setup, so the next screen is created and resumed.
     */
    private fun tap(activity: Activity, list: RecyclerView, text: String): Activity {
        row(list, text).performClick()
        val next = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** The region chosen on an earlier start, then MainActivity's drawer, its tools and the tool named [tool]. */
    private fun openFromTools(region: String, tool: String): Activity {
        // The stored language and last known region match the default locale, so only appRegion
        // differs between the tests.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("appRegion", region)
            .putString("appLanguage", Locale.getDefault().language).putString("lastKnownRegion", Locale.getDefault().country).apply()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The drawer is opened without animation so its navigation list can be tapped at once.
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        val tools = tap(main, main.findViewById(R.id.navList)!!, main.getString(R.string.drawer_tools))
        assertEquals(ToolsActivity::class.java, tools.javaClass)
        return tap(tools, tools.findViewById(R.id.R_V)!!, tool)
    }

    @Test
    fun videoGuidesListTheRubricOfTheRegionAndItsVideos() {
        // "Video guides" is the tool's label in the DE region.
        val guides = openFromTools("DE", "Video guides")
        val categories = guides.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waiting for "Sharpening" first makes sure the categories have loaded; otherwise the
        // none() check below would pass on an empty list.
        row(categories, "Sharpening")
        assertTrue(rows(categories).none { it.first == "Brushcutters" })
        val playlist = tap(guides, categories, "Chainsaws")
        // The category row passes its id as the "categoryId" extra; 110 is the expected id for
        // Chainsaws.
        assertEquals(110, playlist.intent.getIntExtra("categoryId", -1))
        val list = playlist.findViewById<RecyclerView>(R.id.recyclerView)!!
        // As above, the wait for a known title comes before the checks on which titles are absent.
        row(list, "Changing the chain")
        val titles = rows(list).map { it.first }
        assertTrue(titles.toString(), "Starting the chainsaw" in titles && "Draft" !in titles && "Sharpening the chain" !in titles)
    }

    @Test
    fun canadaListsTheYoutubePlaylistsAndTheirVideos() {
        // In the CA region the tool is listed as "Youtube Channel" and opens
        // VideoanleitungActivity.
        val guides = openFromTools("CA", "Youtube Channel")
        assertTrue(guides is VideoanleitungActivity)
        val playlist = tap(guides, guides.findViewById(R.id.recyclerView)!!, "Chainsaw basics")
        row(playlist.findViewById(R.id.recyclerView)!!, "Starting the chainsaw").performClick()
        // Tapping a video starts an intent whose data is the YouTube watch URL built from the
        // video's id.
        assertEquals("https://www.youtube.com/watch?v=yt0000001", shadowOf(playlist).nextStartedActivity.data.toString())
    }
}
