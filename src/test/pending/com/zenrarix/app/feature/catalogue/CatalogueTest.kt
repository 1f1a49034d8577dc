package com.zenrarix.app.feature.catalogue

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrarix.app.MainActivity
import com.zenrarix.stubs.PimReplacementServer
import de.zenrarix.module.shared.ComponentsLauncher
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.ScreenTracker
import de.zenrarix.module.shared.Shared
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
class CatalogueTest {

    private lateinit var server: PimReplacementServer

    @Before
    fun setUp() {
        Shared.initialize(RuntimeEnvironment.getApplication(), object : ScreenTracker {
            override fun trackScreen(screenName: String) {}
            override fun trackEvent(event: LogEvent) {}
            override fun updateProperties(context: Context) {}
            override fun trackEnhancedECommerce(eventName: String, ecommerceBundle: Bundle) {}
            override fun setUserProperties(userID: String) {}
        }, object : ComponentsLauncher {
            override fun getProductDetailIntent(context: Context, productUid: String) = Intent()
            override fun getAddProductIntent(context: Context, gaInventoryCode: String, description: String, refid: String) = Intent()
            override fun getSearchProductNameIntent() = Intent()
            override fun launchImageDetail(activity: Activity, transitionView: View, profileImageUri: Uri, galleryImageUris: Array<Uri>, galleryPosition: Int, refid: String) {}
        })
        VUHandler.setCurrentVU(VU_DE())
        server = PimReplacementServer("app", "secret")
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
    }

    @After
    fun tearDown() = server.stop()

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun click(root: View, text: String) {
        var v: View? = find(root, text)!!
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun awaitText(activity: Activity, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (texts(activity.window.decorView).contains(text)) return
            Thread.sleep(20)
        }
        throw AssertionError("'$text' not shown in ${texts(activity.window.decorView)}")
    }

    private fun openPetrolChainsaws(): SubCategoryActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(3)
        awaitText(main, "Chainsaws")
        val shown = texts(main.window.decorView)
        assertTrue(shown.contains("Blowers"))
        // only the children of the Zenrarix root are tiles; the Viking range is not
        assertFalse(shown.contains("Lawn mowers"))

        click(main.window.decorView, "Chainsaws")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SubCategoryActivity::class.java.name, next.component!!.className)
        val sub = Robolectric.buildActivity(SubCategoryActivity::class.java, next).setup().visible().get()
        awaitText(sub, "Petrol chainsaws")
        assertTrue(texts(sub.window.decorView).contains("Battery chainsaws"))
        click(sub.window.decorView, "Petrol chainsaws")
        awaitText(sub, "MS 180")
        return sub
    }

    @Test
    fun catalogueTabListsCategoriesAndSubcategoryShowsProductsWithPrices() {
        val shown = texts(openPetrolChainsaws().window.decorView)
        assertTrue(shown.contains("MS 170"))
        // MS 170 has a running event price that replaces its regular one
        assertTrue(shown.toString(), shown.contains("199.0"))
        assertFalse(shown.contains("219.0"))
        assertTrue(shown.contains("259.0"))
    }

    @Test
    fun currencyWithoutPricesFromTheLinkApiHidesPrices() {
        server.setCurrency(false, false, "{0} EUR")
        val shown = texts(openPetrolChainsaws().window.decorView)
        assertTrue(shown.contains("MS 170"))
        assertFalse(shown.toString(), shown.any { it.endsWith(".0") })
    }
}
