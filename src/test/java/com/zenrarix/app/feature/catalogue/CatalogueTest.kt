/*
 * Walks the catalogue from MainActivity's catalogue tab to a product, against a replacement PIM
 * server with the German market set. It checks the top categories and the extras of the
 * subcategory intent, then the expanded products with prices in euro format. Finally it checks the
 * result chain that brings the user back to My Zenrarix. idleUntil, texts, layOut and rowOf find
 * and click rows by their text.
 */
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
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.module.pim_api.category.Category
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
import com.zenrarix.app.feature.mystihl.MyZenrarixCategoryContainer
import com.zenrarix.app.feature.product.ProductActivity
import java.time.Duration

/** J3: the catalogue tab lists the top categories of the PIM link API; a tap opens the subcategories with prices. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    private lateinit var server: PimReplacementServer

    @Before
    fun setUp() {
        // The German market is set before any screen is built, which the euro price format below
        // depends on.
        VUHandler.setCurrentVU(VU_DE())
        server = PimReplacementServer("app", "secret")
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Unlike an assertion, this returns silently on timeout, so the assertions that follow report
     * the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(view: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /**
     * Climbs from the first TextView showing the text to the list's direct child, the clickable
     * row.
     */
    private fun rowOf(list: RecyclerView, text: String): View {
        var row: View = texts(list).first { it.text.toString() == text }
        while (row.parent !== list) row = row.parent as View
        return row
    }

    @Test
    fun catalogueTabListsTheTopCategoriesAndOpensTheSubcategories() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Tab index 3 is the catalogue tab; the test waits until its list has items before laying
        // it out.
        main.selectTab(3)
        val list = main.findViewById<RecyclerView>(R.id.list)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(list)
        assertEquals(listOf("Chainsaws", "Blowers"), texts(list).map { it.text.toString() })

        rowOf(list, "Chainsaws").performClick()
        // The subcategory screen is started for a result; its category travels as JSON, and
        // vikingMode defaults to true in the lookup, so false proves the extra was set.
        val next = shadowOf(main).nextStartedActivityForResult
        assertEquals(SubCategoryActivity::class.java.name, next.intent.component!!.className)
        assertEquals("Chainsaws", Gson().fromJson(next.intent.getStringExtra("category"), Category::class.java).name)
        assertFalse(next.intent.getBooleanExtra("vikingMode", true))

        // The subcategories expand in place and list their products from the link API.
        val sub = Robolectric.buildActivity(SubCategoryActivity::class.java, next.intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val subList = sub.findViewById<RecyclerView>(R.id.list)!!
        layOut(subList)
        val rows = texts(subList).map { it.text.toString() }
        assertTrue(rows.toString(), rows.containsAll(listOf("Petrol chainsaws", "Battery chainsaws")))
        rowOf(subList, "Petrol chainsaws").performClick()
        // Layout runs inside the condition, because rows added by the expansion only appear after
        // a fresh layout.
        idleUntil { layOut(subList); texts(subList).any { it.text.toString() == "MS 180" } }
        val expanded = texts(subList).map { it.text.toString() }
        assertTrue(expanded.toString(), expanded.containsAll(listOf("MS 170", "MS 180")))
        // prices in the link API's currency format; MS 170's event price stands in for its price
        assertTrue(expanded.toString(), expanded.containsAll(listOf("199,00 \u20ac", "259,00 \u20ac")))

        // a machine added from the product screen comes back through the subcategories and shows My Zenrarix
        rowOf(subList, "MS 180").performClick()
        val product = shadowOf(sub).nextStartedActivityForResult
        assertEquals(ProductActivity::class.java.name, product.intent.component!!.className)
        // Result code 985 for the product screen's request must finish the subcategory screen; its
        // own result is then handed back to MainActivity.
        shadowOf(sub).receiveResult(product.intent, 985, Intent())
        assertTrue(sub.isFinishing)
        shadowOf(main).receiveResult(next.intent, shadowOf(sub).resultCode, shadowOf(sub).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // After half a second of looper time, the main container holds the My Zenrarix fragment.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is MyZenrarixCategoryContainer)
    }
}
