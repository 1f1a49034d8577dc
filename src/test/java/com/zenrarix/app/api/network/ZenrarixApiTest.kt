/*
 * Tests ZenrarixAPI and MainActivity.loadCurrency against a PIM replacement server. Before each
 * test, the German VU is set and API's link address and credentials are pointed at a fresh server,
 * which is stopped after the test. The answers arrive asynchronously, so idleUntil polls for up to
 * ten seconds while running the main looper. It returns silently on timeout and leaves the failure
 * to the assertions after it.
 */
package com.zenrarix.app.api.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import com.zenrarix.app.MainActivity
import com.zenrarix.stubs.PimReplacementServer
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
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

@RunWith(RobolectricTestRunner::class)
class ZenrarixApiTest {

    private lateinit var server: PimReplacementServer

    @Before
    fun setUp() {
        VUHandler.setCurrentVU(VU_DE())
        server = PimReplacementServer("app", "secret")
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
    }

    @After
    fun tearDown() = server.stop()

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun loadCurrencyTakesThePriceSettingsFromTheLinkApi() {
        // The German VU starts with prices shown, so the switch to false below can only come from
        // the server's answer.
        assertTrue(VUHandler.get().currency!!.withPrice)
        // From here on, the server reports the currency with both price flags off.
        server.setCurrency(false, false, "{0} EUR")
        Robolectric.buildActivity(MainActivity::class.java).setup().get().loadCurrency()
        idleUntil { !VUHandler.get().currency!!.withPrice }
        assertFalse(VUHandler.get().currency!!.withPrice)
        assertFalse(VUHandler.get().currency!!.salesPrice)
    }

    @Test
    fun categoriesComeFromTheLinkApiAndWrongCredentialsReachTheErrorCallback() {
        // The API calls need a view, and the activity's container serves.
        val view = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(com.zenrarix.app.R.id.container)!!
        var ids: List<Int>? = null
        // Keeps only the Ids whose ParentId is 10. Top-level categories have a JSON null ParentId
        // and are skipped before asInt, which would throw on it.
        ZenrarixAPI.getAllCategories(view, de.zenrarix.module.shared.network.ApiCallback { r ->
            ids = r.asJsonArray.filter { !it.asJsonObject.get("ParentId").isJsonNull && it.asJsonObject.get("ParentId").asInt == 10 }
                .map { it.asJsonObject.get("Id").asInt }
        })
        idleUntil { ids != null }
        // The server's children of category 10 come back in the order 11, 12.
        assertEquals(listOf(11, 12), ids)

        // With a wrong password the server refuses the request, so only the error callback runs
        // and the empty success callback does not.
        API.pimApiPassword = "wrong"
        var failed = false
        ZenrarixAPI.getAllByCategory(11, view, de.zenrarix.module.shared.network.ApiCallback { }, de.zenrarix.module.shared.network.ApiErrorCallback { _, _ -> failed = true })
        idleUntil { failed }
        assertTrue(failed)
    }
}
