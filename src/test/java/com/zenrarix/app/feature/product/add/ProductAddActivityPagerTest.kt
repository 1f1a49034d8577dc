/*
 * Walks ProductAddActivityPager under Robolectric through its add paths: a serial-numbered machine
 * through the info, tags, purchase, dealer and connector pages; saving from the info page; the
 * no-serial choice; another maker's product; a rotation; and the catalogue route. ProductFlow
 * signs in and puts one machine on the server. AddPager holds the pager activity and its
 * controller, opens it at a given page, types and taps. The pager property always reads
 * walk.pager, so tests that replace the activity keep every helper working. Results are checked in
 * Realm and through ConnectHandler's client; the tall screen qualifier keeps more of each page on
 * screen for the visibility-filtered field search.
 */
package com.zenrarix.app.feature.product.add

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.ProductFlow
import com.zenrarix.app.feature.product.ProductFlow.Companion.click
import com.zenrarix.app.feature.product.ProductFlow.Companion.find
import com.zenrarix.app.feature.product.ProductFlow.Companion.realm
import com.zenrarix.app.feature.product.ProductFlow.Companion.texts
import com.zenrarix.app.FromMain
import com.zenrarix.app.FromMain.emptyInput
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.zenrarix.app.feature.catalogue.CategoryFragment
import com.zenrarix.app.feature.product.ProductActivity
import com.zenrarix.app.feature.search.SearchProductNameActivity
import com.zenrarix.app.ui.ProductSearchView
import com.zenrarix.zuehlkestihlsync.model.RealmProductMeta
import de.zenrarix.module.shared.Shared
import com.zenrarix.app.feature.product.connector.ConnectorAddActivityPager
import com.zenrarix.app.feature.product.tags.ModifyTagActivity
import com.zenrarix.app.feature.product.tags.TagAssignmentsActivity
import com.zenrarix.app.module.connect.data.ProductProfile
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.zenrarix.app.feature.product.add.fragments.AddProductInfo
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J15 add product: tab 2 -> Add -> the pager's pages (J20: an organisation tag made and assigned on the tags page) -> save: Realm and the Connect replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ProductAddActivityPagerTest {
    /**
     * Built in setUp for each test; its stop ends the session in tearDown.
     */
    private lateinit var flow: ProductFlow
    /**
     * Reassigning walk.pager after a recreate or a new start is picked up by every helper through
     * the pager getter.
     */
    private lateinit var walk: AddPager
    private val pager get() = walk.pager

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        flow = ProductFlow()
        // Signs in before the server machine is seeded. saveOnTheInfoPage expects that machine to
        // be the one stored before any save.
        flow.signIn()
        flow.machineOnServer("Forest saw", "Chainsaw 250", "123456789")
        walk = AddPager(flow)
    }

    @After
    fun tearDown() = flow.stop()

    /**
     * Shares AddPager's polling wait, labelled with the step name.
     */
    private fun waitFor(step: String, condition: () -> Boolean) = walk.waitFor(step, condition)

    /**
     * Page index counted from 0, matching the adapter's fragment list: index 1 is AddProductInfo
     * in the other-maker path.
     */
    private fun page() = walk.page()

    /**
     * Counts every stored machine, the one from setUp included.
     */
    private fun machines(): Long = realm { it.where(MachinesMachineProfile::class.java).count() }

    /** The text fields that the page in view shows. */
    private fun fields(view: View): List<EditText> = when {
        // Hidden or off-screen branches are pruned, so fields of other pages that are still in the
        // tree are not counted.
        !view.isShown || !FromMain.onScreen(view) -> emptyList()
        view is EditText -> listOf(view)
        // Depth-first in child order, so the list keeps a stable order for the before-and-after
        // comparison in the back-navigation test.
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The purchase page's date field, touched: the picker's date taken as it is. */
    private fun pickPurchaseDate() {
        // Found by its hint among the visible fields; first throws if the purchase page is not in
        // view.
        val field = fields(pager.window.decorView).first { it.hint == pager.getString(R.string.product_add_choose_date) }
        // A DOWN then UP touch at (1,1) opens the picker, which the next line takes as the latest
        // dialog.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) field.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button accepts the preselected date; the field fills in asynchronously.
        waitFor("date") { field.text.isNotEmpty() }
    }

    /** J20: the tags page's organisation "+" -> TagAssignmentsActivity -> create [title] (ModifyTagActivity), assign it. */
    private fun assignOrganisationTag(title: String) {
        // Climbs from the ORGANISATION label to its row, the direct child of the RecyclerView,
        // because the "+" button sits in the row after it.
        var row = find(pager.window.decorView, "ORGANISATION")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        val list = row.parent as RecyclerView
        (list.getChildAt(list.indexOfChild(row) + 1) as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { it is ImageButton } }.performClick()
        // flow.next returns the activity the pager just started; the same call chains on to
        // ModifyTagActivity.
        val assign = flow.next(pager) as TagAssignmentsActivity
        click(assign.window.decorView, "Create tag")
        val create = flow.next(assign) as ModifyTagActivity
        // emptyInput finds the title field only once the screen has bound it.
        waitFor("tag title") { emptyInput(create.window.decorView) != null }
        emptyInput(create.window.decorView)!!.setText(title)
        // Typed text reaches the view model asynchronously, so the save menu item is clicked only
        // once newTagTitle holds the title.
        waitFor("tag state") { withState(create.viewModel) { it.newTagTitle } == title }
        shadowOf(create).clickMenuItem(R.id.modify_producttag_menu_edit)
        waitFor("tag saved") { create.isFinishing }
        // Results are not passed between these activities by themselves, so each finished child's
        // result is handed to its parent by hand; here it lets the new tag be clicked on the
        // assignment list.
        shadowOf(assign).receiveResult(create.intent, Activity.RESULT_OK, null)
        click(assign.window.decorView, title)
        waitFor("assigned") { withState(assign.viewModel) { s -> s.appliedTagsList.map { it.title } } == listOf(title) }
        shadowOf(assign).clickMenuItem(R.id.menu_save)
        // The pager gets the assignment screen's result intent, after which the tag's title must
        // appear on the tags page.
        shadowOf(pager).receiveResult(assign.intent, Activity.RESULT_OK, shadowOf(assign).resultIntent)
        waitFor("tag on the page") { find(pager.window.decorView, title) != null }
    }

    /** The new machine's tags on the Connect replacement ("title type"), null while it holds no such machine. */
    private fun serverTags(alias: String): List<String>? {
        var out: List<ProductProfile>? = null
        // The callback may run asynchronously; ProductFlow.waitFor polls until it has set out.
        ConnectHandler.zenrarixConnectApiClient.productsV2_GetProductsByproductIds(null) { r, _ -> out = r }
        ProductFlow.waitFor { out != null }
        // Each tag becomes "title type", so one comparison checks both name and type, e.g. "Trees
        // Organization". Returns null when no product has this alias.
        return out!!.firstOrNull { it.alias == alias }?.tags?.map { "${it.title} ${it.tagType}" }
    }

    @Test
    fun addedMachineIsSavedLocallyAndOnTheServer() {
        // Opens the pager at the info page with serial 113012345; that page is index 3 in this
        // path.
        walk.openAtInfo("113012345")
        walk.type("Orchard saw")
        // Snapshot of the info page's field texts, compared after going back.
        val shown = fields(pager.window.decorView).map { it.text.toString() }
        walk.next()
        waitFor("tags") { page() == 4 }
        // back on the info page: the same fields (no product name asked for now), and on again
        pager.binding.backButton.performClick()
        // Back must land on page 3 with the same fields and values. Waiting for an idle scroll
        // state keeps the fields from being read mid-scroll.
        waitFor("back") { page() == 3 && pager.binding.viewPager2.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        assertEquals(shown, fields(pager.window.decorView).map { it.text.toString() })
        walk.next()
        waitFor("tags again") { page() == 4 }
        // The tag is created and assigned from the tags page, page 4.
        assignOrganisationTag("Trees")
        walk.next()
        waitFor("purchase") { page() == 5 }
        pickPurchaseDate()
        walk.next()
        waitFor("dealer") { page() == 6 }
        walk.next()
        waitFor("connector") { page() == 7 }
        // Page 7 saves without a connector, which also finishes the pager.
        walk.tap(pager.getString(R.string.add_product_save_without_connector))
        waitFor("saved") { pager.isFinishing }
        // Exactly one machine with this alias and serial and a purchase date; the date comes from
        // the picker on page 5.
        waitFor("realm") { realm { it.where(MachinesMachineProfile::class.java).equalTo("alias", "Orchard saw").equalTo("serialNumber", "113012345").isNotNull("dateOfPurchase").count() == 1L } }
        // The type suffix "Organization" shows the tag was made from the organisation row.
        waitFor("on the server") { serverTags("Orchard saw") == listOf("Trees Organization") }
        assertEquals(listOf("Trees"), realm { r -> r.where(MachinesMachineProfile::class.java).equalTo("alias", "Orchard saw").findFirst()!!.tags.map { it.title } })
    }

    @Test
    fun saveOnTheInfoPageSavesAValidMachineOnly() {
        walk.openAtInfo("113012345")
        // Saving with an empty alias must show the alias error, stay on page 3 and store nothing,
        // leaving the count at setUp's one machine.
        walk.tap(pager.getString(R.string.save_title))
        waitFor("alias message") { texts(pager.window.decorView).contains(pager.getString(R.string.Product_Edit_Error_AliasEmpty)) }
        assertEquals(3, page())
        assertEquals(1L, machines())
        // filled in: Next is offered, and the info page, when the user comes back to it, saves
        walk.type("Orchard saw")
        walk.next()
        waitFor("tags") { page() == 4 }
        // After Next, going back to the info page is where Save is expected to succeed.
        pager.binding.backButton.performClick()
        waitFor("back") { page() == 3 }
        walk.tap(pager.getString(R.string.save_title))
        waitFor("saved") { pager.isFinishing }
        waitFor("realm") { realm { it.where(MachinesMachineProfile::class.java).equalTo("alias", "Orchard saw").count() == 1L } }
        // contains, not equality, because the seeded machine's alias is listed as well.
        waitFor("on the server") { flow.serverAliases().contains("Orchard saw") }
    }

    @Test
    fun backToTheNoSerialChoiceOffersNoSave() {
        // Opens the pager at the no-serial choice, page 2.
        walk.openAtNoSerialChoice()
        walk.tap(pager.getString(R.string.bind_continue_without_serial_manually))
        // Menu item 0x1B's visibility is the signal: it is shown on the manual info page and
        // hidden again after going back to the choice.
        waitFor("info") { page() == 3 && shadowOf(pager).optionsMenu?.findItem(0x1B)?.isVisible == true }
        pager.binding.backButton.performClick()
        waitFor("choice") { page() == 2 && shadowOf(pager).optionsMenu?.findItem(0x1B)?.isVisible == false }
        // The choice page offers no Next button either.
        assertFalse(pager.binding.nextButton.isShown)
    }

    private fun openOtherMakersInfoWithItsNames() {
        // Starts at page 0, the manufacturer choice; the third-party option leads to the info page
        // at index 1.
        walk.open()
        walk.tap(pager.getString(R.string.productadd_manufacturer_third_party))
        waitFor("info") { page() == 1 }
        // Two type calls fill two fields. The stored product name and alias are compared as a set,
        // so which call fills which field does not affect the assertion.
        walk.type("Hedge shears")
        walk.type("Neighbour's shears")
    }

    /** Another maker's product: no serial pages, each page once; "Save and add connector" stores it and opens the connector pager. */
    @Test
    fun anotherManufacturersProductIsSavedAndGetsItsConnector() {
        openOtherMakersInfoWithItsNames()
        // Pages 2 to 5 are each reached once by Next, with no serial pages for another maker.
        for (next in 2..5) {
            walk.next()
            waitFor("page $next") { page() == next }
        }
        assertEquals(listOf("AddProductSelectManufacturer", "AddProductInfo", "AddTagFragment", "AddPurchaseInfoFragment", "AddDealerFragment", "AddSmartConnectorFragment"),
            (pager.binding.viewPager2.adapter as ProductAddActivityPager.DynamicPagerAdapter).fragments.map { it.javaClass.simpleName })
        // "Save and add connector" both stores the machine and starts ConnectorAddActivityPager
        // for a result.
        walk.tap(pager.getString(R.string.add_product_save_and_add_connector))
        assertEquals(ConnectorAddActivityPager::class.java.name, shadowOf(pager).nextStartedActivityForResult.intent.component!!.className)
        // Filtering by the THIRDPARTYPRODUCT kind leaves out the seeded machine, and a set makes
        // the pair independent of field order.
        val stored = realm { r -> r.where(MachinesMachineProfile::class.java).equalTo("productKind", MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value).findAll().map { setOf(it.productName, it.alias) } }
        assertEquals(listOf(setOf("Hedge shears", "Neighbour's shears")), stored)
    }

    /** A rotation on the info page: the pager goes on with the pages that the screen shows again. */
    @Test
    fun afterARotationThePagerGoesOnWithThePagesInView() {
        openOtherMakersInfoWithItsNames()

        // recreate destroys and rebuilds the activity; the new instance replaces walk.pager so the
        // helpers read it.
        walk.controller.recreate()
        walk.pager = walk.controller.get()
        waitFor("info again") { page() == 1 }
        // After the rotation, the adapter's info fragment must be attached with a view, and Next
        // must still move on to page 2.
        val info = (pager.binding.viewPager2.adapter as ProductAddActivityPager.DynamicPagerAdapter).fragments[1]
        assertTrue(info.isAdded && info.view != null)
        walk.next()
        waitFor("tags") { page() == 2 }
    }

    /** "No serial number" -> "Add from the catalogue": the pager ends, and MainActivity shows the catalogue. */
    @Test
    fun addFromTheCatalogueShowsTheCatalogue() {
        walk.openAtNoSerialChoice()
        walk.tap(pager.getString(R.string.bind_continue_without_serial_catalog))
        // The catalogue choice finishes the pager at once, with no wait needed.
        assertTrue(pager.isFinishing)
        // The pager's result code and intent are passed to MainActivity by hand; MainActivity must
        // then show CategoryFragment in its container.
        shadowOf(flow.main).receiveResult(pager.intent, shadowOf(pager).resultCode, shadowOf(pager).resultIntent)
        waitFor("catalogue") { flow.main.supportFragmentManager.findFragmentById(R.id.container) is CategoryFragment }
    }

    /** The catalogue's add flow: name search "ms 1" -> MS 170 -> its add button -> an article -> the pager, headed by the product's name -> saved with name and article number. */
    @Test
    fun catalogueProductIsAddedWithItsNameAndArticleNumber() {
        // Starts from MainActivity with the search intent from Shared.componentsLauncher.
        flow.main.startActivity(Shared.componentsLauncher.getSearchProductNameIntent())
        val search = FromMain.next(flow.main, SearchProductNameActivity::class.java)
        // Product names must be synced into Realm before the query can match anything.
        waitFor("names") { realm { it.where(RealmProductMeta::class.java).count() } > 0L }
        search.findViewById<ProductSearchView>(R.id.searchView)!!.setQuery("ms 1", false)
        click(search.window.decorView, "MS 170")
        val product = FromMain.next(search, ProductActivity::class.java)
        click(product.window.decorView, product.getString(R.string.my_zenrarix_button_add_product))
        // The add button opens an article picker; the item at position 1 is chosen, and the saved
        // article number 11302000002 is checked later.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.listView.performItemClick(picker.listView.getChildAt(1), 1, 1L)
        walk.pager = FromMain.next(product, ProductAddActivityPager::class.java)
        // The pager is headed by the product's name once it has started.
        waitFor("heading") { texts(pager.window.decorView).contains("MS 170") }
        walk.type("Shed cutter")
        // With a catalogue product, typing happens on page 0 and Next walks pages 1 to 4.
        for (next in 1..4) {
            walk.next()
            waitFor("page $next") { page() == next }
        }
        walk.tap(pager.getString(R.string.add_product_save_without_connector))
        waitFor("realm") { realm { it.where(MachinesMachineProfile::class.java).equalTo("alias", "Shed cutter").equalTo("productName", "MS 170").equalTo("articleNumber", "11302000002").count() == 1L } }
        var server: List<ProductProfile>? = null
        // The request is sent again on every poll until a reply holds the saved product; server
        // stays null on rounds before the first reply.
        waitFor("on the server") {
            ConnectHandler.zenrarixConnectApiClient.productsV2_GetProductsByproductIds(null) { r, _ -> server = r }
            server?.any { it.alias == "Shed cutter" && it.productName == "MS 170" && it.articleNumber == "11302000002" } == true
        }
    }
}
