/*
 * Drives one signed-in user through the product screen with the shared ProductFlow helper. setUp
 * starts the app, signs in and puts one machine on the Connect stub and into Realm; the test opens
 * that machine from tab 2, reads its tabs, changes its status through a dialog and deletes it from
 * the options menu. Each step waits on the main looper before it asserts, and tearDown empties
 * Realm and stops the stub servers.
 */
package com.zenrarix.app.feature.product

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.zenrarix.app.R
import com.zenrarix.app.feature.product.ProductFlow.Companion.click
import com.zenrarix.app.feature.product.ProductFlow.Companion.realm
import com.zenrarix.app.feature.product.ProductFlow.Companion.texts
import com.zenrarix.app.feature.product.ProductFlow.Companion.waitFor
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J14: a signed-in Connect machine opened from tab 2: its three tabs, the status drop-down and the menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ProductActivityTest {
    /**
     * Built fresh for each test, so every test gets its own stub servers and its own MainActivity.
     */
    private lateinit var flow: ProductFlow

    @Before
    fun setUp() {
        flow = ProductFlow()
        flow.signIn()
        // The status is left at its default, readyForUse, which is why the test later taps "Ready
        // for use".
        flow.machineOnServer("Forest saw", "Chainsaw 250", "123456789")
    }

    /**
     * stop() deletes every Realm object. A leftover "Forest saw" would make machineOnServer's wait
     * for a count of 1 time out in the next test.
     */
    @After
    fun tearDown() = flow.stop()

    @Test
    fun machineFromTab2ShowsTabsStatusAndMenu() {
        val product = flow.openMachineFromTab2("Forest saw") as ProductActivity
        // The tabs fill in asynchronously, and the safe call covers a view that is not inflated
        // yet.
        waitFor { product.findViewById<TabLayout>(R.id.tabsVP)?.tabCount == 3 }
        val tabs = product.findViewById<TabLayout>(R.id.tabsVP)!!
        assertEquals(listOf("Product information", "Connectivity", "Maintenance"),
            (0 until 3).map { tabs.getTabAt(it)!!.text.toString().trim() })

        // the status drop-down offers the other two statuses; the chosen one shows on the screen
        click(product.window.decorView, "Ready for use")
        // Tapping the status opens a dialog, and getLatestDialog is the newest dialog shown.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "NOT READY FOR USE")
        waitFor { texts(product.window.decorView).contains("Not ready for use") }
        // The change is stored in Realm as the key notReadyForUse, not only shown on screen.
        assertEquals("notReadyForUse", realm { it.where(MachinesMachineProfile::class.java).equalTo("alias", "Forest saw").findFirst()!!.productStatus })

        // menu: edit and delete; delete asks, then removes the machine
        val menu = shadowOf(product).optionsMenu
        assertNotNull(menu.findItem(R.id.action_modify))
        shadowOf(product).clickMenuItem(R.id.action_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deletion is asynchronous, so the count reaches 0 only after it is confirmed.
        waitFor { realm { it.where(MachinesMachineProfile::class.java).equalTo("alias", "Forest saw").count() == 0L } }
        assertTrue(product.isFinishing)
    }
}
