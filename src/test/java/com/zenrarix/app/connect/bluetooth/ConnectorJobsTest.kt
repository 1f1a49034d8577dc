/*
 * Runs four connector journeys through the real app screens, with every backend, Bluetooth scan
 * and location fix faked. setUp starts replacement servers for the connect backend, PIM and video
 * API, points the app's static API settings at them, and fakes internet, Bluetooth and location.
 * It then launches MainActivity and signs in through the drawer, so each test starts signed in.
 * Each test seeds a machine with machineInAccount, walks the screens by their visible text through
 * click and texts, and feeds connector adverts into running scans with inRange. waitFor polls
 * conditions while idling the main looper, and tearDown empties both Realms and stops the servers.
 */
package com.zenrarix.app.connect.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.belrobex.api.BelroBexApiClient
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.ProductActivity
import com.google.android.material.tabs.TabLayout
import com.zenrarix.app.feature.product.add.fragments.AddProductSerialNumberSearch
import com.zenrarix.app.feature.product.connector.AddConnectorPreparationFragment
import com.zenrarix.app.feature.product.connector.ConnectorAddActivityPager
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.Connector
import com.zenrarix.app.module.connect.data.ConnectorStatus
import com.zenrarix.app.module.connect.data.CreateMachineRequest
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.ProductProfile
import com.zenrarix.app.module.connect.data.RecentConnectorData
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.services.SCLDeviceDataService
import com.zenrarix.module.connect.ui.feature.firmware.ConnectorChooseActivity
import com.zenrarix.module.connect.ui.feature.firmware.ConnectorSingleUpdateActivity
import com.zenrarix.stubs.PimReplacementServer
import com.zenrarix.stubs.VideoApiReplacementServer
import de.zenrarix.module.shared.classes.API
import com.zenrarix.stubs.ble.ConnectorAdvert
import com.zenrarix.stubs.connect.ConnectServer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.RequestPacketMachinePayload
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.Date

/**
 * J18 pairing, J24 firmware offer and J25 background readings from MainActivity, with Bluetooth and
 * location on and a connector played by Robolectric's Bluetooth shadows (adverts from ConnectorAdvert).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-rDE")
class ConnectorJobsTest {
    private val user = "clara@example.com"
    /**
     * The address is written without colons. machineInAccount stores it lower-cased, the
     * assertions compare it upper-cased, and the firmware test asks the adapter for the colon form
     * of the same address.
     */
    private val mac = "C0FFEE000001"
    private lateinit var server: ConnectServer
    private lateinit var videos: VideoApiReplacementServer
    private lateinit var pim: PimReplacementServer
    private lateinit var main: MainActivity
    /**
     * A getter, so every use reads the current application again instead of keeping a value
     * captured at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the default adapter's LE scanner; its activeScans list is what inRange and the
     * cancellation test inspect.
     */
    private val scanner get() = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)

    @Before
    fun setUp() {
        // The account's name and password must match the sign-in properties set below, because the
        // drawer login in setUp uses them.
        server = ConnectServer().start()
        server.addAccount(user, "Garden2020", "Clara", "Beet")
        // Set as system properties for the sign-in flow and cleared again in tearDown, so they do
        // not leak into other test classes.
        System.setProperty("msal.user", user)
        System.setProperty("msal.password", "Garden2020")
        pim = PimReplacementServer("app", "secret")
        // The PIM link API and its credentials are static settings, so they must point at this
        // run's replacement server before MainActivity starts.
        API.pimLinkApi = pim.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        // The video API client takes its base and token URLs from the replacement server's
        // statics, set before the client is initialised.
        videos = VideoApiReplacementServer("app-client", "client-secret", "user@example.com", "pw", 300_000)
        BelroBexApiClient.apiBaseUrl = videos.baseUrl()
        BelroBexApiClient.tokenUrl = videos.tokenUrl()
        // Sets the private static field client to null by reflection before getInstance and init
        // run against the new URLs.
        BelroBexApiClient::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, null)
        BelroBexApiClient.getInstance().init("app-client", "client-secret", "user@example.com", "pw")

        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is given a capabilities object carrying NET_CAPABILITY_INTERNET, so
        // connectivity checks in the app see an internet connection.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Bluetooth on, both location permissions granted and the GPS provider enabled, all before
        // the activity is built so its first checks already see them.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // setup drives the activity through create, start and resume; the drawer opens without
        // animation so the nav list can be clicked at once.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        click(main.findViewById<RecyclerView>(R.id.navList)!!, main.getString(R.string.drawer_login))
        // The sign-in is finished once the account's display name appears in the drawer list.
        waitFor { "Clara Beet" in texts(main.findViewById(R.id.navList)!!) }
    }

    @After
    fun tearDown() {
        // Both the default Realm and the connector Realm are emptied, so machines, connectors and
        // queued payloads do not carry over; use closes each instance afterwards.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        Realm.getInstance(SCLDeviceDataService.connectorRealmConfiguration).use { realm -> realm.executeTransaction { it.deleteAll() } }
        System.clearProperty("msal.user")
        System.clearProperty("msal.password")
        // The servers are stopped only after the Realms are cleared.
        videos.stop()
        pim.stop()
        server.stop()
    }

    /**
     * A fresh GPS fix stamped with the current time; the background test looks for its latitude,
     * 48.78, in the uploaded packet.
     */
    private fun fix() = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 48.78; longitude = 9.18; accuracy = 5f; time = System.currentTimeMillis()
    }

    /** Puts a machine (paired with the connector when [paired]) into the account and syncs it into Realm. */
    private fun machineInAccount(paired: Boolean) {
        // The connector's hardware version 0102 and firmware version 0100 match the adverts and
        // the firmware key HW0102-SW0100 that addFirmware registers. Its operating time of 3600
        // differs from the advert runtimes 7200 and 7260, so the assertions can tell a fresh
        // reading from the seeded one.
        val connector = Connector(macAddress = mac.toLowerCase(), pairedAt = Date(), id = "CONNECTOR-1",
            recentConnectorData = RecentConnectorData(hardwareVersion = "0102", firmwareVersion = "0100", operatingTime = 3600,
                status = ConnectorStatus(batteryVoltage = 3.0, batteryStatus = "Full"), lastUpdate = Date()))
        // Filled by the API callback with the result and any error. The test waits only for the
        // callback to run and does not inspect its contents.
        var outcome: Pair<Any?, ApiException?>? = null
        // takeIf gives null when paired is false, so the machine is created without a connector
        // for the pairing test.
        ConnectHandler.zenrarixConnectApiClient.machinesV2_AddMachineByrequest(CreateMachineRequest(MachineProfile(
            customReferenceId = "m-1", productName = "Chainsaw MS 170", alias = "Forest saw", serialNumber = "123456789",
            articleNumber = "11302000001", sapMaterialNumber = "1130-200-0001", guaranteeEndDate = null,
            productKind = "Machine", productStatus = "readyForUse", connector = connector.takeIf { paired }), true)) { r, e -> outcome = r to e }
        waitFor { outcome != null }
        // After the sync, the test waits until exactly one machine with the alias is present in
        // the default Realm.
        ConnectHandler.syncHandler.synchronize()
        waitFor { Realm.getDefaultInstance().use { it.where(MachinesMachineProfile::class.java).equalTo("alias", "Forest saw").count() == 1L } }
    }

    /**
     * Every advert uses the same address, hardware version 0102 and firmware version 0100; only
     * the runtime, the voltage and the updatable flag vary between tests.
     */
    private fun advert(runtime: Long, voltage: Double, updatable: Boolean = false): ScanResult =
        ConnectorAdvert.scanResult(mac, runtime, "0102", "0100", 0, updatable, voltage)

    /** Hands the advert to every running scan once one has started. */
    private fun inRange(advert: ScanResult) {
        // Adverts can only be delivered once a scan is running, so this waits for one. The advert
        // then goes to every active scan's callback as an all-matches result.
        waitFor { scanner.activeScans.isNotEmpty() }
        scanner.activeScans.forEach { it.scanCallback()!!.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advert) }
    }

    /**
     * Tab index 2 is the tab the tests use for My Zenrarix; its container view is returned for
     * text searches.
     */
    private fun openMyZenrarix(): View {
        main.selectTab(2)
        return main.findViewById(R.id.container)!!
    }

    @Test
    @Config(qualifiers = "+w400dp-h2400dp")
    fun pairingThroughTheConnectivityTabsPagerStoresTheConnector() {
        machineInAccount(paired = false)
        // tab 2, the machine, its Connectivity tab: add a connector
        openMyZenrarix()
        click(main.window.decorView, main.getString(R.string.zenrarix_products))
        click(main.window.decorView, "Forest saw")
        // The product screen is built from the intent that MainActivity started, then waits until
        // its three tabs exist before the tab at index 1 is selected.
        val product = Robolectric.buildActivity(ProductActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        waitFor { product.findViewById<TabLayout>(R.id.tabsVP)?.tabCount == 3 }
        product.findViewById<TabLayout>(R.id.tabsVP)!!.getTabAt(1)!!.select()
        click(product.window.decorView, product.getString(R.string.hint_add_connector))
        // The pager activity is built from the intent the product screen started. where builds
        // failure messages from the current page index and its visible texts.
        val pager = Robolectric.buildActivity(ConnectorAddActivityPager::class.java, shadowOf(product).nextStartedActivity).setup().visible().get()
        val next = pager.binding.nextButton
        val where = { "page ${pager.binding.viewPager2.currentItem}: ${texts(pager.window.decorView)}" }

        // preparation video and the privacy consent
        waitFor(where) { pager.binding.viewPager2.adapter != null }
        // The preparation fragment must be resumed before its consent switch is clicked; next then
        // moves on to the address page.
        val preparation = pager.supportFragmentManager.fragments.filterIsInstance<AddConnectorPreparationFragment>().first()
        waitFor(where) { preparation.isResumed }
        preparation.binding.switchCompat.performClick()
        next.performClick()
        // the MAC typed in (the keyboard, which Robolectric doesn't report, switches the page to typing)
        val search = pager.supportFragmentManager.fragments.filterIsInstance<AddProductSerialNumberSearch>().single()
        waitFor(where) { search.isResumed }
        // scanMode is set to false by hand, because the keyboard that would switch the page to
        // typing is not reported under Robolectric.
        search.scanMode = false
        // An address ending in a non-hex character must keep the user on the page with the
        // wrong-address message before the valid one is entered.
        search.binding.editText.setText("C0FFEE00000X")
        next.performClick()
        waitFor(where) { pager.getString(R.string.fragment_connector_add_wrong_address_error_msg) in texts(pager.window.decorView) }
        search.binding.editText.setText(mac)
        next.performClick()
        // After a valid address the pager reaches page 2, and one more next moves it to page 3,
        // where the search runs.
        waitFor(where) { pager.binding.viewPager2.currentItem == 2 }
        next.performClick()
        // the search finds the connector's advert
        waitFor(where) { pager.binding.viewPager2.currentItem == 3 }
        // A runtime of 7200 seconds is what the stored connector must show later, which proves the
        // reading came from this advert.
        inRange(advert(7200, 3.0))
        // next is usable only once the search has found the advert, so the test waits for it to be
        // both visible and enabled.
        waitFor(where) { next.visibility == View.VISIBLE && next.isEnabled }
        next.performClick()
        waitFor(where) { pager.binding.viewPager2.currentItem == 4 }
        next.performClick()
        waitFor(where) { pager.binding.viewPager2.currentItem == 5 }
        // On page 5, the options item with id 27 is selected, and the test then waits for the
        // pager to finish.
        pager.onOptionsItemSelected(RoboMenuItem(27))

        waitFor({ "not saved: ${texts(pager.window.decorView)}" }) { pager.isFinishing }
        // The stored machine must carry the typed address and the advert's runtime; its id is kept
        // to query the server.
        val id = Realm.getDefaultInstance().use { realm ->
            val machine = realm.where(MachinesMachineProfile::class.java).equalTo("alias", "Forest saw").findFirst()!!
            assertEquals(mac, machine.connector!!.macAddress!!.toUpperCase())
            assertEquals(7200L, machine.connector!!.recentConnectorData!!.operatingTime)
            machine.id!!
        }
        var onServer: List<ProductProfile>? = null
        // The same machine fetched back from the server must also carry the connector's address.
        ConnectHandler.zenrarixConnectApiClient.productsV2_GetProductsByproductIds(listOf(id)) { r, _ -> onServer = r }
        waitFor { onServer != null }
        assertEquals(mac, onServer!!.single().connector!!.macAddress!!.toUpperCase())
        // The test then waits until the server has received at least one packet for the account.
        waitFor { server.packets(user).isNotEmpty() }
        // the machine opened again from tab 2: its Connectivity tab shows the pairing date that the server gave the connector
        click(main.window.decorView, "Forest saw")
        // Reopening the machine from the main window builds a second product screen from
        // MainActivity's next started intent.
        val again = Robolectric.buildActivity(ProductActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        waitFor { again.findViewById<TabLayout>(R.id.tabsVP)?.tabCount == 3 }
        again.findViewById<TabLayout>(R.id.tabsVP)!!.getTabAt(1)!!.select()
        // Today's date in the short format of the German locale. The text that follows the
        // setup-date label must start with it.
        val today = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(Date())
        waitFor({ texts(again.window.decorView).toString() }) {
            texts(again.window.decorView).let { t -> t.getOrNull(t.indexOf(again.getString(R.string.my_zenrarix_product_detail_connectortab_setupdate)) + 1)?.startsWith(today) == true }
        }
    }

    @Test
    fun firmwareOfferLeadsToTheConnectedUpdateScreen() {
        // The key combines the connector's hardware and firmware versions; version 0101 is newer
        // than the connector's 0100, and the image is 256 bytes counting 0 to 255.
        server.addFirmware("PID0001-HW0102-SW0100-CPS0000", "0101", ByteArray(256) { it.toByte() })
        machineInAccount(paired = true)
        val tab = openMyZenrarix()
        // The offer text formatted with the count 1 is what My Zenrarix shows for one updatable
        // machine.
        val offer = main.getString(R.string.connect_update_firmware_description, "1")
        waitFor { offer in texts(tab) }
        click(tab, offer)
        val choose = Robolectric.buildActivity(ConnectorChooseActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        click(choose.window.decorView, "Forest saw")
        // with Bluetooth off the screen asks to switch it on, and searches once it is on
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val update = Robolectric.buildActivity(ConnectorSingleUpdateActivity::class.java, shadowOf(choose).nextStartedActivity).setup().visible().get()
        // Six seconds of main-looper time pass with Bluetooth off, after which the screen must
        // show the prompt to enable it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(update.getString(R.string.connect_enable_bluetooth) in texts(update.window.decorView))
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)

        // the screen searches after its firmware check and connects to the updatable connector (no last known fix:
        // the reading is published without a location)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        inRange(advert(7200, 3.0, updatable = true))
        // Once the screen opens a GATT connection to this device, the test reports the connection
        // as successful.
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:FF:EE:00:00:01")
        waitFor { shadowOf(device).bluetoothGatts.isNotEmpty() }
        var stop: Throwable? = null
        try {
            shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
            waitFor { server.updateLogs(user).isNotEmpty() }
        } catch (e: Throwable) {
            // The error is tolerated only when an ExceptionInInitializerError appears somewhere in
            // its cause chain; any other error is rethrown.
            stop = generateSequence(e) { it.cause }.firstOrNull { it is ExceptionInInitializerError }
            if (stop == null) throw e
        }
        // the update started with the downloaded image; the transfer stops at FirmwareUpdater's blank UUIDs
        val end = System.currentTimeMillis() + 10_000
        // This polls the update log for up to ten seconds without idling the looper; when the try
        // block already saw a log entry, it ends at once.
        while (server.updateLogs(user).isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        val log = server.updateLogs(user).first()
        // The expected file name is the firmware key, a dash, the version 0101, and .img.
        assertEquals("PID0001-HW0102-SW0100-CPS0000-0101.img", log.get("firmwareFile").asString)
        assertEquals(mac.toLowerCase(), log.get("connectorMacAddress").asString.toLowerCase())
        assertTrue(stop.toString(), stop is ExceptionInInitializerError)
    }

    @Test
    fun leavingTheUpdateScreenDropsItsPendingSearch() {
        server.addFirmware("PID0001-HW0102-SW0100-CPS0000", "0101", ByteArray(256) { it.toByte() })
        machineInAccount(paired = true)
        val tab = openMyZenrarix()
        click(tab, main.getString(R.string.connect_update_firmware_description, "1"))
        val choose = Robolectric.buildActivity(ConnectorChooseActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        click(choose.window.decorView, "Forest saw")
        // The controller is kept, not just the activity, so the test can drive the lifecycle to
        // destroy itself.
        val controller = Robolectric.buildActivity(ConnectorSingleUpdateActivity::class.java, shadowOf(choose).nextStartedActivity).setup().visible()
        // the firmware check returns and plans the search for five seconds later; the user leaves before that
        waitFor { !controller.get().findViewById<SwipeRefreshLayout>(R.id.swipe_layout)!!.isRefreshing }
        // Destroying the screen before the six seconds pass means the planned search would run, if
        // it were still pending, after the screen is gone.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // (a scan starts on the BLE client's own thread)
        Thread.sleep(1000)
        assertTrue(scanner.activeScans.isEmpty())
    }

    @Test
    fun backgroundServiceStoresAndUploadsANewReading() {
        machineInAccount(paired = true)
        // the sign-in started the service
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == SCLDeviceDataService::class.java.name }
        // The found intent is used to create the service and deliver one start command.
        Robolectric.buildService(SCLDeviceDataService::class.java, started).create().startCommand(0, 1)

        // A runtime of 7260 and a voltage of 2.95 differ from every earlier value, so finding them
        // proves this advert was processed.
        inRange(advert(7260, 2.95))
        waitFor { Realm.getDefaultInstance().use { it.where(MachinesMachineProfile::class.java).equalTo("connector.recentConnectorData.operatingTime", 7260L).count() == 1L } }
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // A fix is simulated on every poll, because the upload can wait for a location that
        // arrives after the reading.
        waitFor {
            locations.simulateLocation(fix())
            server.packets(user).isNotEmpty()
        }
        val packet = server.packets(user).first().get("payload").asString
        // The payload must contain the runtime, the voltage and the fix's latitude.
        assertTrue(packet, packet.contains("7260") && packet.contains("2.95") && packet.contains("48.78"))
        Realm.getInstance(SCLDeviceDataService.connectorRealmConfiguration).use {
            // The queued payload rows in the connector Realm must drain to zero once the upload
            // has gone through.
            waitFor { it.where(RequestPacketMachinePayload::class.java).count() == 0L }
        }
    }

    /**
     * Runs main-looper tasks due within the next 100 ms of simulated time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls for up to ten seconds of real time, idling the looper and sleeping 10 ms per round.
     * The condition is checked once more at the end, and a failure carries message's text.
     */
    private fun waitFor(message: () -> String = { "timed out" }, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(message(), condition())
    }

    /**
     * A pre-order list of the view and all its descendants, so the first matching element is the
     * topmost one in the tree.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View): List<String> {
        // Idles first so pending posts reach the views before they are read.
        idle()
        // (not a pager's own list: laid out at another width, its pages would scroll by that width)
        views(v).filterIsInstance<RecyclerView>().filter { it.parent !is ViewPager2 }.forEach {
            // Lists inside a ViewPager2 are skipped; the others are laid out at 1080 by 4000
            // pixels so they create their rows. Only visible TextViews contribute text, gone or
            // invisible ones do not.
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 4000)
        }
        return views(v).filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }
    }

    /** Clicks the view showing [text]: its clickable container, else the clickable view laid over it in its row. */
    private fun click(root: View, text: String) {
        // Fails with the visible texts if the text does not appear within the wait.
        waitFor({ "$text not in ${texts(root)}" }) { text in texts(root) }
        val shown = views(root).first { it is TextView && it.visibility == View.VISIBLE && it.text.toString() == text }
        val around = generateSequence(shown) { it.parent as? View }
        (around.firstOrNull { it.hasOnClickListeners() } ?: around.mapNotNull { row -> views(row).firstOrNull { it.hasOnClickListeners() } }.first())
            .performClick()
        idle()
    }
}
