/*
 * Calls PimService through ZenrarixPimClient against a PimReplacementServer that is started for
 * each test; its link and credentials are written into the shared API settings before any call.
 * await enqueues a call with a success and a failure listener, then runs the main looper every 10
 * ms until one of them fires or ten seconds pass, so results posted to the main thread arrive.
 */
package com.zenrarix.module.pim_api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.zenrarix.module.pim_api.network.PimService
import com.zenrarix.module.pim_api.network.ZenrarixPimClient
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.stubs.PimReplacementServer
import de.brirazo.android.architecture.network.custom.Call
import de.brirazo.android.architecture.network.custom.interfaces.FailureListener
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class PimServiceTest {

    private lateinit var server: PimReplacementServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        VUHandler.setCurrentVU(VU_DE())
        server = PimReplacementServer("app", "secret")
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Collects one call's result; either listener sets done.
     */
    private class Outcome<T> { var done = false; var body: T? = null; var failure: Response<*>? = null }

    private fun <T> await(call: Call<T>): Outcome<T> {
        val outcome = Outcome<T>()
        call.enqueue(SuccessListener<T> { outcome.body = it; outcome.done = true },
            FailureListener { response, _ -> outcome.failure = response; outcome.done = true })
        val end = System.currentTimeMillis() + 10_000
        while (!outcome.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // On a timeout done stays false, and body and failure stay null.
        return outcome
    }

    /**
     * Builds a fresh client and service for each request.
     */
    private fun service() = ZenrarixPimClient(context).getService(PimService::class.java)

    @Test
    fun serialNumberListsTheProductsOfTheModelWithPrices() {
        val products = await(service().getProductsBySerialNumber("113020001234")).body!!
        // Sorting before mapping keeps the name check independent of the server's order.
        assertEquals(listOf("MS 170", "MS 180"), products.sorted().map(Product::Name))
        // lowest non-zero article price, and the running event price
        assertEquals(219.0, products[0].price!!, 0.0)
        assertEquals(199.0, products[0].specialPrice, 0.0)
    }

    @Test
    fun articleNumberAndUidGetOneProduct() {
        val byNumber = await(service().getProductByArticleNumber("63500113401")).body!!
        assertEquals("MB 248", byNumber.Name)
        assertEquals(true, byNumber.isViking())
        assertEquals("MB 248", await(service().getProductByUid(byNumber.Uid!!)).body!!.Name)
        // An unknown article number leaves the body null.
        assertNull(await(service().getProductByArticleNumber("99999999999")).body)
    }

    @Test
    fun wrongCredentialsReachTheFailureListener() {
        // Only the password differs from setUp, so the server answers 401 and the failure listener
        // receives that response.
        API.pimApiPassword = "wrong"
        val outcome = await(service().getProductByUid("9A1C2E5B-0001-4C9E-9F00-000000000001"))
        assertEquals(401, outcome.failure!!.code())
    }
}
