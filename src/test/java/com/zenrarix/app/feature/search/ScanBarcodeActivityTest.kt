/*
 * Robolectric tests that drive the barcode scanner screen against local stub servers. Each test
 * starts ScanBarcodeActivity and enters a code through typeInOnScanner. It then checks one of
 * three things: the ProductActivity start request, the result handed back to the chain search, or
 * the failure dialog. setUp must run before any activity is built: it points API's PIM link and
 * credentials at a fresh PimReplacementServer and grants the camera permission. tearDown stops
 * that server. Results come in only after the main looper has run, so tests poll with waitFor
 * instead of relying on one idle call.
 */
package com.zenrarix.app.feature.search

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.airbnb.mvrx.MvRx
import com.zenrarix.app.FromMain
import com.zenrarix.app.R
import com.zenrarix.app.feature.tools.schienenberater.ChainSearchActivity
import com.zenrarix.app.feature.tools.schienenberater.SchienenberaterActivity
import com.zenrarix.stubs.connect.ConnectServer
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.module.connect.ui.feature.barcode.BarcodeScanFragment
import com.zenrarix.module.connect.ui.feature.products.ProductActivityArgs
import com.zenrarix.stubs.PimReplacementServer
import de.zenrarix.module.shared.classes.API
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J5 barcode wizard (signed in: Connect identifies the serial) and J16 barcode search: a code typed in on the scanner page is looked up in PIM and opens the product for adding. */
@RunWith(RobolectricTestRunner::class)
class ScanBarcodeActivityTest {

    /**
     * A new stub for each test, built in setUp with the same user and password that setUp then
     * stores in API.
     */
    private lateinit var server: PimReplacementServer

    @Before
    fun setUp() {
        server = PimReplacementServer("app", "secret")
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        // Granted before any scanner activity is built, so the scanner starts with camera
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls the condition up to 10 s. Each round advances the main looper's clock by 50 ms, so
     * delayed posts also run, then sleeps 10 ms. It never fails by itself: on timeout it just
     * returns and the caller's assertion reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun typedSerialNumberOpensItsProductForAdding() {
        // A nine-digit code passes the length check; the seven-digit case below is rejected before
        // any lookup.
        val activity = typeInOnScanner(Robolectric.buildActivity(ScanBarcodeActivity::class.java), "635012345")
        // peek only looks at the pending start request without taking it, so the next line can
        // still consume it.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ProductActivity::class.java.name, started.intent.component!!.className)
        // ProductActivity gets its arguments as a Parcelable under MvRx.KEY_ARG; the uid, add mode
        // and serial below must all come from the typed code.
        val args = started.intent.getParcelableExtra<ProductActivityArgs>(MvRx.KEY_ARG)!!
        assertEquals("9A1C2E5B-0003-4C9E-9F00-000000000003", args.uid)
        assertTrue(args.addMode)
        assertEquals("635012345", args.serialNumber)
    }

    @Test
    fun signedInTheSerialIsIdentifiedByConnect() {
        // Started for this test only and stopped in the finally block, even when an assertion
        // fails.
        val connect = ConnectServer().start()
        // a serial that only Connect knows: its article number leads to the PIM product
        connect.addCatalogProduct("999912345", "63500113401", "MB 248", "LawnMower", "Gas")
        // Sign-in reads its credentials from system properties; the finally block clears them
        // again so later tests do not start signed in.
        System.setProperty("msal.user", "clara@example.com")
        System.setProperty("msal.password", "Garden2020")
        try {
            // MainActivity → login → tools → chain adviser → guide bars → camera: the wizard hands the product back
            val adviser = FromMain.tool(R.string.chain_adviser, SchienenberaterActivity::class.java, signIn = true)
            // Picks the guide-bar row, which leads on to ChainSearchActivity.
            FromMain.row(adviser.findViewById(R.id.recyclerView)!!, adviser.getString(R.string.chain_adviser_type_rail)).performClick()
            val search = FromMain.next(adviser, ChainSearchActivity::class.java)
            FromMain.layOut(search.findViewById(R.id.recyclerView)!!)
            search.findViewById<View>(R.id.cameraButtonList)!!.performClick()
            // The scanner is built from the exact intent ChainSearchActivity started for result.
            // That makes it act as the chain search's scanner and return a result instead of
            // opening a product.
            val scanner = typeInOnScanner(Robolectric.buildActivity(ScanBarcodeActivity::class.java, shadowOf(search).nextStartedActivityForResult.intent), "999912345")
            // The scanner finishing marks the point where its result has been set.
            FromMain.waitFor { scanner.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
            // The result carries the products as a single string extra; finding "MB 248" proves
            // the serial was resolved through Connect's catalogue entry.
            assertTrue(shadowOf(scanner).resultIntent.getStringExtra("products")!!.contains("MB 248"))
        } finally {
            System.clearProperty("msal.user")
            System.clearProperty("msal.password")
            connect.stop()
        }
    }

    @Test
    fun smartBatterySerialOpensTheBatteryAsScanned() {
        // The stub resolves this serial to a battery product, so the arguments carry
        // smartBatteryScanned instead of addMode.
        val activity = typeInOnScanner(Robolectric.buildActivity(ScanBarcodeActivity::class.java), "486512345")
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val args = shadowOf(activity).nextStartedActivityForResult.intent.getParcelableExtra<ProductActivityArgs>(MvRx.KEY_ARG)!!
        assertEquals("9A1C2E5B-0005-4C9E-9F00-000000000005", args.uid)
        assertTrue(args.smartBatteryScanned)
        assertEquals("486512345", args.serialNumber)
    }

    @Test
    fun codeOfAnotherLengthIsRejectedWithoutLookup() {
        // Seven digits instead of nine: rejected at the length check.
        val activity = typeInOnScanner(Robolectric.buildActivity(ScanBarcodeActivity::class.java), "6350123")
        // One idle is enough here, because a rejected code triggers no lookup to wait for.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
        // The latest dialog is now the failure dialog, which has replaced the entry dialog as the
        // newest one.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(FromMain.texts(dialog.window!!.decorView).contains(activity.getString(R.string.BarcodeScanFailedDialog_HeaderText)))
    }
}

/** Starts the scanner (the given controller), and types the code in through its keyboard menu item, as a user does. */
internal fun typeInOnScanner(controller: ActivityController<ScanBarcodeActivity>, code: String): ScanBarcodeActivity {
    // setup() runs create, start and resume.
    val activity = controller.setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    // The menu item is handed straight to the fragment's options handler, which opens the entry
    // dialog. single() fails if the activity holds zero or several BarcodeScanFragments.
    activity.supportFragmentManager.fragments.filterIsInstance<BarcodeScanFragment>().single().onOptionsItemSelected(RoboMenuItem(23))
    // The newest dialog is the one just opened by the menu item; its only edit text receives the
    // code.
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    FromMain.editText(dialog.window!!.decorView)!!.setText(code)
    // The positive button submits the code, just as a user's confirmation does.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    return activity
}
