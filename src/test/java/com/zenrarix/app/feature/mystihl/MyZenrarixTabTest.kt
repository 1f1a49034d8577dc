/*
 * Robolectric tests of the My Zenrarix tab (tab 2) and the Connect screens it leads to, against a
 * local ConnectServer. setUp starts the server, sets the German VU, keeps one Realm instance for
 * the test and empties it. signInAndSync logs in through the app's authentication with credentials
 * passed as system properties, creates one machine and one work assignment on the server, and
 * waits until a sync has stored exactly one of each in Realm. Most tests call it first, then open
 * MainActivity on tab 2 or a work-assignment screen and check the views by their texts. waitFor
 * polls with main-looper idling and fails on timeout, and call turns a callback-style API call
 * into a blocking one.
 */
package com.zenrarix.app.feature.mystihl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CreateMachineRequest
import com.zenrarix.app.module.connect.data.CreateWorkAssignmentRequest
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentActivity
import com.zenrarix.stubs.connect.ConnectServer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.zenrarix.app.classes.PimConnectHandler
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import com.zenrarix.module.connect.ui.feature.workassignments.WorkAssignmentAddActivity
import com.zenrarix.zuehlkestihlsync.model.Tag
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.sync.collections.DealerCollection
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryEntry

/** J9-J12/J23: My Zenrarix (tab 2) signed in against the Connect replacement and synced. */
@RunWith(RobolectricTestRunner::class)
class MyZenrarixTabTest {
    private lateinit var server: ConnectServer
    /**
     * A single Realm instance, opened in setUp and closed in tearDown, that every helper and test
     * queries.
     */
    private lateinit var realm: Realm

    @Before
    fun setUp() {
        server = ConnectServer().start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        VUHandler.setCurrentVU(VU_DE())
        realm = Realm.getDefaultInstance()
        // Starts each test with an empty Realm. signInAndSync's counts of exactly 1 depend on
        // this.
        realm.executeTransaction { it.deleteAll() }
    }

    @After
    fun tearDown() {
        realm.close()
        server.stop()
        // Clears the login properties set by signInAndSync, so a later test does not find them
        // already set.
        System.clearProperty("msal.user")
        System.clearProperty("msal.password")
    }

    /** Signs in through the app's AuthenticationHandler, puts a machine and a work assignment on the server, syncs. */
    private fun signInAndSync() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The credentials are set as system properties before performLoginProcess is called.
        System.setProperty("msal.user", "clara@example.com")
        System.setProperty("msal.password", "Garden2020")
        ConnectHandler.authentication.performLoginProcess(activity)
        // waitFor asserts, so a login that doesn't complete within 10 s fails the test here.
        waitFor { ConnectHandler.authentication.isLoggedIn() }

        val client = ConnectHandler.zenrarixConnectApiClient
        // The created machine is not needed, so the returned value is ignored. call only blocks
        // until the server answers.
        call<MachineProfile> { client.machinesV2_AddMachineByrequest(CreateMachineRequest(MachineProfile(customReferenceId = "m-1",
            productName = "Chainsaw 250", alias = "Forest saw", serialNumber = "123456789", articleNumber = "1123-200-0000",
            guaranteeEndDate = null, productStatus = "readyForUse"), true), it) }
        call<WorkAssignment> { client.workAssignmentsV2_CreateWorkAssignmentByrequest(
            CreateWorkAssignmentRequest(customReferenceId = "wa-1", assignmentType = "Hedge service", comments = "Cut the hedge"), it) }
        var done = false
        // The listener is set before synchronize starts, so a sync that finishes quickly still
        // sets done.
        ConnectHandler.syncHandler.onSyncUserListener = { done = true }
        ConnectHandler.syncHandler.synchronize()
        // done on its own is not enough. The wait continues until both the machine and the work
        // assignment are stored, one of each.
        waitFor {
            done && realm.where(MachinesMachineProfile::class.java).count() == 1L &&
                realm.where(WorkAssignmentsWorkAssignment::class.java).count() == 1L
        }
    }

    /**
     * Checks the condition every 5 ms for up to 10 s. The final assert checks it once more, so a
     * condition that became true on the last pass still passes.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    /**
     * [request] receives a callback that records the result and error as a pair. Any reply, even
     * with both parts null, ends the wait. The error is dropped, so a failed call returns null.
     */
    private fun <T> call(request: ((T?, ApiException?) -> Unit) -> Unit): T? {
        var outcome: Pair<T?, ApiException?>? = null
        request { result, error -> outcome = result to error }
        waitFor { outcome != null }
        return outcome!!.first
    }

    /**
     * Depth-first list of every TextView's text. Buttons and EditTexts count as TextViews, and
     * other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun openingAWorkAssignmentShowsItsDetails() {
        signInAndSync()
        val stored = realm.where(WorkAssignmentsWorkAssignment::class.java).findFirst()!!
        val screen = Robolectric.buildActivity(WorkAssignmentActivity::class.java,
            WorkAssignmentActivity.getIntent(realm.let { Robolectric.buildActivity(Activity::class.java).get() }, stored)).setup().get()
        // Waits for both the assignment's type and the "Planned start" label before checking for
        // the "Details" text.
        waitFor { texts(screen.window.decorView).containsAll(listOf("Hedge service", "Planned start")) }
        assertTrue(texts(screen.window.decorView).contains("Details"))
    }

    /**
     * Presses save, lets the screen react, and returns the message of the newest dialog. The
     * dialog is dismissed before returning.
     */
    private fun errorShownOnSave(screen: Activity): String {
        shadowOf(screen).clickMenuItem(com.zenrarix.module.connect.ui.R.id.menu_save)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.dismiss()
        return message
    }

    @Test
    fun newWorkAssignmentIsRefusedUntilTypeAndDatesAreGiven() {
        signInAndSync()
        val screen = Robolectric.buildActivity(WorkAssignmentAddActivity::class.java,
            WorkAssignmentAddActivity.getIntent(Robolectric.buildActivity(Activity::class.java).get(), null)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // With an empty form, saving is refused for the missing type of work first.
        assertEquals("Please enter the type of work.", errorShownOnSave(screen))

        // the details tab writes the typed type of work into the form
        fun fields(view: View): List<EditText> = when (view) {
            is EditText -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
            else -> emptyList()
        }
        // The first EditText in pre-order is taken as the type-of-work field.
        fields(screen.window.decorView).first().setText("Mowing")
        // the form's state is set on MvRx's background thread
        waitFor { errorShownOnSave(screen) == "Please enter a start date." }
        // nothing reached the server: only the synced assignment is there
        assertEquals(1L, realm.where(WorkAssignmentsWorkAssignment::class.java).count())
    }

    @Test
    fun productFilterNeedsOneSelectedTagOfEverySelectedTypeAndAnySelectedStatus() {
        // Builds a Tag with the given id, storing the enum's value as its tagType.
        fun tag(id: String, type: Tag.TagType) = Tag().apply { customReferenceId = id; tagType = type.value }
        val categoryA = tag("cat-a", Tag.TagType.ProductCategory)
        val categoryB = tag("cat-b", Tag.TagType.ProductCategory)
        val keyword = tag("kw", Tag.TagType.ProductTag)
        // Each machine is parsed from JSON with transformGson, with its tags serialised by the
        // same Gson and embedded.
        fun machine(alias: String, status: MachinesMachineProfile.ProductStatus, vararg tags: Tag) = transformGson.fromJson(
            """{"alias":"$alias","productStatus":"${status.value}","tags":${transformGson.toJson(tags)}}""", MachinesMachineProfile::class.java)
        val ready = MachinesMachineProfile.ProductStatus.readyForUse
        val machines = listOf(
            machine("B and keyword", ready, categoryB, keyword),
            machine("only A", ready, categoryA),
            machine("B, keyword, broken", MachinesMachineProfile.ProductStatus.notReadyForUse, categoryB, keyword))
        val viewModel = MyProductsListViewModel(MyProductsListState())

        // With no tags and no statuses selected, all three machines come back unchanged.
        assertEquals(machines, viewModel.filterMachines(machines, emptyList(), emptyList()))
        // The selected tags span two types: category (A and B) and keyword. "only A" has a
        // category but no keyword, so it drops out. The two machines with B and the keyword have
        // one of each type and stay.
        assertEquals(listOf("B and keyword", "B, keyword, broken"),
            viewModel.filterMachines(machines, listOf(categoryA, categoryB, keyword), emptyList()).map { it.alias })
        // Selecting the readyForUse status as well removes the notReadyForUse machine, leaving
        // one.
        assertEquals(listOf("B and keyword"),
            viewModel.filterMachines(machines, listOf(categoryA, categoryB, keyword), listOf(ready)).map { it.alias })
    }

    /**
     * Builds MainActivity, selects tab index 2 and runs pending main-thread work before returning.
     */
    private fun openTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(2)
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun click(main: Activity, text: String) {
        // Finds the first TextView in pre-order whose text equals [text] exactly. The !! below
        // fails if there is none.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view = find(main.window.decorView)!!
        // the row's click listener sits on the row, the text is a child of it
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signedInTabListsTheUsersMachinesAndWorkAssignments() {
        signInAndSync()
        val main = openTab()
        val pager = main.findViewById<ViewPager>(R.id.containerVP)!!
        // When signed in, the pager offers three pages with these titles, in this order.
        assertEquals(listOf("Products", "Dealers", "Work assignments"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // the login panel is gone once signed in
        assertEquals(View.GONE, main.findViewById<View>(R.id.layoutConnectInfo)!!.visibility)

        // Waits for the section row, clicks it, then waits for the synced machine's alias to
        // appear.
        waitFor { texts(main.window.decorView).contains("Zenrarix products") }
        click(main, "Zenrarix products")
        waitFor { texts(main.window.decorView).contains("Forest saw") }

        // Page 2 is "Work assignments". Its "Planned" row is clicked to show the synced
        // assignment.
        pager.currentItem = 2
        waitFor { texts(main.window.decorView).contains("Planned") }
        click(main, "Planned")
        waitFor { texts(main.window.decorView).contains("Hedge service") }
    }

    @Test
    fun tappingAWorkAssignmentOpensItsDetails() {
        signInAndSync()
        val main = openTab()
        main.findViewById<ViewPager>(R.id.containerVP)!!.currentItem = 2
        waitFor { texts(main.window.decorView).contains("Planned") }
        click(main, "Planned")
        waitFor { texts(main.window.decorView).contains("Hedge service") }
        click(main, "Hedge service")

        // The click only recorded the intent. It is read back here and the details screen is built
        // from it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WorkAssignmentActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(WorkAssignmentActivity::class.java, intent).setup().get()
        waitFor { texts(screen.window.decorView).containsAll(listOf("Hedge service", "Planned start")) }
    }

    @Test
    fun signedOutTabOffersTheLogin() {
        val main = openTab()
        // Polls until the login panel is visible, instead of reading it right after opening the
        // tab.
        waitFor { main.findViewById<View>(R.id.layoutConnectInfo)?.visibility == View.VISIBLE }
        val pager = main.findViewById<ViewPager>(R.id.containerVP)!!
        // signed out: products and dealers only (work assignments need the signed-in user's claims)
        assertEquals(listOf("Products", "Dealers"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
    }

    @Test
    fun myDealersPageListsTheDealersAddedAsMine() {
        signInAndSync()
        // as the dealer finder adds a dealer to the user's dealers: through the account's profile on the server
        server.addDealer("DE", "4711", "Garden Hof", "Waiblingen", null)
        var added = false
        // Only the success callback is given, and it sets added. The other arguments are null.
        PimConnectHandler.addPreferredDealer("DE", "4711", null, { added = true }, null)
        waitFor { added }
        val main = openTab()
        main.findViewById<ViewPager>(R.id.containerVP)!!.currentItem = 1
        // The dealer's name and city appear together in one TextView, separated by a newline.
        waitFor { texts(main.window.decorView).contains("Garden Hof\nWaiblingen") }
    }
}
