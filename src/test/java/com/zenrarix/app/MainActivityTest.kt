package com.zenrarix.app

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsWithTabsAndDrawer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.tabs)!!
        assertEquals(4, tabs.menu.size())
        assertEquals(View.VISIBLE, tabs.visibility)
        assertNotNull(activity.findViewById<DrawerLayout>(R.id.drawer_layout))
    }
}
