/*
 * Drives the work assignment screens end to end under Robolectric: each test signs in through the
 * main activity's drawer against a ConnectServer started for that test, seeds data through the
 * Connect API client, synchronizes it into Realm, then taps through activities and checks what the
 * server holds afterwards. signIn creates one machine and syncs, so every test starts with exactly
 * one synced machine profile. tearDown logs out, empties Realm and stops the server, so tests do
 * not see each other's data. Every UI action is followed by idle or waitFor, which run the main
 * looper in 100 ms slices until a condition holds or ten seconds pass, so API callbacks and UI
 * updates get to run.
 */
package com.zenrarix.module.connect.ui.feature.workassignments

import android.app.DatePickerDialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AlertDialog
import com.zenrarix.app.module.connect.data.ContactInformation
import com.zenrarix.app.module.connect.data.CreateWorkAssignmentRequest
import com.zenrarix.app.module.connect.data.UpdateMachineRequest
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignmentStatus
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.view.MenuItem
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CreateMachineRequest
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit.WorkAssignmentAddMachineDialogFragment
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit.WorkAssignmentEditDetailsFragment
import com.airbnb.mvrx.withState
import com.zenrarix.stubs.connect.ConnectServer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

/** J12/J13/J23 work assignments, signed in through MainActivity's drawer against the Connect replacement. */
@RunWith(RobolectricTestRunner::class)
class WorkAssignmentsFromMainActivityTest {
    /**
     * Started fresh in each signIn and stopped in tearDown.
     */
    private lateinit var server: ConnectServer
    private lateinit var main: MainActivity
    /**
     * The machine created in signIn; the rename test updates it on the server by its id.
     */
    private lateinit var machine: MachineProfile

    @Before
    fun signIn() {
        server = ConnectServer().start()
        server.addAccount("clara@example.com", "Garden2020", "Clara", "Beet")
        // The credentials are set as system properties before the activity is built and are
        // cleared again in tearDown.
        System.setProperty("msal.user", "clara@example.com")
        System.setProperty("msal.password", "Garden2020")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Opened without animation, so the drawer's list is on screen at once for the lookups
        // below.
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        val drawer = main.findViewById<RecyclerView>(R.id.navList)!!
        // Lays the drawer's list out once so its rows exist as views before the login entry is
        // searched for.
        texts(drawer)
        click(views(drawer).first { it is TextView && it.text == main.getString(R.string.drawer_login) })
        // Sign-in counts as done once the drawer shows the account's full name.
        waitFor { "Clara Beet" in texts(drawer) }
        // Creates the machine through the API and blocks until its callback arrives; the !! fails
        // setup if the server returned no machine.
        machine = call<MachineProfile> { ConnectHandler.zenrarixConnectApiClient.machinesV2_AddMachineByrequest(CreateMachineRequest(MachineProfile(
            customReferenceId = "m-1", productName = "Chainsaw 250", alias = "Forest saw", serialNumber = "123456789",
            articleNumber = "1123-200-0000", guaranteeEndDate = null, productStatus = "readyForUse"), true), it) }!!
        // sync waits until exactly one machine profile is in Realm, so every test begins with this
        // machine on the device.
        sync()
    }

    @After
    fun tearDown() {
        ConnectHandler.authentication.performLogout()
        // Deletes every Realm object so the next test's sync starts from an empty database.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        System.clearProperty("msal.user")
        System.clearProperty("msal.password")
        server.stop()
    }

    @Test
    fun newWorkAssignmentWithAPickedMachineReachesTheServer() {
        // Selects main tab 2 and then pager page 2, idling after each so the fragments attach
        // before the add menu item is clicked.
        main.selectTab(2)
        idle()
        main.findViewById<ViewPager>(R.id.containerVP)!!.currentItem = 2
        idle()
        shadowOf(main).clickMenuItem(R.id.action_add)
        // Robolectric only records the started activity, so the add screen is built here from that
        // recorded intent.
        val add = Robolectric.buildActivity(WorkAssignmentAddActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        // The first edit text of the form takes the assignment type that is checked on the server
        // below.
        views(add.window.decorView).filterIsInstance<EditText>().first().setText("Hedge service")
        // the start date (the finish follows it)
        listOf(add.getString(R.string.connect_workassignment_planned_start)).forEach { label ->
            click(views(add.window.decorView).first { it is Button && it.text == label })
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling lets the accepted date dialog open the time picker, which is fetched and
            // accepted next with its preset value.
            idle()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The list holds one label, so only the planned start is set.
            idle()
        }

        // Machines tab: the sheet lists the synced machine; the ticked one goes into the form
        add.findViewById<ViewPager>(R.id.containerVP)!!.currentItem = 1
        idle()
        // Page 1 of the add screen's pager is the machines tab; its add action opens the sheet
        // tagged "add".
        shadowOf(add).clickMenuItem(R.id.action_add)
        idle()
        val sheet = add.supportFragmentManager.findFragmentByTag("add") as WorkAssignmentAddMachineDialogFragment
        val sheetView = sheet.dialog!!.window!!.decorView
        // The sheet loads its list asynchronously, so the row is awaited before its check box is
        // ticked.
        waitFor { "Forest saw" in texts(sheet.binding.recyclerView) }
        click(views(sheet.binding.recyclerView).first { it is CheckBox })
        val addButton = views(sheetView).first { it is Button && it.text == add.getString(R.string.connect_workassignment_machines_add) }
        // The add button is clicked only once it is enabled after the tick.
        waitFor { addButton.isEnabled }
        click(addButton)
        // The chosen machine's alias then shows in the add screen's own views.
        waitFor { "Forest saw" in texts(add.window.decorView) }

        shadowOf(add).clickMenuItem(R.id.menu_save)
        // Saving finishes the activity; only then is the server queried.
        waitFor { add.isFinishing }
        val sent = serverAssignments()
        assertEquals(listOf("Hedge service"), sent.map { it.assignmentType })
        // The server's copy holds exactly one assigned product, and its name is the machine's
        // product name, not its alias.
        assertEquals(listOf("Chainsaw 250"), sent.single().assignedProducts!!.map { it.product.name })
        Realm.getDefaultInstance().use { assertTrue(it.where(WorkAssignmentsWorkAssignment::class.java).findFirst()!!.version != null) }
    }

    @Test
    fun plannedAssignmentIsStartedFinishedAndDeletedFromItsDetails() {
        // The assignment is created on the server only; sync brings it into Realm so the planned
        // list can show it.
        call<WorkAssignment> { ConnectHandler.zenrarixConnectApiClient.workAssignmentsV2_CreateWorkAssignmentByrequest(
            CreateWorkAssignmentRequest(customReferenceId = "wa-1", assignmentType = "Hedge service"), it) }
        sync()
        val details = openDetails()
        // Reads each server assignment's status anew on every waitFor poll.
        fun serverStatus() = serverAssignments().map { it.status?.status }
        // Each pair is the status to act on and the status the server must then report: planned
        // leads to Started, then started to Finished.
        for ((step, next) in listOf(WorkAssignmentsWorkAssignmentStatus.StatusEnum.PLANNED to "Started", WorkAssignmentsWorkAssignmentStatus.StatusEnum.STARTED to "Finished")) {
            // Clicks only once the details screen has stopped refreshing.
            waitFor { details.binding.swipeLayout.isRefreshing.not() }
            // The status enum's ordinal is used as the id of the menu item clicked.
            shadowOf(details).clickMenuItem(step.ordinal)
            waitFor { serverStatus() == listOf(next) }
        }

        // deleting needs a network with internet
        allowInternet()
        shadowOf(details).clickMenuItem(R.id.action_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both must hold in the same poll: the details screen is finishing and the server lists no
        // assignment.
        waitFor { details.isFinishing && serverStatus().isEmpty() }
        // The device copy is removed as well.
        Realm.getDefaultInstance().use { assertEquals(0L, it.where(WorkAssignmentsWorkAssignment::class.java).count()) }
    }

    @Test
    fun editFormShowsTheSavedAssignmentAndSavesTheChangedType() {
        // A fully filled assignment whose planned finish is 3,600,000 ms (one hour) after its
        // start, so the edit form has type, e-mail and comments to show.
        call<WorkAssignment> { ConnectHandler.zenrarixConnectApiClient.workAssignmentsV2_CreateWorkAssignmentByrequest(
            CreateWorkAssignmentRequest(customReferenceId = "wa-1", assignmentType = "Hedge service",
                contact = ContactInformation(email = "owner@example.com"), plannedStart = Date(), plannedFinish = Date(System.currentTimeMillis() + 3_600_000),
                comments = "Gate code 4711"), it) }
        sync()
        val details = openDetails()
        // The details screen fills in asynchronously after it starts.
        waitFor { "Hedge service" in texts(details.window.decorView) }
        shadowOf(details).clickMenuItem(R.id.action_edit)
        val edit = Robolectric.buildActivity(WorkAssignmentAddActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        fun fields() = views(edit.window.decorView).filterIsInstance<EditText>().map { it.text.toString() }
        // The edit form is prefilled from the saved assignment; all three texts must appear among
        // its edit texts.
        waitFor { fields().containsAll(listOf("Hedge service", "owner@example.com", "Gate code 4711")) }

        views(edit.window.decorView).filterIsInstance<EditText>().first { it.text.toString() == "Hedge service" }.setText("Tree felling")
        // the typed text reaches the view model's state in the background, as it would before a user's next tap
        val form = edit.supportFragmentManager.fragments.filterIsInstance<WorkAssignmentEditDetailsFragment>().single()
        // withState reads the view model's current state on each poll.
        waitFor { withState(form.globalModel) { it.assignment.assignmentType } == "Tree felling" }
        shadowOf(edit).clickMenuItem(R.id.menu_save)
        waitFor { edit.isFinishing }
        val sent = serverAssignments().single()
        // The comments pass through the edit unchanged while the type is replaced.
        assertEquals("Tree felling" to "Gate code 4711", sent.assignmentType to sent.comments)
    }

    @Test
    fun removeInTheListsMenuDropsTheAssignmentOnServerAndDevice() {
        call<WorkAssignment> { ConnectHandler.zenrarixConnectApiClient.workAssignmentsV2_CreateWorkAssignmentByrequest(
            CreateWorkAssignmentRequest(customReferenceId = "wa-1", assignmentType = "Hedge service"), it) }
        sync()
        // Internet capability is granted before removing, as for the delete on the details screen.
        allowInternet()
        plannedList()
        // The row is the parent of the title text; the image button inside it opens the row's
        // menu.
        val row = views(main.window.decorView).first { it is TextView && it.text == "Hedge service" }.parent as View
        views(row).first { it is ImageButton }.performClick()
        // the row's menu opens as a popup window over the activity
        val popup = Shadow.extract<ShadowWindowManagerImpl>(main.windowManager).views.last()
        val menuList = views(popup).first { it is ListView } as ListView
        // Looks up the index of the entry titled with the remove string, so the test does not
        // depend on the menu's order.
        val remove = (0 until menuList.adapter.count).first { (menuList.adapter.getItem(it) as MenuItem).title == main.getString(R.string.connect_remove) }
        // Clicking that entry opens a confirmation dialog, which is accepted next.
        menuList.performItemClick(null, remove, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { serverAssignments().isEmpty() }
        Realm.getDefaultInstance().use { assertEquals(0L, it.where(WorkAssignmentsWorkAssignment::class.java).count()) }
    }

    /** Tab 2 -> work assignments -> Planned, which lists "Hedge service". */
    private fun plannedList() {
        main.selectTab(2)
        idle()
        main.findViewById<ViewPager>(R.id.containerVP)!!.currentItem = 2
        // Waits for the "Planned" entry, then for the assignment row that it lists.
        waitFor { "Planned" in texts(main.window.decorView) }
        click(views(main.window.decorView).first { it is TextView && it.text == "Planned" })
        waitFor { "Hedge service" in texts(main.window.decorView) }
    }

    /** The planned "Hedge service" assignment's details. */
    private fun openDetails(): WorkAssignmentActivity {
        plannedList()
        click(views(main.window.decorView).first { it is TextView && it.text == "Hedge service" })
        // Built from the intent that the click recorded.
        return Robolectric.buildActivity(WorkAssignmentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /**
     * Queried with null ids; tests compare the result with what they created, and the !! fails the
     * test if the call yields no list.
     */
    private fun serverAssignments() = call<List<WorkAssignment>> { ConnectHandler.zenrarixConnectApiClient.workAssignmentsV2_GetWorkAssignmentsByassignmentIds(null, it) }!!

    private fun allowInternet() {
        val connectivity = main.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // Gives the active network the internet capability in Robolectric's connectivity shadow.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    @Test
    fun machineRenamedOnTheServerShowsInMyProductsAfterSync() {
        main.selectTab(2)
        idle()
        // The products list is opened before the rename, so the test sees it update after the
        // sync.
        waitFor { "Zenrarix products" in texts(main.window.decorView) }
        click(views(main.window.decorView).first { it is TextView && it.text == "Zenrarix products" })
        waitFor { "Forest saw" in texts(main.window.decorView) }
        // Renames the machine on the server only; the device learns of the new alias through sync.
        call<MachineProfile> { ConnectHandler.zenrarixConnectApiClient.machinesV2_UpdateMachineBymachineIdrequest(machine.id!!,
            UpdateMachineRequest(machine.copy(alias = "Hedge saw")), it) }
        sync()
        waitFor { "Hedge saw" in texts(main.window.decorView) }
    }

    /**
     * The listener is set before synchronize starts, so completion cannot be missed; the wait also
     * requires exactly one machine in Realm, which every test here keeps.
     */
    private fun sync() {
        var done = false
        ConnectHandler.syncHandler.onSyncUserListener = { done = true }
        ConnectHandler.syncHandler.synchronize()
        waitFor { done && Realm.getDefaultInstance().use { it.where(MachinesMachineProfile::class.java).count() == 1L } }
    }

    /**
     * Turns a callback-style API call into a blocking one: the callback stores result and error,
     * waitFor runs the looper until it has fired, and only the result is returned, so a failed
     * call yields null.
     */
    private fun <T> call(request: ((T?, ApiException?) -> Unit) -> Unit): T? {
        var outcome: Pair<T?, ApiException?>? = null
        request { result, error -> outcome = result to error }
        waitFor { outcome != null }
        return outcome!!.first
    }

    /**
     * Advances the main looper's clock by 100 ms and runs everything due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls with one looper slice and a 10 ms sleep for up to ten seconds, then asserts once more,
     * so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun click(v: View) {
        // Clicks the nearest view, itself included, that has a click listener, since rows often
        // handle clicks on a parent; first throws if no view up to the root has one.
        generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /**
     * As a member extension it is picked in place of the standard first inside this class, so a
     * miss reports the texts of all candidates.
     */
    private fun <T> List<T>.first(what: String = "", p: (T) -> Boolean): T = firstOrNull(p) ?: error("not found $what in ${map { if (it is TextView) it.text else it.toString() }}")

    /**
     * Flattens the view tree depth first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The visible texts, after laying out the lists so that their rows exist. */
    private fun texts(v: View): List<String> {
        idle()
        views(v).filterIsInstance<RecyclerView>().forEach {
            // Laying each recycler view out at 1080 by 4000 px makes it create rows for that area,
            // so their texts can be read.
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 4000)
        }
        // Only each view's own visibility is checked, so a text inside a hidden parent still
        // counts.
        return views(v).filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }
    }
}
