/*
 * Robolectric tests of what the Application sets up at start: strings fetched from a translation
 * service, and the version line in settings. A replacement translation server is started before
 * any test and wired in through an endpoint override and system properties, so the Application's
 * start request reaches it; all of this is undone afterwards. The tests open MainActivity's
 * drawer, lay its list out at a fixed size so that rows exist, and read the visible texts from the
 * views.
 */
package com.zenrarix.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import be.lukin.poeditor.POEditorClient
import be.lukin.poeditor.replacement.TranslationExportServer
import com.zenrarix.app.feature.settings.SettingsActivity
import de.brirazo.android.architecture.utils.localization.LanguageHandler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** What the Application sets up from its settings: runtime translations (J39) and the version that settings show (J35). */
@RunWith(RobolectricTestRunner::class)
class AppSetupTest {
    companion object {
        private lateinit var translations: TranslationExportServer

        /** Before the Application starts, which asks the translation service for the device language's strings. */
        @BeforeClass
        @JvmStatic
        fun translationSettings() {
            translations = TranslationExportServer("translation-key").start()
            // One string, drawer_tools, is served for the device's language, which is the language
            // the Application requests.
            translations.putTranslation("app-strings", Locale.getDefault().language, "drawer_tools", "Tools & guides")
            POEditorClient.endpointOverride = translations.endpoint
            // The key and project id match what the server was started and loaded with.
            System.setProperty("translation.api.key", "translation-key")
            System.setProperty("translation.project.id", "app-strings")
        }

        @AfterClass
        @JvmStatic
        fun clearTranslations() {
            System.clearProperty("translation.api.key")
            System.clearProperty("translation.project.id")
            POEditorClient.endpointOverride = null
            translations.stop()
            // the strings stay in LanguageHandler for the next tests otherwise
            LanguageHandler::class.java.getDeclaredField("languageStringsMap").apply { isAccessible = true }.set(null, emptyMap<String, String>())
        }
    }

    /**
     * Idles the main looper for up to 10 s and fails with "timed out" if the condition never
     * holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    /**
     * Visibility is checked only on text views; groups are walked whatever their own visibility.
     */
    private fun texts(v: View): List<String> = when {
        v is TextView && v.visibility == View.VISIBLE -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The drawer opens without animation, and the explicit measure and layout make the
     * RecyclerView create its rows.
     */
    private fun openDrawer(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        val list = main.findViewById<RecyclerView>(R.id.navList)!!
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return main to list
    }

    @Test
    fun drawerShowsTheStringFromTheTranslationService() {
        // The translation arrives asynchronously after start, so the test waits for it before
        // building the drawer.
        waitFor { LanguageHandler.getStringValue("drawer_tools") != null }
        val (_, list) = openDrawer()
        assertTrue(texts(list).toString(), "Tools & guides" in texts(list))
    }

    @Test
    fun settingsShowTheVersionOfTheManifest() {
        val (main, list) = openDrawer()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { main.getString(R.string.drawer_settings) in texts(it) }
        row.performClick()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val items = settings.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Measuring and laying out inside the wait picks up rows that the settings list receives
        // later; the 4000 px height leaves room for all of them.
        waitFor {
            items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            items.layout(0, 0, 1080, 4000)
            texts(items).any { it.startsWith("Zenrarix: ") }
        }
        // Version name 1.0.0 and version code 1, separated by a line break.
        assertEquals("Zenrarix: 1.0.0\nBuild: 1", texts(items).first { it.startsWith("Zenrarix: ") })
    }
}
