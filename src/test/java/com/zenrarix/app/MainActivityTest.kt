package com.zenrarix.app

import android.preference.PreferenceManager
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrarix.app.classes.AnalyticsTracker
import com.zenrarix.app.classes.ZenrarixComponentsLauncher
import com.zenrarix.app.fragments.RegionChooseFragment
import com.zenrarix.module.connect.classes.ConnectHandler
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithTabsAndDrawer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.tabs)!!
        assertEquals(4, tabs.menu.size())
        assertEquals(View.VISIBLE, tabs.visibility)
        assertNotNull(activity.findViewById<DrawerLayout>(R.id.drawer_layout))

        // The start hands the shared module the app's tracker and launcher and sets up Connect.
        assertTrue(Shared.screenTracker is AnalyticsTracker)
        assertTrue(Shared.componentsLauncher is ZenrarixComponentsLauncher)
        assertTrue(ConnectHandler.isInitialized())
        assertFalse(ConnectHandler.authentication.isLoggedIn())
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun firstStartAsksForTheRegionThenAppliesIt() {
        assertTrue(VUHandler.get() is VU_DE)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(first.supportFragmentManager.findFragmentByTag("appregion") is RegionChooseFragment)

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("appRegion", "DE").putString("appLanguage", "de").apply()
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(next.supportFragmentManager.findFragmentByTag("appregion"))
    }
}
