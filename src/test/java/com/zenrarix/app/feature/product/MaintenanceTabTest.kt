/*
 * Robolectric tests of a machine's Maintenance tab, opened from tab 2 through ProductFlow, and of
 * the add, finish, view and dealer-request screens it starts. setUp signs in, adds a dealer on the
 * Connect replacement, waits until a customer profile is in Realm, adds that dealer as preferred,
 * then creates a machine assigned to it and keeps the machine's Realm id. Each test opens the tab
 * with maintenanceTab, acts through rows, popup menus and dialogs, and builds the next screen from
 * the intent that started recorded. Under Robolectric, results are handed back to the product
 * screen by hand, and the outcome is checked in toasts, the UI and the server's data.
 */
package com.zenrarix.app.feature.product

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.MenuItem
import android.widget.ListView
import android.view.MotionEvent
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.zenrarix.app.R
import com.zenrarix.app.classes.PimConnectHandler
import com.zenrarix.app.feature.product.ProductFlow.Companion.click
import com.zenrarix.app.feature.product.ProductFlow.Companion.realm
import com.zenrarix.app.feature.product.ProductFlow.Companion.texts
import com.zenrarix.app.feature.product.ProductFlow.Companion.waitFor
import com.zenrarix.app.module.connect.data.MaintenanceInterval
import com.zenrarix.app.module.connect.data.MaintenancePlan
import com.zenrarix.app.module.connect.data.MaintenanceTask
import com.zenrarix.app.module.connect.data.PreferredDealerListItem
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.feature.maintenance.MaintenanceAddActivity
import com.zenrarix.module.connect.ui.feature.maintenance.MaintenanceFinishActivity
import com.zenrarix.module.connect.ui.feature.maintenance.MaintenanceViewActivity
import com.zenrarix.module.connect.ui.feature.support.SupportSendActivity
import com.zenrarix.zuehlkestihlsync.model.CustomerCustomerProfile
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.zenrarix.module.connect.ui.R as ConnectR

/**
 * J22 from tab 2: a machine of the user's dealer, unknown to the catalogue (its 11-digit serial number finds no PIM
 * product, so the screen shows the machine without catalogue data), its Maintenance tab and the screens it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class MaintenanceTabTest {
    private lateinit var flow: ProductFlow
    /**
     * The Realm id of the created machine. It is passed as the product id in the maintenance API
     * calls.
     */
    private lateinit var machineId: String

    @Before
    fun setUp() {
        flow = ProductFlow()
        flow.signIn()
        // the user's dealer, added as the dealer finder adds it, and the machine assigned to it
        flow.connect.addDealer("DE", "4711", "Garden Hof", "Waiblingen", null)
        // The preferred dealer is added only after exactly one customer profile is stored in
        // Realm.
        waitFor { realm { it.where(CustomerCustomerProfile::class.java).count() == 1L } }
        var added = false
        PimConnectHandler.addPreferredDealer("DE", "4711", null, { added = true }, null)
        waitFor { added }
        // The id of the preferred-dealer record in Realm becomes the machine's dealer reference on
        // the server.
        val dealerId = realm { it.where(CustomerPreferredDealer::class.java).findFirst()!!.id }
        flow.machineOnServer("Forest saw", "Chainsaw 250", "99990000001", dealer = PreferredDealerListItem(id = dealerId, name = "Garden Hof"))
        machineId = realm { it.where(MachinesMachineProfile::class.java).equalTo("alias", "Forest saw").findFirst()!!.id!! }
    }

    @After
    fun tearDown() = flow.stop()

    private fun maintenanceTab(): ProductActivity {
        val product = flow.openMachineFromTab2("Forest saw") as ProductActivity
        // Waits until the tab strip has exactly three tabs, then selects the one at index 2,
        // Maintenance.
        waitFor { product.findViewById<TabLayout>(R.id.tabsVP)?.tabCount == 3 }
        product.findViewById<TabLayout>(R.id.tabsVP)!!.getTabAt(2)!!.select()
        return product
    }

    private fun intervalOnServer(description: String) {
        var done = false
        // A 30-day CustomerTask interval created directly on the server, before the product screen
        // is opened.
        ConnectHandler.zenrarixConnectApiClient.maintenanceV2_CreateMaintenanceIntervalByproductIdinterval(machineId,
            MaintenanceInterval(machineId, serviceType = "CustomerTask", intervalDays = 30, task = MaintenanceTask("Maintenance", description))) { _, _ -> done = true }
        waitFor { done }
    }

    /** Expands "Upcoming maintenance" and opens the row's menu (its action button). */
    private fun rowMenu(product: ProductActivity, name: String) {
        val root = product.window.decorView
        click(root, "Upcoming maintenance")
        waitFor { ProductFlow.find(root, name) != null }
        // The row's action button is taken as the first ImageButton, in pre-order, under the
        // parent of the view showing [name].
        views(ProductFlow.find(root, name)!!.parent as android.view.View).first { it is android.widget.ImageButton }.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Taps the entry [title] of the menu that the row's button shows. */
    private fun menuItem(title: String) {
        // Reads the newest popup window's content. The first ListView in it holds the menu, and
        // its entries are matched by MenuItem title. first() throws if no entry has [title].
        val list = views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
        list.performItemClick(null, position, list.adapter.getItemId(position))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The next activity that [from] started of class [cls]. */
    private fun started(from: Activity, cls: Class<*>): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == cls.name }

    @Test
    fun maintenanceAddedWithTheRuntimePickerIsListed() {
        val product = maintenanceTab()
        click(product.window.decorView, "Add maintenance or repair")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val request = started(product, MaintenanceAddActivity::class.java)
        val add = Robolectric.buildActivity(MaintenanceAddActivity::class.java, request).setup().visible().get()
        waitFor { ProductFlow.find(add.window.decorView, "Runtime interval *") != null }
        // In pre-order the first EditText is the name field and the second is the runtime field.
        val fields = views(add.window.decorView).filterIsInstance<EditText>()
        fields.first().setText("Sharpen chain")
        // the runtime field opens the time picker: 2 h 30 min
        fields[1].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        waitFor { add.supportFragmentManager.findFragmentByTag("runningTimeDialog") != null }
        val picker = (add.supportFragmentManager.findFragmentByTag("runningTimeDialog") as DialogFragment).dialog!!.window!!.decorView
        picker.findViewById<NumberPicker>(ConnectR.id.hourNumberPicker)!!.value = 2
        picker.findViewById<NumberPicker>(ConnectR.id.minutesNumberPicker)!!.value = 30
        click(picker, add.getString(ConnectR.string.ok))
        // The picked 2 h and 30 min show as "02:30".
        waitFor { texts(add.window.decorView).contains("02:30") }
        // Runs delayed main-thread work due within the next 600 ms before saving.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        shadowOf(add).clickMenuItem(ConnectR.id.action_save)
        waitFor { add.isFinishing }
        // Robolectric does not pass activity results back on its own. The add screen's result code
        // is delivered to the product screen with the recorded request.
        shadowOf(product).receiveResult(request, shadowOf(add).resultCode, null)
        assertEquals("The maintenance was created.", ShadowToast.getTextOfLatestToast())

        click(product.window.decorView, "Upcoming maintenance")
        waitFor { texts(product.window.decorView).contains("Sharpen chain") }
        var plan: MaintenancePlan? = null
        ConnectHandler.zenrarixConnectApiClient.maintenanceV2_GetDueMaintenanceByproductIdskiptoporderByorder(machineId) { p, _ -> plan = p }
        waitFor { plan != null }
        // The due runtime is in seconds: 2 h 30 min is 2·3600 + 30·60 = 9000.
        assertEquals(9000L, plan!!.maintenanceIntervals!!.single().dueRuntime)
    }

    @Test
    fun finishedMaintenanceMovesToTheHistoryAndOpensItsView() {
        intervalOnServer("Clean air filter")
        val product = maintenanceTab()
        rowMenu(product, "Clean air filter")
        menuItem("Complete maintenance")
        val request = started(product, MaintenanceFinishActivity::class.java)
        val finish = Robolectric.buildActivity(MaintenanceFinishActivity::class.java, request).setup().visible().get()
        // Waits for exactly three EditTexts. The first is skipped, and the second and third get
        // the runtime and comment.
        waitFor { views(finish.window.decorView).filterIsInstance<EditText>().size == 3 }
        val (_, runtime, comment) = views(finish.window.decorView).filterIsInstance<EditText>()
        runtime.setText("1:30")
        comment.setText("Filter blown out")
        shadowOf(finish).clickMenuItem(ConnectR.id.menu_save)
        waitFor { finish.isFinishing }
        shadowOf(product).receiveResult(request, Activity.RESULT_OK, null)

        click(product.window.decorView, "Completed maintenance")
        // A completed row's text starts with the task name followed by a newline, then further
        // lines. The click on the next line uses that full text.
        waitFor { texts(product.window.decorView).any { it.startsWith("Clean air filter\n") } }
        click(product.window.decorView, texts(product.window.decorView).first { it.startsWith("Clean air filter\n") })
        val view = Robolectric.buildActivity(MaintenanceViewActivity::class.java, started(product, MaintenanceViewActivity::class.java)).setup().visible().get()
        waitFor { texts(view.window.decorView).containsAll(listOf("Clean air filter", "Filter blown out")) }
    }

    @Test
    fun maintenanceRequestReachesTheDealer() {
        intervalOnServer("Annual service")
        val product = maintenanceTab()
        rowMenu(product, "Annual service")
        menuItem("Contact dealer")
        // the desired date: today
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val send = Robolectric.buildActivity(SupportSendActivity::class.java, started(product, SupportSendActivity::class.java)).setup().visible().get()
        waitFor { views(send.window.decorView).any { it is EditText } }
        views(send.window.decorView).filterIsInstance<EditText>().single().setText("Please in the morning")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Exactly one Button may carry the send label, since single() throws otherwise.
        views(send.window.decorView).filterIsInstance<Button>().single { it.text == send.getString(ConnectR.string.connect_support_send_button) }.performClick()
        waitFor { send.isFinishing }
        assertEquals("The maintenance request was sent.", ShadowToast.getTextOfLatestToast())
        // The Kotlin "\\" is one backslash, so the subject stored by the server is "Maintenance
        // date", a backslash, then the machine's product name.
        assertEquals("Maintenance date\\Chainsaw 250", flow.connect.maintenanceRequests("clara@example.com").single().get("subject").asString)
    }

    /**
     * Pre-order list of the view and all its descendants, root first.
     */
    private fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
