package com.zenrarix.app.feature.product

import android.app.Activity
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.zenrarix.app.R
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J19: the smart battery screen, signed out, adds the battery to the stored machines. */
@RunWith(RobolectricTestRunner::class)
class SmartBatteryActivityTest {

    @Before
    fun setUp() {
        // the app's own start (ZenrarixApplication) sets up Shared and Connect; nobody is signed in
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
    }

    @Test
    fun acceptingTheTermsAddsTheBatteryAsBatteryPackAndCloses() {
        val intent = SmartBatteryActivity.getIntent(Robolectric.buildActivity(Activity::class.java).get(), "AP 300 S", "1234567", false, "AP 300 S")
        val activity = Robolectric.buildActivity(SmartBatteryActivity::class.java, intent).setup().visible().get()
        val start = activity.findViewById<Button>(R.id.start_connect_btn)!!
        // without the terms the button stays disabled
        assertTrue(!start.isEnabled)
        activity.findViewById<SwitchCompat>(R.id.terms_switcher)!!.isChecked = true
        assertTrue(start.isEnabled)
        start.performClick()

        val stored = Realm.getDefaultInstance().use { realm ->
            realm.where(MachinesMachineProfile::class.java).equalTo("serialNumber", "1234567").findAll().map { it.productName to it.productKind }
        }
        assertEquals(listOf("AP 300 S" to MachinesMachineProfile.ProductKind.BATTERYPACK.value), stored)
        assertTrue(activity.isFinishing)
    }
}
