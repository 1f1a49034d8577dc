/*
 * Opens SharedRowsActivity and reads back every TextView's text, switches the default locale to
 * check which VU object VUHandler picks and which country it reports, and runs LanguageHandler
 * against a local TranslationExportServer reached through POEditorClient.endpointOverride, polling
 * until a translation arrives or ten seconds pass. Default locale and endpointOverride are
 * process-wide, so tearDown puts both back after each test.
 */
package de.zenrarix.module.shared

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
import org.robolectric.RuntimeEnvironment
import be.lukin.poeditor.POEditorClient
import be.lukin.poeditor.replacement.TranslationExportServer
import de.brirazo.android.architecture.utils.localization.LanguageHandler
import de.brirazo.android.architecture.utils.localization.LocalizeResources
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_AT
import de.zenrarix.module.shared.vu.VU_FR
import de.zenrarix.module.shared.vu.VU_GB
import de.zenrarix.module.shared.vu.VU_ZA
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SharedModuleTest {

    private val context: Context = RuntimeEnvironment.application
    /**
     * Read when the test instance is created, which JUnit does once per test, so tearDown restores
     * the locale that test began with.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
        // A static override left set would send every later client in the process to a server that
        // has already stopped.
        POEditorClient.endpointOverride = null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openRows(): List<String> {
        val activity = Robolectric.buildActivity(SharedRowsActivity::class.java).setup().get()
        val recyclerView = activity.binding.recyclerView
        // RecyclerView only creates row views during layout, so without this measure and layout
        // pass texts() would find no rows.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 1080, 1920)
        assertEquals(4, recyclerView.adapter!!.itemCount)
        return texts(recyclerView)
    }

    @Test
    fun bindingScreenShowsRowsOfTheSharedItems() {
        val shown = openRows()
        assertTrue(shown.toString(), shown.containsAll(listOf("Overline", "Headline", "Plain text row", "Forward row")))
        // Four adapter items yield five texts; the one not listed here is the title row's
        // network_error string, which the translation test looks for.
        assertEquals(shown.toString(), 5, shown.size)
    }

    @Test
    fun vuIsPickedByTheLocaleCountry() {
        // the app's AnalyticsTracker reports each chosen country as a user property
        fun country() = FirebaseAnalytics.getInstance(context).userProperties["country"]
        Locale.setDefault(Locale.FRANCE)
        // get() returns what the latest initializeVU chose, so each locale change is followed by a
        // new initializeVU.
        VUHandler.initializeVU()
        assertTrue(VUHandler.get() is VU_FR)
        assertEquals("FR", VUHandler.get().region)
        assertEquals("fr", country())

        Locale.setDefault(Locale("de", "AT"))
        VUHandler.initializeVU()
        assertTrue(VUHandler.get() is VU_AT)
        assertEquals("at", country())

        // southern African countries share the ZA organisation; unknown countries get GB
        Locale.setDefault(Locale("en", "NA"))
        VUHandler.initializeVU()
        assertTrue(VUHandler.get() is VU_ZA)
        assertEquals("za", country())
        Locale.setDefault(Locale.US)
        VUHandler.initializeVU()
        assertTrue(VUHandler.get() is VU_GB)
        assertEquals("gb", country())
    }

    private fun awaitTranslation(key: String): String? {
        // Loading runs on Dispatchers.IO, so this polls every 50 ms for up to ten seconds, idling
        // the main looper so work posted back to it runs; on timeout it gives null, so the
        // rejected-export test always waits the full ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            LanguageHandler.getStringValue(key)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun translationFromTheExportServiceShowsThroughLocalizeResources() {
        val server = TranslationExportServer("test-token").start()
        try {
            // The term is stored under the default locale's language only; the test relies on
            // LanguageHandler requesting that same code.
            val language = Locale.getDefault().language
            server.putTranslation("4711", language, "network_error", "Keine Verbindung (übersetzt)")
            POEditorClient.endpointOverride = server.endpoint
            // Token and project id match the server's token and the putTranslation call; the
            // server rejects any other token.
            LanguageHandler.initialize(context, CoroutineScope(Dispatchers.IO), "test-token", "4711", emptyMap())

            assertEquals("Keine Verbindung (übersetzt)", awaitTranslation("network_error"))
            val resources = LocalizeResources(context, context.resources)
            assertEquals("Keine Verbindung (übersetzt)", resources.getString(R.string.network_error))
            // the bases serve their resources through LocalizeResources, so screens show it
            assertTrue(openRows().contains("Keine Verbindung (übersetzt)"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun rejectedExportKeepsTheUntranslatedString() {
        val server = TranslationExportServer("other-token").start()
        try {
            server.putTranslation("4711", Locale.getDefault().language, "error_repeat_short", "Nochmal")
            POEditorClient.endpointOverride = server.endpoint
            // "wrong-token" differs from the server's "other-token", so the export answer carries
            // status fail and POEditorClient throws instead of returning a file URL.
            LanguageHandler.initialize(context, CoroutineScope(Dispatchers.IO), "wrong-token", "4711", emptyMap())

            assertNull(awaitTranslation("error_repeat_short"))
            // With no translation loaded, the string resource's own value comes back.
            assertEquals("Retry", LocalizeResources(context, context.resources).getString(R.string.error_repeat_short))
        } finally {
            server.stop()
        }
    }
}
