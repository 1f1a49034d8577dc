/*
 * Robolectric test of opening the story player by handle: the launcher starts the handler
 * activity, which loads the story page for the SDK's account and base URL. The test then feeds
 * messages into the page's JavaScript bridge. It checks that a seen event reaches the story
 * callback, that a progress value is stored for the story, and that a second launch leaves out the
 * tutorial flag.
 */
package com.calbedex.android_sdk

import android.app.Activity
import com.calbedex.android_sdk.ui.slider.CalbedexMeHandlerActivity
import com.calbedex.android_sdk.ui.view.StorifymeWebView
import java.util.zip.CRC32
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.JavaScriptBridgeBase
import player.StorifymeManager
import sdk.StoryCallback
import sdk.StorifymeSdk
import story.StoryEntity

@RunWith(RobolectricTestRunner::class)
class PreviewStoryByHandleLauncherTest {

    /**
     * Takes the intent the host started and builds the player from it, so the launch path itself
     * is what runs.
     */
    private fun open(host: Activity, handle: String): CalbedexMeHandlerActivity {
        PreviewStoryByHandleLauncher.INSTANCE.launch(host, handle)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CalbedexMeHandlerActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CalbedexMeHandlerActivity::class.java, intent).setup().get()
    }

    private fun loadedUrl(player: Activity) =
        shadowOf(player.findViewById<StorifymeWebView>(R.id.calbedex_story_web_view)).lastLoadedUrl

    @Test
    fun launcherOpensThePlayerOnTheStoryOfTheHandle() {
        val opened = mutableListOf<StoryEntity>()
        // Account acc42 and this base URL make up the loaded URL; the callback records each opened
        // story.
        StorifymeSdk.initialize(RuntimeEnvironment.getApplication(), "acc42", "https://stories.test/").storyCallback =
            object : StoryCallback {
                override fun onStoryOpened(story: StoryEntity, position: Int) { opened.add(story) }
            }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        val player = open(host, "spring-tips")
        assertEquals("https://stories.test/stories/acc42/spring-tips?platform=android&show_tutorial=true", loadedUrl(player))
        // the story id is the CRC-32 of the handle without the final XOR
        val crc = CRC32().apply { update("spring-tips".toByteArray()) }.value
        assertEquals(crc xor 0xFFFFFFFFL, player.storyId)

        // the page reports the story as seen through the JavaScript bridge
        val web = player.findViewById<StorifymeWebView>(R.id.calbedex_story_web_view)
        (shadowOf(web).getJavascriptInterface(JavaScriptBridgeBase.NAME) as JavaScriptBridgeBase)
            .postMessage("""{"event":"seen","story":4711}""")
        // The bridge event is handled through the main looper, so the looper must run before the
        // callback list is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(4711L, opened.single().story.storyId)
        // progress comes as a JSON number with decimals
        (shadowOf(web).getJavascriptInterface(JavaScriptBridgeBase.NAME) as JavaScriptBridgeBase)
            .postMessage("""{"event":"progress","data":{"current":2.5}}""")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The progress 2.5 is stored as 2, with the fraction dropped.
        assertEquals(2, StorifymeManager.instance.getProgress(player.storyId!!))

        // the tutorial is shown only on the first story
        assertEquals("https://stories.test/stories/acc42/autumn?platform=android", loadedUrl(open(host, "autumn")))
    }
}
