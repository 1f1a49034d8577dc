package com.zenrarix.app.feature.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrarix.app.db.ZenrarixRealmMigration
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.modules.ConnectModule
import de.zenrarix.module.shared.ComponentsLauncher
import de.zenrarix.module.shared.ScreenTracker
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.models.LogEvent
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J14: the product screen opened for a machine stored in Realm (the launcher's getProductDetailIntent path). */
@RunWith(RobolectricTestRunner::class)
class ProductActivityTest {

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        Shared.initialize(context, object : ScreenTracker {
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
        Realm.init(context)
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder().schemaVersion(4).migration(ZenrarixRealmMigration()).modules(ConnectModule()).build()
        )
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(MachinesMachineProfile().apply {
                    customReferenceId = "machine-1"
                    productName = "Hedge trimmer of the yard team"
                    // no PIM article: the screen builds from the stored machine alone
                    productKind = MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value
                })
            }
        }
    }

    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    @Test
    fun productScreenShowsTheStoredMachineWithItsTabs() {
        val intent = ProductActivity.getIntent(RuntimeEnvironment.getApplication(), "machine-1")
        val activity = Robolectric.buildActivity(ProductActivity::class.java, intent).setup().visible().get()
        val end = System.currentTimeMillis() + 10_000
        var shown = texts(activity.window.decorView)
        while (!shown.contains("Hedge trimmer of the yard team") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            shown = texts(activity.window.decorView)
        }
        assertTrue(shown.toString(), shown.contains("Hedge trimmer of the yard team"))
        assertTrue(shown.toString(), shown.any { it.equals("Product information", ignoreCase = true) })
    }
}
