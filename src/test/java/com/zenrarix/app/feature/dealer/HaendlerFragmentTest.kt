/*
 * Robolectric tests of the dealer tab of MainActivity, run against a local dealer replacement
 * server. setUp points the current VU's link API at that server, grants fine location and plants a
 * fresh last-known GPS fix. Each test builds MainActivity, selects tab 1 and polls until the
 * dealer list has rows. The second test also opens a dealer sheet and recreates the activity to
 * check that the sheet comes back. Both tests rely on awaitNotNull, which alternates idling the
 * main looper with short sleeps until a lookup returns non-null or 10 s pass.
 */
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
import org.junit.Assert.assertTrue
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
        // The VU must be installed first, because VUHandler.get() on the next lines returns the
        // current VU, and linkApi is set on that instance.
        VUHandler.setCurrentVU(VU_DE())
        server = DealerReplacementServer()
        VUHandler.get().linkApi = server.link()
        // The permission is granted on the Robolectric application context before the location fix
        // is planted, so the app can look up a location.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Near Waiblingen: the Waiblingen and Stuttgart dealers are within 50 km, Hamburg is not.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.83
            longitude = 9.30
            // The fix is stamped with the current clock so that it carries a present-day time
            // rather than zero.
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
        // Exactly two rows are expected, in this order, for the planted location.
        assertEquals(2, list.childCount)
        assertEquals("Motoristik Keller", list.getChildAt(0).findViewById<TextView>(R.id.haendler_item_name)!!.text.toString())
        assertEquals("Gartengeräte Brandt", list.getChildAt(1).findViewById<TextView>(R.id.haendler_item_name)!!.text.toString())
    }

    @Test
    fun openDealerSheetComesBackAfterTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().selectTab(1)
        // Tapping the first row opens that dealer's sheet.
        awaitDealerList(controller.get()).getChildAt(0).performClick()
        val buttonText = controller.get().getString(R.string.dealer_finder_detail_add_dealer_button)
        // Waits until the sheet has content that includes the add-dealer button label, not just
        // until the sheet exists.
        awaitNotNull { sheetTexts(controller.get())?.takeIf { buttonText in it } }

        // a rotation saves the sheet and the system builds it again
        controller.recreate()
        // After recreate, controller.get() returns the new activity instance, so the sheet is
        // looked up again in the rebuilt fragment tree.
        val texts = awaitNotNull { sheetTexts(controller.get())?.takeIf { buttonText in it } }
        assertTrue(texts.toString(), "Motoristik Keller" in texts)
    }

    /** Texts of the dealer sheet, in its own window. */
    private fun sheetTexts(activity: MainActivity): List<String>? {
        // Recursively flattens the fragment tree, parents before children, so a sheet nested in a
        // child fragment manager at any depth is still found.
        fun all(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
            fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        // Returns null while there is no HaendlerDetailFragment or it has no dialog window yet,
        // which makes awaitNotNull keep polling.
        val sheet = all(activity.supportFragmentManager.fragments)
            .filterIsInstance<HaendlerDetailFragment>().firstOrNull()?.dialog?.window?.decorView ?: return null
        // The dialog's decor view is measured at exactly 1080 px wide and up to 4000 px tall, then
        // laid out at that height, so its children have sizes before their texts are read.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        sheet.layout(0, 0, 1080, sheet.measuredHeight)
        // Depth-first collection of every TextView's text. A Button is a TextView, which is how
        // the button label shows up in the list.
        fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.text?.toString())
        return texts(sheet)
    }

    private fun awaitDealerList(activity: MainActivity): LinearLayout =
        awaitNotNull { activity.findViewById<LinearLayout>(R.id.haendler_list)?.takeIf { it.childCount > 0 } }

    private fun <T> awaitNotNull(get: () -> T?): T {
        // Gives the lookup a 10-second deadline on the wall clock.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Idling runs the main-thread tasks posted so far. The sleep then gives background
            // work, such as server replies, time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        // Fails the test once the deadline passes without a non-null result.
        throw AssertionError("timed out")
    }
}
