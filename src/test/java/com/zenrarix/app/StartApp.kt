package com.zenrarix.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import be.lukin.poeditor.POEditorClient
import be.lukin.poeditor.replacement.TranslationExportServer
import com.belrobex.api.BelroBexApiClient
import com.google.android.material.tabs.TabLayout
import com.zenrarix.app.classes.network.YoutubeClient
import com.zenrarix.app.feature.product.add.fragments.AddProductSerialNumberSearch
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.stubs.DealerReplacementServer
import com.zenrarix.stubs.PimReplacementServer
import com.zenrarix.stubs.VideoApiReplacementServer
import com.zenrarix.stubs.YoutubeReplacementServer
import com.zenrarix.stubs.connect.ConnectServer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.brirazo.android.architecture.utils.localization.LanguageHandler
import de.brirazo.zenrarix.gartenassi.GardenAssiServer
import de.zenrarix.module.eba.network.CmsServer
import de.zenrarix.module.eba.network.FFuFAPI
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.vu.VUHandler
import io.realm.Realm
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * The program's start under Robolectric (README: "Start"): starts the replacement servers of stubs/ and points the
 * app's settings at them, launches MainActivity as a signed-in user of the region -Dregion (default DE) on a device
 * near Waiblingen, then the screen named by -Dscreen (tab:N, drawer, or an activity class name; -Dplace searches a
 * place on tab 1), taps the texts of -Dclick in turn, prints the texts the last screen shows and saves target/screen.png.
 * Not part of the test run (surefire excludes it); README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartApp.PlaceGeocoder::class])
class StartApp {

    /** Robolectric's geocoder with an answer for the places where the start's dealers are. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        @Implementation
        protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
            PLACES.filterKeys { it.equals(locationName.trim(), ignoreCase = true) }.map { (name, at) ->
                Address(Locale.getDefault()).apply { locality = name; latitude = at.first; longitude = at.second }
            }.take(maxResults)
    }

    companion object {
        private val PLACES = mapOf("Waiblingen" to (48.83 to 9.30), "Stuttgart" to (48.78 to 9.18), "Hamburg" to (53.55 to 9.99))
        private const val USER = "clara@example.com"
        private const val PASSWORD = "Garden2020"
        private lateinit var cms: CmsServer
        private lateinit var dealers: DealerReplacementServer
        private lateinit var connect: ConnectServer
        private lateinit var pim: PimReplacementServer
        private lateinit var videos: VideoApiReplacementServer
        private lateinit var youtube: YoutubeReplacementServer
        private lateinit var garden: GardenAssiServer
        private lateinit var translations: TranslationExportServer

        /** Before the Application starts: its set-up reads the settings (translation key, video API credentials). */
        @BeforeClass
        @JvmStatic
        fun startReplacements() {
            cms = CmsServer()
            FFuFAPI.baseUrl = cms.start()
            dealers = DealerReplacementServer()
            connect = ConnectServer().start()
            connect.addAccount(USER, PASSWORD, "Clara", "Gardener")
            // -DapiDeprecated=true: the Connect API's version 2 is deprecated (the start page's banner after the sync)
            if (System.getProperty("apiDeprecated") == "true") connect.setApiVersion("2", true)
            connect.addMachine(USER, "Chainsaw 250", "Forest saw", "123456789", "1123-200-0000")
            System.setProperty("msal.user", USER)
            System.setProperty("msal.password", PASSWORD)
            pim = PimReplacementServer("app", "secret")
            API.pimLinkApi = pim.link()
            API.pimApiUser = "app"
            API.pimApiPassword = "secret"
            videos = VideoApiReplacementServer("app-client", "client-secret", "videos@example.com", "video-pw", 300_000)
            BelroBexApiClient.apiBaseUrl = videos.baseUrl()
            BelroBexApiClient.tokenUrl = videos.tokenUrl()
            System.setProperty("video.api.client.id", "app-client")
            System.setProperty("video.api.client.secret", "client-secret")
            System.setProperty("video.api.user", "videos@example.com")
            System.setProperty("video.api.password", "video-pw")
            youtube = YoutubeReplacementServer("youtube-key")
            youtube.addPlaylist("UC6zLc77igguEwVYde_czMJQ", "PLchainsaws", "Chainsaw basics", "yt0000001", "Starting the chainsaw", "yt0000002", "Chain care")
            youtube.addPlaylist("UC6zLc77igguEwVYde_czMJQ", "PLtrimmers", "Trimmers", "yt0000003", "Changing the line")
            YoutubeClient.baseUrl = youtube.baseUrl()
            YoutubeClient.apiKey = "youtube-key"
            garden = GardenAssiServer()
            API.gardenAssistantBaseURL = garden.start()
            translations = TranslationExportServer("translation-key").start()
            translations.putTranslation("app-strings", Locale.getDefault().language, "drawer_tools", "Tools & guides")
            translations.putTranslation("app-strings", Locale.getDefault().language, "tab_start", "Home")
            POEditorClient.endpointOverride = translations.endpoint
            System.setProperty("translation.api.key", "translation-key")
            System.setProperty("translation.project.id", "app-strings")
        }

        @AfterClass
        @JvmStatic
        fun stopReplacements() {
            listOf("msal.user", "msal.password", "video.api.client.id", "video.api.client.secret", "video.api.user",
                "video.api.password", "translation.api.key", "translation.project.id").forEach { System.clearProperty(it) }
            POEditorClient.endpointOverride = null
            listOf(cms::stop, dealers::stop, connect::stop, pim::stop, videos::stop, youtube::stop, garden::stop, translations::stop).forEach { it() }
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // a network with internet, a device near Waiblingen, the region chosen on an earlier start
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.83; longitude = 9.30; time = System.currentTimeMillis() })
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("appRegion", System.getProperty("region") ?: "DE")
            .putString("appLanguage", Locale.getDefault().language).putString("lastKnownRegion", Locale.getDefault().country).apply()
        // the translations that the Application asked the translation service for
        waitFor { LanguageHandler.getStringValue("drawer_tools") != null }

        // signed in on an earlier start: the sign-in syncs the account's products into Realm
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        ConnectHandler.authentication.performLoginProcess(first.get())
        Realm.getDefaultInstance().use { realm -> waitFor { realm.where(MachinesMachineProfile::class.java).count() > 0 } }
        first.pause().stop().destroy()
        // a connector in range (stubs/ble/ConnectorAdvert, -Dconnector=<MAC>): every Bluetooth scan of the screens finds it
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(com.zenrarix.stubs.ble.ConnectorAdvert
            .scanResult(System.getProperty("connector", "C0FFEE000001"), 3600, "0102", "0100", 0, false, 3.0))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the region is applied now (a new VU object): its dealer API is the replacement
        VUHandler.get().linkApi = dealers.link()
        val screen = System.getProperty("screen").orEmpty()
        var shown: Activity = main
        when {
            screen.startsWith("tab:") -> {
                main.selectTab(screen.removePrefix("tab:").toInt())
                System.getProperty("place")?.let { place ->
                    ShadowLooper.idleMainLooper()
                    main.findViewById<EditText>(R.id.haendler_search)!!.apply { setText(place) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
                }
            }
            screen == "drawer" -> main.findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout)!!.openDrawer(androidx.core.view.GravityCompat.START, false)
            screen.isNotEmpty() -> {
                main.startActivity(Intent(main, Class.forName(screen)))
                shown = open(shadowOf(main).nextStartedActivity)
            }
        }
        val opened = mutableListOf(shown)
        // -Dclick="Forest saw,Edit": taps each text in turn ("\," for a comma in it; "=text" types it into the first empty field) and goes on
        // in the activity that a tap starts
        System.getProperty("click")?.split(Regex("(?<!\\\\),"))?.map { it.replace("\\,", ",").trim() }?.filter { it.isNotEmpty() }?.forEach {
            tap(opened.last(), it).let { next -> if (next !== opened.last()) opened.add(next) }
            // a screen that closes gives way to the one it was opened from
            while (opened.size > 1 && opened.last().isFinishing) {
                val closing = opened.removeAt(opened.size - 1)
                // its result goes to the screen below, as Android hands it on (screens not started for a result get none)
                runCatching { shadowOf(opened.last()).receiveResult(closing.intent, shadowOf(closing).resultCode, shadowOf(closing).resultIntent) }
            }
        }
        shown = opened.last()
        // state of MvRx view models arrives from a background thread; let it land and lay the screen out again
        repeat(80) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        val root = shown.window.decorView
        root.requestLayout()
        ShadowLooper.idleMainLooper()
        println("== ${shown.javaClass.name} ${screen} ${System.getProperty("click").orEmpty()}")
        printTexts(root)
        // Dialogs (first-start region chooser, prompts) have windows of their own.
        (shown as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
            .filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
            .forEach { println("== dialog"); printTexts(it) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Taps the enabled view showing [text] on [activity] or its dialog (the nearest view with a click listener at it, above it,
     * or lying under it), else its options-menu item titled [text]; gives the activity that the tap starts, else [activity].
     */
    private fun tap(activity: Activity, text: String): Activity {
        val roots = { listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) }
        if (text.startsWith("=")) {
            // "=value" types value into the first empty input field
            waitFor { roots().any { FromMain.emptyInput(it) != null } }
            // the keyboard that typing brings up switches the add pager's number search to typing (Robolectric reports no keyboard)
            (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<AddProductSerialNumberSearch>()?.filter { it.isResumed }?.forEach { it.scanMode = false }
            roots().asSequence().mapNotNull { FromMain.emptyInput(it) }.first().setText(text.substring(1))
            waitFor(1_000) { false }
            return activity
        }
        val item = { shadowOf(activity).optionsMenu?.let { m -> (0 until m.size()).map(m::getItem).firstOrNull { it.isVisible && it.title?.toString() == text } } }
        waitFor { roots().any { find(it, text) != null } || item() != null }
        var v: View? = roots().asSequence().mapNotNull { find(it, text) }.firstOrNull()
        if (v == null) shadowOf(activity).clickMenuItem(item()?.itemId ?: throw IllegalArgumentException("-Dclick: no \"$text\" on ${activity.javaClass.name}"))
        var target: View? = null
        while (v != null && target == null) {
            val parent = v.parent as? ViewGroup
            target = if (v.hasOnClickListeners() || v is TabLayout.TabView) v else parent?.let { p -> (0 until p.indexOfChild(v)).map(p::getChildAt).lastOrNull { it.hasOnClickListeners() } }
            v = parent
        }
        target?.performClick()
        var next: Intent? = null
        waitFor(2_000) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next?.takeIf { it.component != null }?.let(::open) ?: activity
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text && view.isEnabled && FromMain.onScreen(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    private fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            // the clock runs on: the add pager's page changes are posted with delays and scrolled
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
