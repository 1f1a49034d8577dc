/*
 * Tests the product-name search as reached from MainActivity. The test builds MainActivity, starts
 * the launcher's search intent, and builds SearchProductNameActivity from the intent that start
 * recorded. It waits until the PIM stub's names are stored in Realm, then types a query. Finally
 * it checks the listed rows, that no network error is shown, and that a row click starts
 * ProductActivity with that product's uid. tearDown first empties Realm, so stored names cannot
 * leak into another test, and then stops the server.
 */
package com.zenrarix.app.feature.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MvRx
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.app.ui.ProductSearchView
import com.zenrarix.module.connect.ui.feature.products.ProductActivityArgs
import com.zenrarix.stubs.PimReplacementServer
import com.zenrarix.zuehlkestihlsync.model.RealmProductMeta
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.API
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J4: the name search (the launcher's getSearchProductNameIntent) loads the PIM names once and lists the matches of a typed name. */
@RunWith(RobolectricTestRunner::class)
class SearchProductNameTest {

    private lateinit var server: PimReplacementServer

    @Before
    fun setUp() {
        server = PimReplacementServer("app", "secret")
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        server.stop()
    }

    /**
     * Drains the main looper, then sleeps 20 ms so background work can progress, for up to 10 s.
     * On timeout it returns without failing.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects visible, non-blank TextViews depth-first, in child order. A view that is not
     * VISIBLE hides its whole subtree.
     */
    private fun texts(view: View, out: MutableList<TextView> = mutableListOf()): List<TextView> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun typedNameListsTheMatchingProductsWithoutErrorBanner() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.startActivity(Shared.componentsLauncher.getSearchProductNameIntent())
        val search = Robolectric.buildActivity(SearchProductNameActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        // Three entries means the stub's full name list is stored; querying earlier could search
        // only part of it.
        idleUntil { Realm.getDefaultInstance().use { it.where(RealmProductMeta::class.java).count() } == 3L }

        // Lower-case "ms 1" must still match "MS 170" and "MS 180".
        search.findViewById<ProductSearchView>(R.id.searchView)!!.setQuery("ms 1", false)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)!!
        shadowOf(Looper.getMainLooper()).idle()
        // An exact 1080×1920 measure and layout lets the RecyclerView create and bind its rows;
        // without it the list would have no child views to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = texts(list)
        // The first text is the linked-products header, followed by the matches in list order.
        assertEquals(listOf(search.getString(R.string.scanner_result_zenrarix_is_linked), "MS 170", "MS 180"), rows.map { it.text.toString() })
        val shown = texts(search.window.decorView).map { it.text.toString() }
        // The shown texts serve as the failure message, so a failure reveals what was on screen
        // instead.
        assertFalse(shown.toString(), search.getString(R.string.network_error) in shown)

        // a match opens its product screen
        var row: View = rows[1]
        // Climbs from the row's TextView to the list's direct child, which is the row view
        // carrying the click handler.
        while (row.parent !== list) row = row.parent as View
        row.performClick()
        val product = shadowOf(search).nextStartedActivityForResult
        assertEquals(ProductActivity::class.java.name, product.intent.component!!.className)
        assertEquals("9A1C2E5B-0001-4C9E-9F00-000000000001", product.intent.getParcelableExtra<ProductActivityArgs>(MvRx.KEY_ARG)!!.uid)
    }
}
