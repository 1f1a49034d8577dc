package com.zenrarix.app.feature.product

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.FromMain
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CreateMachineRequest
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.app.module.connect.data.PreferredDealerListItem
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.stubs.PimReplacementServer
import com.zenrarix.stubs.connect.ConnectServer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.classes.API
import io.realm.Realm
import org.junit.Assert.assertTrue
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The way a user reaches the product screens: MainActivity, sign-in from the drawer against the Connect
 * replacement (PIM replacement for the catalogue), tab 2 "My Zenrarix" and its machine list.
 */
class ProductFlow {
    val connect = ConnectServer().start()
    val pim = PimReplacementServer("app", "secret")
    lateinit var main: MainActivity

    init {
        API.pimLinkApi = pim.link()
        API.pimApiUser = "app"
        API.pimApiPassword = "secret"
        // the device is online (until the start sets the network capability itself)
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        System.setProperty("msal.user", "clara@example.com")
        System.setProperty("msal.password", "Garden2020")
    }

    /** Starts the app, signs in through the drawer's login entry and waits for the account sync. */
    fun signIn(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        val list = main.findViewById<RecyclerView>(R.id.navList)!!
        click(list, main.getString(R.string.drawer_login))
        waitFor { ConnectHandler.authentication.isLoggedIn() }
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.closeDrawer(GravityCompat.START, false)
        return main
    }

    /** A machine on the Connect replacement, synced into Realm. */
    fun machineOnServer(alias: String, productName: String, serial: String, status: String = "readyForUse", dealer: PreferredDealerListItem? = null,
                        pictures: List<com.zenrarix.app.module.connect.data.AttachmentMetadata>? = null) {
        var outcome: Pair<MachineProfile?, ApiException?>? = null
        ConnectHandler.zenrarixConnectApiClient.machinesV2_AddMachineByrequest(CreateMachineRequest(MachineProfile(
            customReferenceId = "m-$serial", productName = productName, alias = alias, serialNumber = serial,
            guaranteeEndDate = null, productStatus = status, dealer = dealer, productPictures = pictures), true)) { r, e -> outcome = r to e }
        waitFor { outcome != null }
        var synced = false
        ConnectHandler.syncHandler.onSyncUserListener = { synced = true }
        ConnectHandler.syncHandler.synchronize()
        waitFor { synced && realm { it.where(MachinesMachineProfile::class.java).equalTo("alias", alias).count() == 1L } }
    }

    /** The aliases of the machines that the Connect replacement holds. */
    fun serverAliases(): List<String?> {
        var outcome: List<com.zenrarix.app.module.connect.data.ProductProfile>? = null
        ConnectHandler.zenrarixConnectApiClient.productsV2_GetProductsByproductIds(null) { r, _ -> outcome = r }
        waitFor { outcome != null }
        return outcome!!.map { it.alias }
    }

    /** Tab 2, then the machine's row: the activity that the row starts. */
    fun openMachineFromTab2(alias: String): Activity {
        main.selectTab(2)
        click(main.window.decorView, "Zenrarix products")
        waitFor { texts(main.window.decorView).contains(alias) }
        click(main.window.decorView, alias)
        return next(main)
    }

    /** Tab 2 -> the machine [alias] -> its menu's Edit: the edit screen. */
    fun openEditFromTab2(alias: String): Activity {
        val product = openMachineFromTab2(alias)
        waitFor { shadowOf(product).optionsMenu?.findItem(R.id.action_modify) != null }
        shadowOf(product).clickMenuItem(R.id.action_modify)
        return next(product)
    }

    fun next(from: Activity): Activity {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    fun stop() {
        realm { r -> r.executeTransaction { it.deleteAll() } }
        System.clearProperty("msal.user")
        System.clearProperty("msal.password")
        connect.stop()
        pim.stop()
    }

    companion object {
        fun <T> realm(block: (Realm) -> T): T = Realm.getDefaultInstance().use(block)

        fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + seconds * 1000
            while (!condition() && System.currentTimeMillis() < deadline) {
                // the clock runs on, so that a page scrolled into view settles there
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
            if (!condition()) throw AssertionError("timed out")
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Taps [text]: the view showing it, or its nearest ancestor with a click listener (a row's card). */
        fun click(root: View, text: String) {
            // each wait draws a frame, as the device does, so that a pager's scroll (which runs in drawing) goes on
            val frame = Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888))
            try { waitFor { root.draw(frame); find(root, text) != null } } catch (e: AssertionError) { throw AssertionError("no \"$text\" shown: ${texts(root)}") }
            var target: View? = find(root, text)
            while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
            (target ?: throw AssertionError("no clickable $text")).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun find(view: View, text: String): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text && FromMain.onScreen(view) -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), text) }.firstOrNull()
            else -> null
        }
    }
}
