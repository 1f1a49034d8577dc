/*
 * Tests the step-by-step sharpening guide reached from MainActivity through the tools and
 * SharpenerActivity. One button opens it with a file holder and another without. The tests check
 * the number of step tabs, the step numbering on tabs and pages, and what a step's image and video
 * button start. A video stub is started once for the whole class, before the Application is
 * created, and stopped after the last test.
 */
package com.zenrarix.app.feature.tools.manuals

import android.os.Looper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenrarix.app.FromMain
import com.zenrarix.app.R
import com.zenrarix.app.VideoApiSettings
import com.zenrarix.app.feature.images.ImageDetailActivity
import com.zenrarix.app.feature.tools.schaerfen.SharpenerActivity
import com.zenrarix.app.ui.TagImageView
import com.zenrarix.stubs.VideoApiReplacementServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J31: the sharpening guide's rows open the step-by-step guide: five steps with a file holder and seven without; each page is numbered. */
@RunWith(RobolectricTestRunner::class)
class AnleitungActivityTest {
    companion object {
        private lateinit var videos: VideoApiReplacementServer

        /** Before the Application starts, which creates the video API client with its settings. */
        @BeforeClass
        @JvmStatic
        fun videoApi() {
            videos = VideoApiSettings.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() = VideoApiSettings.stop(videos)
    }

    /** MainActivity → tools → sharpening guide → the guide's step-by-step button. */
    private fun open(button: Int): AnleitungActivity {
        val sharpener = FromMain.tool(R.string.sharpen_saw_chain, SharpenerActivity::class.java)
        FromMain.layOut(sharpener.findViewById(R.id.recyclerView)!!)
        // The given button picks the guide variant, with or without a file holder.
        sharpener.findViewById<View>(button)!!.performClick()
        val activity = FromMain.next(sharpener, AnleitungActivity::class.java)
        // Lets the guide build its tabs and pages before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun stepsWithAndWithoutFileHolder() {
        val with = open(R.id.button_ersatzteile_mit_feilenhalter)
        val tabs = with.findViewById<TabLayout>(R.id.tabs)!!
        // Five tabs with a file holder, labelled from 1, so tab index 4 reads "Step 5".
        assertEquals(5, tabs.tabCount)
        assertEquals("Step 5", tabs.getTabAt(4)!!.text.toString())

        val without = open(R.id.button_ersatzteile_ohne_feilenhalter)
        // Seven steps without the file holder.
        assertEquals(7, without.findViewById<TabLayout>(R.id.tabs)!!.tabCount)
        val pager = without.findViewById<ViewPager>(R.id.container)!!
        // Page index 3 is "Step 4". The pager keeps only nearby pages as children, so the headline
        // is searched among them.
        pager.currentItem = 3
        shadowOf(Looper.getMainLooper()).idle()
        val headlines = (0 until pager.childCount).mapNotNull { pager.getChildAt(it).findViewById<TextView>(R.id.textHeadline)?.text?.toString() }
        assertTrue(headlines.toString(), headlines.contains("Step 4"))
    }

    @Test
    fun stepImageOpensItsPictureAndItsButtonTheStepsVideo() {
        val guide = open(R.id.button_ersatzteile_mit_feilenhalter)
        // Pre-order list of a view and all its descendants, like SettingsActivityTest.views.
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        val step = views(guide.window.decorView)
        // The step image is identified by its tag, which equals the raw resource name of its
        // picture.
        step.filterIsInstance<TagImageView>().first { it.tag == "schaerfen_feilenhalter_0" }.performClick()
        val image = shadowOf(guide).nextStartedActivity
        assertEquals(ImageDetailActivity::class.java.name, image.component!!.className)
        assertEquals("res:///" + guide.resources.getIdentifier("schaerfen_feilenhalter_0", "raw", guide.packageName),
            image.getParcelableExtra<Uri>("DetailActivity:image").toString())

        // The first ImageButton with a tag is the step's video button.
        step.filterIsInstance<ImageButton>().first { it.tag != null }.performClick()
        // Picks the started intent that views a URI, which is the video.
        val video = FromMain.started(guide) { it.action == Intent.ACTION_VIEW }
        // The video link must point into the stub's files path, proving it was built from the
        // stub's base URL.
        assertTrue(video.data.toString(), video.data.toString().startsWith(videos.baseUrl() + "/files/Vd3Sharpen000000000003/"))
    }
}
