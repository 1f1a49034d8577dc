/*
 * Runs the chain adviser end to end against a PIM replacement server. scanInAdviser opens the
 * adviser tool and taps one adviser row, which leads to ChainSearchActivity in a given detail
 * mode. It starts the barcode scanner for a result, types a barcode into it and hands the
 * scanner's result back. It returns the detail intent that the search screen then starts. Each
 * test builds that detail activity from the intent and follows it to a ProductActivity. setUp
 * creates a fresh server and static credentials per test, and tearDown stops the server.
 */
package com.zenrarix.app.feature.tools.schienenberater

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.FromMain
import com.zenrarix.app.R
import com.airbnb.mvrx.MvRx
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.module.connect.ui.feature.products.ProductActivityArgs
import com.zenrarix.app.ui.ProductSearchView
import com.zenrarix.app.feature.search.ScanBarcodeActivity
import com.zenrarix.app.feature.search.typeInOnScanner
import com.zenrarix.stubs.PimReplacementServer
import de.zenrarix.module.shared.classes.API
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
import java.time.Duration

/** J32 chain adviser: guide-bar and cutting-attachment advisers → search by barcode → the scanned saw's adviser screen. */
@RunWith(RobolectricTestRunner::class)
class ChainAdviserTest {

    private lateinit var server: PimReplacementServer

    @Before
    fun setUp() {
        // A new server per test; its user and password are copied into the static API fields below
        // so requests are accepted.
        server = PimReplacementServer("app", "secret")
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        // The camera permission is granted to the application before any screen uses the camera
        // button.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = server.stop()

    /** MainActivity → tools → chain adviser → the adviser row → scan the saw → the adviser's screen for it. */
    private fun scanInAdviser(row: Int, mode: Int): Intent {
        val adviser = FromMain.tool(R.string.chain_adviser, SchienenberaterActivity::class.java)
        click(adviser.findViewById<RecyclerView>(R.id.recyclerView)!!, adviser.getString(row))
        val search = FromMain.next(adviser, ChainSearchActivity::class.java)
        assertEquals(mode, search.detailMode)

        layOut(search.findViewById(R.id.recyclerView)!!)
        search.findViewById<View>(R.id.cameraButtonList)!!.performClick()
        // The camera button starts the scanner for a result; that request's intent is reused both
        // to build the scanner and to return its result.
        val scanRequest = shadowOf(search).nextStartedActivityForResult
        // typeInOnScanner enters "635012345" into a scanner built from the request intent.
        val scanner = typeInOnScanner(Robolectric.buildActivity(ScanBarcodeActivity::class.java, scanRequest.intent), "635012345")
        // The scanner must finish before its result code and intent are read.
        FromMain.waitFor { scanner.isFinishing }

        // the picking call hands the product back instead of opening it
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // Delivers the scanner's result to the search screen as the answer to its own request.
        shadowOf(search).receiveResult(scanRequest.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        // The search screen opens the detail for a result too, so the intent is taken from the
        // for-result queue.
        return shadowOf(search).nextStartedActivityForResult.intent
    }

    @Test
    fun scannedSawOpensItsGuideBars() {
        // The guide-bar row is expected to give detail mode 3, and the "saege" extra names the
        // scanned saw.
        val detail = scanInAdviser(R.string.chain_adviser_type_rail, 3)
        assertEquals(FuehrungsschieneActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.getStringExtra("saege")!!.contains("MB 248"))

        // a bar's article number, looked up in the PIM's bar list, opens the bar's model
        val bars = Robolectric.buildActivity(FuehrungsschieneActivity::class.java, detail).setup().get()
        // Waits until the bar activity has loaded allChains; searching earlier would find no bar
        // list.
        FromMain.waitFor { bars.allChains != null }
        layOut(bars.recyclerView)
        bars.recyclerView.findViewById<ProductSearchView>(R.id.productSearchView)!!.setQuery("30050004809", true)
        // No assertion follows; started() must find a ProductActivity intent for the test to pass.
        FromMain.started(bars) { it.component?.className == ProductActivity::class.java.name }
    }

    @Test
    fun cuttingAttachmentAdviserShowsTheFittingPartListsAndOpensOne() {
        // The cutting-attachment row is expected to give detail mode 4.
        val detail = scanInAdviser(R.string.Schneidgarniturberater_Title, 4)
        assertEquals(SchneidgarniturActivity::class.java.name, detail.component!!.className)
        val attachments = Robolectric.buildActivity(SchneidgarniturActivity::class.java, detail).setup().get()
        // the part list's models are asked for (no cancel); with the filter's single values preset the attachment fits
        val list = attachments.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The result code is RESULT_OK right after setup, before the list is awaited.
        assertEquals(Activity.RESULT_OK, shadowOf(attachments).resultCode)
        FromMain.waitFor { texts(layOut(list)).contains("30 cm Rollomatic E Mini, 3/8\" P") }
        // its row opens the part's model
        click(list, "30 cm Rollomatic E Mini, 3/8\" P")
        val product = FromMain.started(attachments) { it.component?.className == ProductActivity::class.java.name }
        // The opened product is identified by the uid in its MvRx arguments.
        assertEquals("9A1C2E5B-0004-4C9E-9F00-000000000004", product.getParcelableExtra<ProductActivityArgs>(MvRx.KEY_ARG)!!.uid)
    }

    /**
     * Runs pending main-looper work, then measures and lays out at 1080×1920 so rows exist; it
     * returns the same list for chaining.
     */
    private fun layOut(list: RecyclerView): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Taps the first direct child of the list whose subtree holds the text; first() throws when no
     * row matches.
     */
    private fun click(list: RecyclerView, text: String) {
        layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    /**
     * Unlike the other files' helpers, this collects every TextView's text, including hidden and
     * blank ones.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
