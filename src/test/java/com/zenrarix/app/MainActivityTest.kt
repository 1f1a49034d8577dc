/*
 * Robolectric tests that build MainActivity through its whole lifecycle and check what its start
 * sets up: the bottom tabs and the drawer, the shared module's tracker, launcher and Connect, the
 * region prompt on a first start, the drawer's entries and the screens they start, and a sign-in
 * that syncs into Realm. Results often arrive asynchronously, so the helpers at the end drive the
 * UI step by step. drawerTexts runs the main looper and lays the drawer list out at a fixed size
 * so its rows exist, and texts gathers the visible texts of a view tree. row finds the laid-out
 * row holding a text, and waitFor polls a condition while running the looper.
 */
package com.zenrarix.app

import android.preference.PreferenceManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.zenrarix.app.classes.AnalyticsTracker
import com.zenrarix.module.connect.classes.ConnectHandler
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrarix.app.classes.ZenrarixComponentsLauncher
import com.zenrarix.app.fragments.RegionChooseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.zenrarix.app.feature.settings.SettingsActivity
import com.zenrarix.app.feature.tools.ToolsActivity
import com.zenrarix.stubs.connect.ConnectServer
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile
import io.realm.Realm
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithTabsAndDrawer() {
        // setup() takes the activity through create, start and resume, so the start logic and the
        // views exist before the assertions.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.tabs)!!
        assertEquals(4, tabs.menu.size())
        assertEquals(View.VISIBLE, tabs.visibility)
        assertNotNull(activity.findViewById<DrawerLayout>(R.id.drawer_layout))

        // The start hands the shared module the app's tracker and launcher and sets up Connect.
        assertTrue(Shared.screenTracker is AnalyticsTracker)
        assertTrue(Shared.componentsLauncher is ZenrarixComponentsLauncher)
        assertTrue(ConnectHandler.isInitialized())
        // A fresh start has no signed-in user, which is why the drawer tests below find the login
        // entry.
        assertFalse(ConnectHandler.authentication.isLoggedIn())
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun firstStartAsksForTheRegionThenAppliesIt() {
        // The de-rDE qualifier alone makes VUHandler hand out the German VU before any activity is
        // built.
        assertTrue(VUHandler.get() is VU_DE)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // No region is saved yet, so the first build shows RegionChooseFragment under the tag
        // "appregion".
        assertTrue(first.supportFragmentManager.findFragmentByTag("appregion") is RegionChooseFragment)

        // apply() updates the in-memory preferences at once, so the next build reads region and
        // language as an earlier choice.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("appRegion", "DE").putString("appLanguage", "de").apply()
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(next.supportFragmentManager.findFragmentByTag("appregion"))
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun drawerOpensWithProfileWebsiteAndConnectEntries() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        // without the slide animation, which needs drawing passes that Robolectric doesn't make
        drawer.openDrawer(GravityCompat.START, false)
        // Runs the messages the open call posted, so isDrawerOpen reports the settled state.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        val list = activity.findViewById<RecyclerView>(R.id.navList)!!
        val texts = drawerTexts(list)
        // logged out: the login entry stands in the profile header's place; VU_DE shows Connect
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.drawer_login)))
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.drawer_website)))
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.drawer_connect)))
        // The press link sits inside the website group and stays hidden until that group is
        // expanded below.
        assertFalse(texts.contains(activity.getString(R.string.drawer_press)))

        // the groups expand to their country links
        row(list, activity.getString(R.string.drawer_website)).performClick()
        row(list, activity.getString(R.string.drawer_connect)).performClick()
        // The Connect group expands last, so its info entry appearing means both groups have
        // expanded.
        waitFor { activity.getString(R.string.drawer_connect_info) in drawerTexts(list) }
        val expanded = drawerTexts(list)
        assertTrue(expanded.toString(), expanded.contains(activity.getString(R.string.drawer_website_home)))
        assertTrue(expanded.toString(), expanded.contains(activity.getString(R.string.drawer_press)))
        assertTrue(expanded.toString(), expanded.contains(activity.getString(R.string.drawer_connect_info)))

        // the screens that only the drawer starts: tools (J28) and settings
        row(list, activity.getString(R.string.drawer_tools)).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, and ToolsActivity is built
        // with that same intent.
        val tools = Robolectric.buildActivity(ToolsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val toolList = tools.findViewById<RecyclerView>(R.id.R_V)!!
        assertTrue(drawerTexts(toolList).contains(activity.getString(R.string.chain_adviser)))
        row(list, activity.getString(R.string.drawer_settings)).performClick()
        // The tools intent was already taken off the queue above, so this call returns the
        // settings intent.
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun drawerLoginSignsInAndSyncsTheAccount() {
        // The Connect replacement server answers the sign-in, and the finally block stops it.
        val server = ConnectServer().start()
        // The account's credentials are passed as system properties and cleared in finally, so
        // later tests don't see them.
        System.setProperty("msal.user", "clara@example.com")
        System.setProperty("msal.password", "Garden2020")
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            activity.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
            val list = activity.findViewById<RecyclerView>(R.id.navList)!!
            row(list, activity.getString(R.string.drawer_login)).performClick()

            // the sign-in reaches MainActivity, which syncs the account into Realm
            val realm = Realm.getDefaultInstance()
            // The profile row appears only after the sign-in has gone through and the sync has
            // written to Realm.
            waitFor { realm.where(UserUserProfile::class.java).findFirst() != null }
            assertTrue(ConnectHandler.authentication.isLoggedIn())
            // The synced user name is the one set in msal.user.
            assertEquals("clara@example.com", realm.where(UserUserProfile::class.java).findFirst()!!.userName)
            // The drawer rebuilds after the sign-in, and the login entry gives way to the profile
            // header.
            waitFor { activity.getString(R.string.drawer_login) !in drawerTexts(list) }
            assertFalse(activity.getString(R.string.drawer_login) in drawerTexts(list))
        } finally {
            // Empties Realm so the synced profile doesn't carry over.
            Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
            System.clearProperty("msal.user")
            System.clearProperty("msal.password")
            server.stop()
        }
    }

    // the view model's state changes arrive from MvRx's background thread
    private fun waitFor(condition: () -> Boolean) {
        // After 5 seconds it returns without failing, and the assertion that follows then reports
        // the failure.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the background thread time to post its state before the next idle.
            Thread.sleep(10)
        }
    }

    private fun row(list: RecyclerView, text: String): View {
        // This call is made only for its side effect: it lays the rows out so they exist as
        // children.
        drawerTexts(list)
        // Only rows laid out inside 1080×1920 are searched, and first throws
        // NoSuchElementException when none of them holds the text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    private fun drawerTexts(list: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric doesn't lay views out by itself, so an exact measure and layout make the
        // RecyclerView bind the rows that fit the height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return texts(list)
    }

    private fun texts(v: View): List<String> = when {
        // Only the TextView's own visibility is checked, so one inside a hidden parent still
        // counts, and Buttons count as TextViews.
        v is TextView && v.visibility == View.VISIBLE -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
