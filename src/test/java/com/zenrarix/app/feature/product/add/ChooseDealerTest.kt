package com.zenrarix.app.feature.product.add

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.zenrarix.app.R
import com.zenrarix.app.classes.PimConnectHandler
import com.zenrarix.app.feature.product.ProductFlow
import com.zenrarix.app.feature.product.ProductFlow.Companion.click
import com.zenrarix.app.feature.product.ProductFlow.Companion.find
import com.zenrarix.app.feature.product.ProductFlow.Companion.realm
import com.zenrarix.app.feature.product.ProductFlow.Companion.texts
import com.zenrarix.app.fragments.ChooseDealerDialog
import com.zenrarix.zuehlkestihlsync.model.CustomerCustomerProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.zenrarix.app.feature.product.add.fragments.DealerMapActivity
import com.zenrarix.stubs.DealerReplacementServer
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.airbnb.mvrx.withState
import de.zenrarix.module.shared.ui.ForegroundLinearLayout
import de.zenrarix.module.shared.vu.VUHandler
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import com.zenrarix.app.module.connect.data.ProductProfile
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J7 choose dealer: the add pager's dealer page -> ChooseDealerDialog -> the dealer on the new machine. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ChooseDealerTest {
    private lateinit var flow: ProductFlow
    private lateinit var walk: AddPager
    private val pager get() = walk.pager

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        flow = ProductFlow()
        walk = AddPager(flow)
        flow.signIn()
        // the user's dealer, added as the dealer finder adds it
        flow.connect.addDealer("DE", "4711", "Garden Hof", "Waiblingen", null)
        waitFor("profile") { realm { it.where(CustomerCustomerProfile::class.java).count() == 1L } }
        var added = false
        PimConnectHandler.addPreferredDealer("DE", "4711", null, { added = true }, null)
        waitFor("dealer") { added }
        flow.machineOnServer("Forest saw", "Chainsaw 250", "123456789")
    }

    @After
    fun tearDown() = flow.stop()

    private fun waitFor(step: String, condition: () -> Boolean) = walk.waitFor(step, condition)

    private fun page() = walk.page()

    /** Tab 2 -> Add -> manufacturer, has serial, typed serial, alias and name, tags, purchase -> the dealer page. */
    private fun openDealerPage() {
        walk.openAtInfo("113012345")
        walk.type("Orchard saw")
        for (next in 4..6) {
            walk.next()
            waitFor("page $next") { page() == next }
        }
        waitFor("settled") { pager.binding.viewPager2.scrollState == ViewPager2.SCROLL_STATE_IDLE }
    }

    /** Saves from the smart connector page; the new machine's dealer in Realm and on the Connect replacement. */
    private fun saveAndReadDealers(): Pair<String?, String?> {
        walk.next()
        waitFor("connector page") { page() == 7 }
        walk.tap(pager.getString(R.string.add_product_save_without_connector))
        waitFor("saved") { pager.isFinishing }
        // uploaded: the machine has the id that the Connect replacement gave it
        waitFor("uploaded") { realm { it.where(MachinesMachineProfile::class.java).equalTo("serialNumber", "113012345").findFirst()?.id != null } }
        val local = realm { it.where(MachinesMachineProfile::class.java).equalTo("serialNumber", "113012345").findFirst()!!.dealer?.name }
        var server: List<ProductProfile>? = null
        ConnectHandler.zenrarixConnectApiClient.productsV2_GetProductsByproductIds(null) { r, _ -> server = r }
        waitFor("server") { server != null }
        return local to server!!.single { it.serialNumber == "113012345" }.dealer?.name
    }

    @Test
    fun chosenDealerIsSavedWithTheMachine() {
        openDealerPage()
        click(pager.window.decorView, pager.getString(R.string.add_product_manually_choose_dealer))
        val dialog = pager.supportFragmentManager.fragments.filterIsInstance<ChooseDealerDialog>().single()
        val sheet = dialog.requireDialog().window!!.decorView
        click(sheet, "Garden Hof")
        waitFor("chosen") { dialog.binding.addBtn.isEnabled }
        dialog.binding.addBtn.performClick()
        waitFor("dealer on the page") { texts(pager.window.decorView).contains("Garden Hof") }
        assertEquals("Garden Hof" to "Garden Hof", saveAndReadDealers())
    }

    @Test
    fun dealerAddedOnTheMapComesBackChosen() {
        // the dealer API near the device's place (Waiblingen), and Connect's directory entry of its dealer 10001 in the app's region
        val dealerApi = DealerReplacementServer()
        dealerApi.addDealer(DealerReplacementServer.dealer(7, "10077", "Sägewerk Albrecht", "Mühlweg 5", "70734", "Fellbach",
            "+49 711 9090", null, "post@albrecht.example", 48.809, 9.276))
        VUHandler.get().linkApi = dealerApi.link()
        flow.connect.addDealer(VUHandler.get().region, "10077", "Sägewerk Albrecht", "Fellbach", null)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.83; longitude = 9.30; time = System.currentTimeMillis() })
        try {
            openDealerPage()
            click(pager.window.decorView, pager.getString(R.string.add_product_manually_choose_dealer))
            val dialog = pager.supportFragmentManager.fragments.filterIsInstance<ChooseDealerDialog>().single()
            // the dialog's map row -> DealerMapActivity (closeAfterAdd) -> a dealer of the list -> "Add as my dealer"
            (0 until (dialog.binding.root as ViewGroup).childCount).map { (dialog.binding.root as ViewGroup).getChildAt(it) }
                .single { it is ForegroundLinearLayout }.performClick()
            val mapIntent = shadowOf(pager).nextStartedActivity
            val map = Robolectric.buildActivity(DealerMapActivity::class.java, mapIntent).setup().visible().get()
            click(map.window.decorView, "Sägewerk Albrecht")
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            val addAsMine = map.getString(R.string.dealer_finder_detail_add_dealer_button)
            waitFor("dealer sheet") { find(sheet, addAsMine) != null }
            // the result goes back at once, while the dealer is still being added to the user's dealers
            find(sheet, addAsMine)!!.performClick()
            assertTrue(map.isFinishing)
            shadowOf(pager).receiveResult(mapIntent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
            // once the dealer is the user's on the server, the dialog has it chosen (as the user's dealer until then, the
            // machine is not uploaded: the app keeps it until its dealer is known there)
            waitFor("chosen") {
                val chosen = withState(pager.viewModel) { it.temporaryDealer?.id }
                realm { it.where(CustomerPreferredDealer::class.java).equalTo("id", chosen).isNotNull("version").count() } == 1L
            }
            dialog.binding.addBtn.performClick()
            waitFor("dealer on the page") { texts(pager.window.decorView).contains("Sägewerk Albrecht") }
            assertEquals("Sägewerk Albrecht" to "Sägewerk Albrecht", saveAndReadDealers())
        } finally {
            dealerApi.stop()
        }
    }
}
