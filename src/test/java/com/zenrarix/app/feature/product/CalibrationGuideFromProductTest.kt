/*
 * Robolectric test that walks the calibration guide from a synced chainsaw opened in tab 2: the
 * product screen's guide row, the safety notice, the tour, then the FAQ. The 400 by 2400 dp screen
 * qualifier gives a tall window. setUp signs in through ProductFlow, registers the serial and
 * article with the Connect replacement's catalogue, creates the machine through the API and waits
 * for its reply, then starts a sync without waiting for it. The test moves from screen to screen
 * with flow.next and finds rows and texts with ProductFlow's click, texts and waitFor.
 */
package com.zenrarix.app.feature.product

import android.os.Looper
import android.widget.Button
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.feature.product.ProductFlow.Companion.click
import com.zenrarix.app.feature.product.ProductFlow.Companion.texts
import com.zenrarix.app.feature.product.ProductFlow.Companion.waitFor
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CreateMachineRequest
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.module.connect.classes.ConnectHandler
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.ui.CalibGuideOVActivity
import de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivity
import de.zenrarix.module.calibrationguide.ui.FAQCalibrationActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J36: a synced MS 462 from tab 2: the info tab's calibration guide row → safety notice → tour → FAQ. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class CalibrationGuideFromProductTest {
    /**
     * Assigned in setUp and stopped in tearDown after every test.
     */
    private lateinit var flow: ProductFlow

    @Before
    fun setUp() {
        flow = ProductFlow()
        flow.signIn()
        // a machine whose serial Connect identifies and whose article the PIM knows as an MS 462
        flow.connect.addCatalogProduct("987654321", "11422000001", "MS 462 C-M", "Chainsaw", "Gas")
        var added = false
        ConnectHandler.zenrarixConnectApiClient.machinesV2_AddMachineByrequest(CreateMachineRequest(MachineProfile(
            customReferenceId = "m-462", productName = "MS 462 C-M", alias = "Big saw", serialNumber = "987654321",
            articleNumber = "11422000001", productKind = "Machine", guaranteeEndDate = null, productStatus = "readyForUse"), true)) { _: MachineProfile?, _: ApiException? -> added = true }
        waitFor { added }
        // The sync is started but not awaited here. The test's openMachineFromTab2 runs after it.
        ConnectHandler.syncHandler.synchronize()
    }

    @After
    fun tearDown() = flow.stop()

    @Test
    fun calibrationGuideRowLeadsThroughTheTourToTheFaq() {
        val product = flow.openMachineFromTab2("Big saw")
        click(product.window.decorView, product.getString(com.zenrarix.app.R.string.ms_462_calibration_title))
        val overview = flow.next(product) as CalibGuideOVActivity

        // The safety notice is a dialog. Its confirmation switch is turned on before OK is
        // pressed.
        val notice = ShadowDialog.getLatestDialog()
        notice.findViewById<Switch>(R.id.switch_check_info)!!.isChecked = true
        notice.findViewById<Button>(R.id.okButton)!!.performClick()
        // The start-calibration entry is searched for by its text inside the overview's
        // RecyclerView.
        click(overview.findViewById<RecyclerView>(R.id.recyclerView)!!, overview.getString(R.string.calibration_start_calibration))
        val tour = flow.next(overview) as CalibGuideTourActivity

        // the countdown, full power, then the user confirms; the finished tour leads to the FAQ
        val action = tour.findViewById<Button>(R.id.actionButton)!!
        // The first press starts the timed part. idleFor then advances the main looper clock by 41
        // s in one step, so the countdown and full-power phases run out without real waiting.
        action.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
        action.performClick()
        action.performClick()
        val faq = flow.next(tour) as FAQCalibrationActivity
        waitFor { texts(faq.window.decorView).contains(faq.getString(R.string.calibration_error_hint_four)) }
        // The FAQ screen reached this way reports that a manual is available.
        assertTrue(faq.hasManual)
    }
}
