/*
 * Calls ProductAddActivityIntroViewModel.checkForSerialnumber directly, with no screen, against a
 * PimReplacementServer set as API's PIM endpoint. setUp sets the German VU and the server before
 * each test, and tearDown stops the server. Callbacks and MvRx state update asynchronously, so
 * each test polls with waitFor, which runs the main looper in 50 ms steps for up to 10 seconds.
 * One test checks a serial with known products; the other checks an unknown model and a wrong
 * length.
 */
package com.zenrarix.app.feature.product.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.zenrarix.stubs.PimReplacementServer
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J15 serial number step: the add flow's view model checks a typed serial number against PIM. */
@RunWith(RobolectricTestRunner::class)
class ProductAddSerialNumberCheckTest {

    private lateinit var server: PimReplacementServer

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        // VUHandler's current VU is global, so it is set before any check runs.
        VUHandler.setCurrentVU(VU_DE())
        server = PimReplacementServer("app", "secret")
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns on timeout without failing; the assertions that follow report a missed condition.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun nineDigitSerialNumberOffersTheProductsOfItsModel() {
        val viewModel = ProductAddActivityIntroViewModel(ProductAddActivityIntroState())
        var offered: List<String>? = null
        // Names are sorted so the assertion does not depend on the order the server returns.
        viewModel.checkForSerialnumber("113012345", onSuccess = { products -> offered = products.map { it.Name!! }.sorted() })

        // Waits for both the callback and the Success state, since they arrive separately.
        waitFor { offered != null && withState(viewModel) { it.serialnumberPimCallState is Success } }
        assertEquals(listOf("MS 170", "MS 180"), offered)
        withState(viewModel) { state ->
            assertEquals("113012345", state.dbMachine.serialNumber)
            // A nine-digit serial sets productNumber to SERIALNUMBER, and the call state keeps the
            // two products offered.
            assertEquals(ProductNumber.SERIALNUMBER, state.productNumber)
            assertEquals(2, state.serialnumberPimCallState()!!.size)
        }
    }

    @Test
    fun unknownModelAndWrongLengthReportErrors() {
        val viewModel = ProductAddActivityIntroViewModel(ProductAddActivityIntroState())
        var validFormat: Boolean? = null
        // 999912345 has a valid format, but the server knows no products for it, so onError
        // reports numericLetters as true.
        viewModel.checkForSerialnumber("999912345", onError = { numericLetters, _ -> validFormat = numericLetters })
        waitFor { validFormat != null }
        assertTrue("a 9-digit number without products is a valid format", validFormat!!)

        // Reset so the next wait cannot pass on the first check's result.
        validFormat = null
        viewModel.checkForSerialnumber("1234", onError = { numericLetters, _ -> validFormat = numericLetters })
        // Also waits for serialNumber to become 1234, so the assertions read the second check's
        // state.
        waitFor { validFormat != null && withState(viewModel) { it.dbMachine.serialNumber } == "1234" }
        assertFalse(validFormat!!)
        withState(viewModel) { state ->
            assertEquals("1234", state.dbMachine.serialNumber)
            // A wrong length does not start the manual add flow.
            assertNull(state.addProductManuallyFlow)
        }
    }
}
