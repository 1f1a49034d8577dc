/*
 * Checks the smart battery pairing path in Robolectric under a German locale. setUp turns
 * Bluetooth and location on and grants the location permissions. The test signs in through the
 * drawer, opens SmartBatteryActivity, enables its start with the terms switch and follows it to
 * SmartBatterySearchActivity. It then feeds two BLE scan results into the shadow scanner's
 * callbacks and checks the search result and the Realm record. Finally it hands the result back to
 * the battery screen. tearDown empties Realm and stops the Connect stub.
 */
package com.zenrarix.app.feature.product

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanSettings
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.feature.search.SmartBatterySearchActivity
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.stubs.ble.ConnectorAdvert
import com.zenrarix.stubs.connect.ConnectServer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J19: signed in, the smart battery screen keeps its start button off until the terms are accepted; the search
 * screen then finds the battery by its serial (the advert of MAC hex(serial)) and the battery is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-rDE")
class SmartBatteryActivityTest {
    private lateinit var server: ConnectServer
    /**
     * A getter, so the application is read again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ConnectServer().start()
        // These credentials are cleared again in tearDown, so they do not carry over to other
        // tests.
        System.setProperty("msal.user", "clara@example.com")
        System.setProperty("msal.password", "Garden2020")
        // Bluetooth on, location permissions granted and location on: the device state the test
        // expects before it waits for activeScans.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    @After
    fun tearDown() {
        // The stored battery would otherwise still be in Realm in the next test.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        System.clearProperty("msal.user")
        System.clearProperty("msal.password")
        server.stop()
    }

    /**
     * Unlike ProductFlow.waitFor, this waitFor does not throw on timeout, so a missed condition
     * shows up only at a later assertion. If no scan starts within 10 s, forEach delivers nothing,
     * and the resultCode check fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // idle() runs only tasks that are due now; it does not move the clock forward, so
            // delayed posts stay queued.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Collects the text of visible TextViews depth-first; a hidden or gone view drops its whole
     * subtree.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun termsEnableTheStartAndTheSearchFindsTheBatteryBySerial() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        val nav = main.findViewById<RecyclerView>(R.id.navList)!!
        // Runs the pending posts first. Robolectric gives the RecyclerView no size, so measuring
        // and laying it out at 1080×1920 makes it create its row views; without this, childCount
        // is 0 and first() throws.
        shadowOf(Looper.getMainLooper()).idle()
        nav.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        nav.layout(0, 0, 1080, 1920)
        (0 until nav.childCount).map { nav.getChildAt(it) }.first { main.getString(R.string.drawer_login) in texts(it) }.performClick()
        waitFor { ConnectHandler.authentication.isLoggedIn() }

        // startActivity only records the intent, and the next line builds the activity from it.
        main.startActivity(SmartBatteryActivity.getIntent(main, "AP 300 S", "1234567", false, "AP 300 S"))
        val battery = Robolectric.buildActivity(SmartBatteryActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        val start = battery.findViewById<Button>(R.id.start_connect_btn)!!
        assertFalse(start.isEnabled)
        // The switch's listener runs synchronously, so the button's state can be asserted at once.
        battery.findViewById<SwitchCompat>(R.id.terms_switcher)!!.isChecked = true
        assertTrue(start.isEnabled)
        start.performClick()

        // It is started for a result, so the same intent is used later to hand the result back
        // with receiveResult.
        val searchStarted = shadowOf(battery).nextStartedActivityForResult
        assertEquals(SmartBatterySearchActivity::class.java.name, searchStarted.intent.component!!.className)
        val search = Robolectric.buildActivity(SmartBatterySearchActivity::class.java, searchStarted.intent).setup().visible().get()
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        waitFor { scanner.activeScans.isNotEmpty() }
        // 1234567 = 0x12D687; a pack of another serial first, which the search passes over
        val other = ConnectorAdvert.scanResult("000000000042", 60, "0102", "0100", 0, false, 36.0, batteryPack = true)
        val found = ConnectorAdvert.scanResult("00000012D687", 60, "0102", "0100", 0, false, 36.0, batteryPack = true)
        // The pack with another serial comes first, which checks that the search ignores a battery
        // whose serial does not match.
        scanner.activeScans.forEach { it.scanCallback()!!.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, other) }
        scanner.activeScans.forEach { it.scanCallback()!!.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, found) }
        waitFor { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)

        // Mapping the records to a list lets the following assertion also prove that exactly one
        // record has this serial.
        val stored = Realm.getDefaultInstance().use { realm ->
            realm.where(MachinesMachineProfile::class.java).equalTo("serialNumber", "1234567").findAll().map { it.productName to it.productKind }
        }
        assertEquals(listOf("AP 300 S" to MachinesMachineProfile.ProductKind.BATTERYPACK.value), stored)

        // back on the battery screen: the done screen, whose button closes it
        shadowOf(battery).receiveResult(searchStarted.intent, Activity.RESULT_OK, null)
        // Runs the UI updates that the delivered result queued.
        shadowOf(Looper.getMainLooper()).idle()
        // The %s in the string resource is filled in by hand so the message matches the screen; if
        // the assertion fails, it prints the visible texts.
        assertTrue(texts(battery.window.decorView).toString(), battery.getString(R.string.bluetooth_smart_battery_success).replace("%s", "AP 300 S") in texts(battery.window.decorView))
        // The same start button now closes the finished screen.
        start.performClick()
        assertTrue(battery.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(battery).resultCode)
    }
}
