/*
 * Creates a machine on the Connect server through the API client and opens MaintenanceAddActivity
 * for it. Saving an empty form, and then a form whose days interval was typed and cleared again,
 * must both leave the activity open. With a description and a 30-day interval the save finishes
 * the activity with result code 2003. The server's due-maintenance plan must then hold exactly one
 * interval with that description, a planned date and no due runtime. After each text change the
 * looper is advanced past the fields' typing pause before the next step.
 */
package com.zenrarix.module.connect.ui

import android.os.Looper
import android.widget.EditText
import com.zenrarix.app.module.connect.data.CreateMachineRequest
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.MaintenancePlan
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.feature.maintenance.MaintenanceAddActivity
import com.zenrarix.module.connect.ui.feature.maintenance.MaintenanceAddArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** J22: a maintenance typed into MaintenanceAddActivity is created on the Connect server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MaintenanceAddActivityTest : ConnectUiTestBase() {

    @Test
    fun savedMaintenanceIsCreatedOnTheServer() {
        val client = ConnectHandler.zenrarixConnectApiClient
        // Blocks until the server answers; the !! fails the test if the machine was not created.
        val machine = call<MachineProfile> { client.machinesV2_AddMachineByrequest(CreateMachineRequest(MachineProfile(customReferenceId = "m-1",
            productName = "Chainsaw 250", alias = "Forest saw", serialNumber = "123456789", articleNumber = "1123-200-0000",
            guaranteeEndDate = null, productStatus = "readyForUse"), true), it) }!!

        val intent = MaintenanceAddActivity.getIntent(RuntimeEnvironment.getApplication(),
            MaintenanceAddArgs(machine.id!!, "Maintenance"))
        val controller = Robolectric.buildActivity(MaintenanceAddActivity::class.java, intent).setup()
        val activity = controller.get()
        // The form is built asynchronously, so the test waits until its edit fields are in the
        // view tree.
        waitFor { findAll(activity.window.decorView, EditText::class.java).size >= 3 }

        // saving an empty form sends nothing
        shadowOf(activity).clickMenuItem(R.id.action_save)
        assertTrue(!activity.isFinishing)

        val fields = findAll(activity.window.decorView, EditText::class.java)
        // The first field takes the description and the last the days interval; a change in field
        // order breaks the test.
        fields.first().setText("Sharpen chain")
        fields.last().setText("30")
        // the fields hand their text to the view model after a 500 ms pause in typing; the view
        // model applies it on its own thread
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle()
        // a days interval typed and cleared again is missing: nothing is sent
        fields.last().setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle()
        shadowOf(activity).clickMenuItem(R.id.action_save)
        settle(1000)
        assertTrue(!activity.isFinishing)

        fields.last().setText("30")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle()
        shadowOf(activity).clickMenuItem(R.id.action_save)
        waitFor { activity.isFinishing }
        // 2003 is the result code the activity finishes with after a successful save.
        assertEquals(2003, shadowOf(activity).resultCode)

        val plan = call<MaintenancePlan> { client.maintenanceV2_GetDueMaintenanceByproductIdskiptoporderByorder(machine.id!!, callback = it) }!!
        // single() also proves the two refused saves created nothing on the server.
        val created = plan.maintenanceIntervals!!.single()
        assertEquals("Sharpen chain", created.task?.description)
        // An interval given in days gives a planned date and no due runtime.
        assertNull(created.dueRuntime)
        assertTrue(created.plannedDate != null)
    }
}
