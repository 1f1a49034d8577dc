package com.zenrarix.app.feature.product.add

import android.Manifest
import android.os.Looper
import com.airbnb.mvrx.MvRx
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenrarix.app.feature.search.ScanBarcodeActivity
import com.zenrarix.app.feature.search.typeInOnScanner
import com.zenrarix.stubs.PimReplacementServer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.classes.API
import io.realm.Realm
import org.junit.After
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.withState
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
import java.time.Duration

/** J16: a scanned product whose article is out of official sale is added through the AppIntro wizard. */
@RunWith(RobolectricTestRunner::class)
class ProductAddActivityIntroTest {

    private lateinit var server: PimReplacementServer

    @Before
    fun setUp() {
        server = PimReplacementServer("app", "secret")
        server.addProduct(JsonObject().apply {
            addProperty("Uid", "9A1C2E5B-0009-4C9E-9F00-000000000009")
            addProperty("Name", "FS 38")
            add("Articles", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("ArticleNumber", "4140-011-2300")
                    addProperty("Uid", "A-4140-011-2300")
                    addProperty("Name", "FS 38")
                    addProperty("ModelUid", "9A1C2E5B-0009-4C9E-9F00-000000000009")
                    addProperty("IsOutOfOfficalSale", true)
                })
            })
        })
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        server.stop()
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun typedSerialOfAProductOutOfSaleOpensTheWizardAndItsSaveStoresTheMachine() {
        val scanner = typeInOnScanner(Robolectric.buildActivity(ScanBarcodeActivity::class.java), "414012345")

        waitFor { shadowOf(scanner).peekNextStartedActivityForResult() != null }
        val started = shadowOf(scanner).nextStartedActivityForResult.intent
        assertEquals(ProductAddActivityIntro::class.java.name, started.component!!.className)
        val args = started.getParcelableExtra<ProductAddActivityArgs>(MvRx.KEY_ARG)!!
        assertEquals("FS 38", args.productName)
        assertEquals("414012345", args.serialNumber)
        assertTrue(args.isOutOfOfficalSale)

        // the wizard opens with the scanned serial; done (logged out) saves the machine locally
        val wizard = Robolectric.buildActivity(ProductAddActivityIntro::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        wizard.viewModel.setAlias("My trimmer")
        shadowOf(Looper.getMainLooper()).idle()
        wizard.onDonePressed(null)
        waitFor { wizard.isFinishing }
        assertTrue(wizard.isFinishing)

        val stored = Realm.getDefaultInstance().use { realm ->
            realm.where(MachinesMachineProfile::class.java).findAll().map { it.serialNumber to it.alias }
        }
        assertEquals(listOf("414012345" to "My trimmer"), stored)
    }

    @Test
    fun firstSlideOfAManualEntryNeedsAliasAndName() {
        val wizard = Robolectric.buildActivity(ProductAddActivityIntro::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = wizard.findViewById<ViewPager>(com.github.paolorotolo.appintro.R.id.view_pager)!!
        val next = wizard.findViewById<android.view.View>(com.github.paolorotolo.appintro.R.id.next)!!
        wizard.viewModel.setProductName("Old hedge trimmer")
        waitFor { withState(wizard.viewModel) { it.dbMachine.productName } == "Old hedge trimmer" }

        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
        assertTrue(withState(wizard.viewModel) { it.errorMode })

        wizard.viewModel.setAlias("Hedge")
        waitFor { withState(wizard.viewModel) { it.dbMachine.alias } == "Hedge" }
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertFalse(wizard.isFinishing)
    }
}
