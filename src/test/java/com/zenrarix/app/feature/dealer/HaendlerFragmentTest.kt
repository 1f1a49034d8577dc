package com.zenrarix.app.feature.dealer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.stubs.DealerReplacementServer
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HaendlerFragmentTest {

    private lateinit var server: DealerReplacementServer

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        VUHandler.setCurrentVU(VU_DE())
        server = DealerReplacementServer()
        VUHandler.get().linkApi = server.link()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Near Waiblingen: the Waiblingen and Stuttgart dealers are within 50 km, Hamburg is not.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.83
            longitude = 9.30
            time = System.currentTimeMillis()
        })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun dealerTabListsDealersNearThePlace() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.selectTab(1)

        val list = awaitDealerList(activity)
        assertEquals(2, list.childCount)
        assertEquals("Motoristik Keller", list.getChildAt(0).findViewById<TextView>(R.id.haendler_item_name)!!.text.toString())
        assertEquals("Gartengeräte Brandt", list.getChildAt(1).findViewById<TextView>(R.id.haendler_item_name)!!.text.toString())
    }

    private fun awaitDealerList(activity: MainActivity): LinearLayout =
        awaitNotNull { activity.findViewById<LinearLayout>(R.id.haendler_list)?.takeIf { it.childCount > 0 } }

    private fun <T> awaitNotNull(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
