package com.zenrarix.app.feature.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.zenrarix.app.R
import com.zenrarix.app.connect.authentication.adal.AuthenticationHandler
import com.zenrarix.app.connect.authentication.adal.OnConnectLoginCallback
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.ComponentsLauncher
import de.zenrarix.module.shared.ScreenTracker
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J19: the smart battery screen, signed out, adds the battery to the stored machines. */
@RunWith(RobolectricTestRunner::class)
class SmartBatteryActivityTest {

    @Before
    fun setUp() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Shared.initialize(host.application, object : ScreenTracker {
            override fun trackScreen(screenName: String) {}
            override fun trackEvent(event: LogEvent) {}
            override fun updateProperties(context: Context) {}
            override fun trackEnhancedECommerce(eventName: String, ecommerceBundle: Bundle) {}
            override fun setUserProperties(userID: String) {}
        }, object : ComponentsLauncher {
            override fun getProductDetailIntent(context: Context, productUid: String) = Intent()
            override fun getAddProductIntent(context: Context, gaInventoryCode: String, description: String, refid: String) = Intent()
            override fun getSearchProductNameIntent() = Intent()
            override fun launchImageDetail(activity: Activity, transitionView: View, profileImageUri: Uri, galleryImageUris: Array<Uri>, galleryPosition: Int, refid: String) {}
        })
        VUHandler.setCurrentVU(VU_DE())
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        // signed out: the sign-in handler is set up but nobody logged in
        val auth = AuthenticationHandler(host)
        auth.init(object : OnConnectLoginCallback {
            override fun onConnectLoginComplete() {}
            override fun onRegistrationFinished() {}
            override fun onNewLoginComplete() {}
            override fun onConnectLoginFailed(exception: Exception) {}
            override fun invalidateToken() {}
        })
        ConnectHandler.initialize(auth)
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
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
