/*
 * Drives ProductAddActivityIntro under Robolectric in two journeys. In the first, a serial typed
 * on ScanBarcodeActivity is looked up against a PimReplacementServer holding one product with one
 * article marked out of official sale, which leads into the intro wizard and a saved
 * MachinesMachineProfile. In the second, a manual entry's first slide refuses Next until both name
 * and alias are set. setUp points API at the server before any activity is built, and tearDown
 * stops it and empties the default Realm. Every step polls with waitFor, because view model state
 * and server replies arrive asynchronously.
 */
package com.zenrarix.app.feature.product.add

import android.Manifest
import android.os.Looper
import com.airbnb.mvrx.MvRx
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenrarix.app.FromMain
import com.zenrarix.app.R
import com.zenrarix.app.feature.search.ScanBarcodeActivity
import com.zenrarix.app.feature.search.typeInOnScanner
import com.zenrarix.app.feature.product.ProductFlow
import com.zenrarix.app.feature.product.ProductFlow.Companion.texts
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

    /**
     * Created anew in setUp for each test and stopped in tearDown.
     */
    private lateinit var server: PimReplacementServer

    @Before
    fun setUp() {
        server = PimReplacementServer("app", "secret")
        // One product with one article. Its IsOutOfOfficalSale flag is what the first test expects
        // to route the scan into the intro wizard, and the article number and name are asserted on
        // later.
        server.addProduct(JsonObject().apply {
            addProperty("Uid", "9A1C2E5B-0009-4C9E-9F00-000000000009")
            addProperty("Name", "HS 45")
            add("Articles", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("ArticleNumber", "41422000000")
                    addProperty("Uid", "A-41422000000")
                    addProperty("Name", "HS 45")
                    addProperty("ModelUid", "9A1C2E5B-0009-4C9E-9F00-000000000009")
                    addProperty("IsOutOfOfficalSale", true)
                })
            })
        })
        // API's PIM link and credentials are global, so they are set before any activity is built;
        // the user and password match the ones the server was constructed with.
        API.pimLinkApi = server.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        server.stop()
        // Deletes every Realm object, so the first test's single-machine assertion sees only what
        // that test itself saved.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
    }

    /**
     * Polls condition for up to 10 seconds of wall time. Each round runs main-looper tasks due
     * within 50 ms of simulated time, then sleeps 10 ms so background work can progress. It
     * returns silently on timeout, so a missed condition only shows in a later assertion or !!.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun typedSerialOfAProductOutOfSaleOpensTheWizardAndItsSaveStoresTheMachine() {
        // typeInOnScanner enters the serial as if typed on the scanner; the lookup it triggers
        // runs against the server set up above.
        val scanner = typeInOnScanner(Robolectric.buildActivity(ScanBarcodeActivity::class.java), "414255577")

        // The lookup is asynchronous, so the started-for-result intent appears only after some
        // looper rounds; peek leaves it queued for the next line to take.
        waitFor { shadowOf(scanner).peekNextStartedActivityForResult() != null }
        val started = shadowOf(scanner).nextStartedActivityForResult.intent
        assertEquals(ProductAddActivityIntro::class.java.name, started.component!!.className)
        val args = started.getParcelableExtra<ProductAddActivityArgs>(MvRx.KEY_ARG)!!
        // Comparing pairs checks both numbers in one assertion: the typed serial is kept, and the
        // article number comes from the server's only article.
        assertEquals("414255577" to "41422000000", args.serialNumber to args.articleNumber)
        assertTrue(args.isOutOfOfficalSale)

        // slide 0 shows the article's product with its alias field; the alias typed there, Next, then Done (logged out) saves
        val wizard = Robolectric.buildActivity(ProductAddActivityIntro::class.java, started).setup().visible().get()
        // The wizard is built from the very intent the scanner started, so it receives the same
        // ProductAddActivityArgs.
        val root = wizard.window.decorView
        // Required fields carry a trailing " *" on their hint, and field() matches the whole hint
        // exactly, so the suffix is appended here.
        val aliasHint = wizard.getString(R.string.product_alias) + " *"
        // Waits for both the product name and the alias field, since slide content is filled in
        // after the wizard is shown.
        waitFor { texts(root).contains("HS 45") && field(root, aliasHint) != null }
        field(root, aliasHint)!!.setText("My hedge trimmer")
        // setText reaches the view model asynchronously; clicking Next before the state holds the
        // alias would act on the old state.
        waitFor { withState(wizard.viewModel) { it.dbMachine.alias } == "My hedge trimmer" }
        val next = wizard.findViewById<android.view.View>(com.github.paolorotolo.appintro.R.id.next)!!
        // Next and Done are AppIntro's own buttons, shown or hidden by the library, so each one is
        // awaited before it is clicked.
        waitFor { next.visibility == android.view.View.VISIBLE }
        next.performClick()
        val done = wizard.findViewById<android.view.View>(com.github.paolorotolo.appintro.R.id.done)!!
        waitFor { done.visibility == android.view.View.VISIBLE }
        done.performClick()
        // assertTrue after the wait turns a timeout into a test failure.
        waitFor { wizard.isFinishing }
        assertTrue(wizard.isFinishing)

        // Each machine is reduced to four fields, so one equality checks that exactly one machine
        // was stored, with its serial, article, product name and alias.
        val stored = Realm.getDefaultInstance().use { realm ->
            realm.where(MachinesMachineProfile::class.java).findAll().map { listOf(it.serialNumber, it.articleNumber, it.productName, it.alias) }
        }
        assertEquals(listOf(listOf("414255577", "41422000000", "HS 45", "My hedge trimmer")), stored)
    }

    /** The view with its lists laid out in full. */
    private fun laidOut(v: android.view.View): android.view.View = v.also {
        // FromMain.layOut lays out a RecyclerView's items so their views exist as children for the
        // recursive search below.
        if (v is androidx.recyclerview.widget.RecyclerView) FromMain.layOut(v)
        if (v is android.view.ViewGroup) (0 until v.childCount).forEach { laidOut(v.getChildAt(it)) }
    }

    /** The slide's text field with this hint. */
    private fun field(root: android.view.View, hint: String): android.widget.EditText? {
        // Depth-first search that returns the first EditText whose hint equals hint exactly; the
        // sequence stops at the first hit in each group.
        fun find(v: android.view.View): android.widget.EditText? = when {
            v is android.widget.EditText && v.hint?.toString() == hint -> v
            v is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        // The tree is laid out first, so fields inside lists are found too. Returns null when
        // nothing matches.
        return find(laidOut(root))
    }

    @Test
    fun firstSlideOfAManualEntryNeedsAliasAndName() {
        // Built with no intent, so no serial or article is passed; this is the case the test
        // treats as manual entry.
        val wizard = Robolectric.buildActivity(ProductAddActivityIntro::class.java).setup().visible().get()
        val root = wizard.window.decorView
        val pager = wizard.findViewById<ViewPager>(com.github.paolorotolo.appintro.R.id.view_pager)!!
        val next = wizard.findViewById<android.view.View>(com.github.paolorotolo.appintro.R.id.next)!!
        // without a number, the product's name and alias are typed in
        val noNumber = wizard.getString(R.string.add_prduct_intro_complete_missing_title)
        // The no-number option may sit inside a list, so the tree is laid out before each search.
        waitFor { ProductFlow.find(laidOut(root), noNumber) != null }
        ProductFlow.click(root, noNumber)
        val nameHint = wizard.getString(R.string.biketour_et_product_title_hint) + " *"
        waitFor { field(root, nameHint) != null }
        field(root, nameHint)!!.setText("Old hedge trimmer")
        waitFor { withState(wizard.viewModel) { it.dbMachine.productName } == "Old hedge trimmer" }

        // Name is set but alias is empty: Next must keep the pager on slide 0 and put the view
        // model into errorMode.
        next.performClick()
        // Runs the click's posted work before the pager position and state are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
        assertTrue(withState(wizard.viewModel) { it.errorMode })

        // The alias hint needs the " *" suffix here too.
        field(root, wizard.getString(R.string.product_alias) + " *")!!.setText("Hedge")
        waitFor { withState(wizard.viewModel) { it.dbMachine.alias } == "Hedge" }
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With both fields filled, Next moves to slide 1 and the wizard stays open.
        assertEquals(1, pager.currentItem)
        assertFalse(wizard.isFinishing)
    }
}
