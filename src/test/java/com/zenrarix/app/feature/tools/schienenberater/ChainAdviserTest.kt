package com.zenrarix.app.feature.tools.schienenberater

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.R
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

/** J32 chain adviser: guide-bar adviser → search by barcode → the scanned saw's guide-bar screen. */
@RunWith(RobolectricTestRunner::class)
class ChainAdviserTest {

    private lateinit var server: PimReplacementServer

    @Before
    fun setUp() {
        server = PimReplacementServer("app", "secret")
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun scannedSawOpensItsGuideBars() {
        val adviser = Robolectric.buildActivity(SchienenberaterActivity::class.java).setup().get()
        click(adviser.findViewById<RecyclerView>(R.id.recyclerView)!!, adviser.getString(R.string.chain_adviser_type_rail))
        val search = Robolectric.buildActivity(ChainSearchActivity::class.java, shadowOf(adviser).nextStartedActivity).setup().get()
        assertEquals(3, search.detailMode)

        layOut(search.findViewById(R.id.recyclerView)!!)
        search.findViewById<View>(R.id.cameraButtonList)!!.performClick()
        val scanRequest = shadowOf(search).nextStartedActivityForResult
        val scanner = typeInOnScanner(Robolectric.buildActivity(ScanBarcodeActivity::class.java, scanRequest.intent), "635012345")
        val end = System.currentTimeMillis() + 10_000
        while (!scanner.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

        // the picking call hands the product back instead of opening it
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        shadowOf(search).receiveResult(scanRequest.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        val detail = shadowOf(search).nextStartedActivityForResult
        assertEquals(FuehrungsschieneActivity::class.java.name, detail.intent.component!!.className)
        assertTrue(detail.intent.getStringExtra("saege")!!.contains("MB 248"))
    }

    private fun layOut(list: RecyclerView) {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun click(list: RecyclerView, text: String) {
        layOut(list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
