package com.zenrarix.app.feature.tools.videos

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrobex.api.BelroBexApiClient
import com.zenrarix.app.R
import com.zenrarix.stubs.VideoApiReplacementServer
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J33: the video guides list the categories of the region's rubric; a category lists its videos. */
@RunWith(RobolectricTestRunner::class)
class VideoanleitungTest {
    private lateinit var server: VideoApiReplacementServer

    @Before
    fun setUp() {
        server = VideoApiReplacementServer("app-client", "client-secret", "user@example.com", "pw", 300_000)
        BelroBexApiClient.apiBaseUrl = server.baseUrl()
        BelroBexApiClient.tokenUrl = server.tokenUrl()
        BelroBexApiClient::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, null)
        BelroBexApiClient.getInstance().init("app-client", "client-secret", "user@example.com", "pw")
        VUHandler.setCurrentVU(object : VU_DE() { init { videoRubric = 100 } })
        Realm.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.stop()

    private fun rowViews(list: RecyclerView): List<Pair<String, View>> {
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

    private fun waitForRow(activity: Activity, text: String): View? {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            rowViews(list).firstOrNull { it.first == text }?.let { return it.second }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun categoriesOfTheRubricOpenTheirVideos() {
        val guides = Robolectric.buildActivity(VideoanleitungActivity::class.java).setup().get()
        val chainsaws = waitForRow(guides, "Chainsaws")!!
        assertTrue(waitForRow(guides, "Sharpening") != null)

        chainsaws.performClick()
        val open = shadowOf(guides).nextStartedActivity
        assertEquals(VideoanleitungPlaylistActivity::class.java.name, open.component!!.className)
        assertEquals(110, open.getIntExtra("categoryId", -1))

        val playlist = Robolectric.buildActivity(VideoanleitungPlaylistActivity::class.java, open).setup().get()
        assertTrue(waitForRow(playlist, "Starting the chainsaw") != null)
        val titles = rowViews(playlist.findViewById(R.id.recyclerView)!!).map { it.first }
        assertTrue(titles.toString(), titles.containsAll(listOf("Starting the chainsaw", "Changing the chain")))
        assertTrue(titles.toString(), "Draft" !in titles && "Sharpening the chain" !in titles)
    }
}
