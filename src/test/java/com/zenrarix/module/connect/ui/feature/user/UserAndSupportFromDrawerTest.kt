/*
 * Runs under a German locale and signs Clara Beet in from MainActivity's drawer before each test.
 * The user screens are opened from the intents MainActivity or the user screen record, and built
 * by hand from those intents. The user screen, password change, mail change, logout and the
 * support overview are each driven through their RecyclerView rows. Server-side effects are
 * checked with the API client or with a raw sign-in POST to the token URL. The helpers find rows
 * by their text, click the first clickable view in a row, and pump the main looper for up to 5 s
 * while waiting.
 */
package com.zenrarix.module.connect.ui.feature.user

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.services.SCLDeviceDataService
import com.zenrarix.module.connect.ui.feature.support.SupportOverviewActivity
import com.zenrarix.module.connect.ui.feature.support.SupportProductsChooseActivity
import com.zenrarix.stubs.connect.ConnectServer
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** J27 user screens and J26 support overview, opened from MainActivity's drawer while signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-rDE")
class UserAndSupportFromDrawerTest {
    private lateinit var server: ConnectServer
    private lateinit var main: MainActivity
    private lateinit var drawer: RecyclerView

    @Before
    fun signIn() {
        server = ConnectServer().start()
        server.addAccount("clara@example.com", "Garden2020", "Clara", "Beet")
        System.setProperty("msal.user", "clara@example.com")
        System.setProperty("msal.password", "Garden2020")
        // The credential properties are set before MainActivity starts, ahead of the login click
        // below.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        drawer = main.findViewById(R.id.navList)!!
        // The login row is found by its label in the drawer.
        click(row(drawer, main.getString(R.string.drawer_login)))
        waitFor { "Clara Beet" in texts(drawer) }
    }

    @After
    fun tearDown() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        System.clearProperty("msal.user")
        System.clearProperty("msal.password")
        server.stop()
    }

    private fun openUserScreen(): UserEditActivity {
        click(row(drawer, "Clara Beet"))
        // Robolectric only records activity starts, so the screen is built here from the intent
        // the drawer started.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(UserEditActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(UserEditActivity::class.java, intent).setup().get()
    }

    @Test
    fun profileHeaderOpensTheUserScreenWithTheUsersData() {
        val user = openUserScreen()
        val shown = texts(user.findViewById(R.id.recyclerView)!!)
        // The screen shows the mail, first name and last name of the signed-in account.
        assertTrue(shown.toString(), "clara@example.com" in shown && "Clara" in shown && "Beet" in shown)
    }

    @Test
    fun functionTypedOnTheUserScreenIsSavedAndShownAgain() {
        val user = openUserScreen()
        val list = user.findViewById<RecyclerView>(R.id.recyclerView)!!
        texts(list)
        // The function field is picked by its hint, not by its position.
        val function = views(list).filterIsInstance<EditText>().first { it.hint?.toString() == user.getString(R.string.authentication_sidebar_profile_function) }
        function.requestFocus()
        function.setText("Forester")
        // Runs past the field's typing pause so its text reaches the screen's state before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Calls the save handler with a RoboMenuItem directly, which needs no real menu.
        user.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))
        waitFor { user.isFinishing }
        var onServer: String? = null
        // The function ends up on the server as the contact information's classifier.
        ConnectHandler.zenrarixConnectApiClient.userV2_GetUserProfile { profile, _ -> onServer = profile?.contactInformation?.classifier }
        waitFor { onServer != null }
        assertEquals("Forester", onServer)
        // Reopening the screen shows the saved function again.
        val reopened = openUserScreen().findViewById<RecyclerView>(R.id.recyclerView)!!
        texts(reopened)
        assertTrue("Forester" in views(reopened).filterIsInstance<EditText>().map { it.text.toString() })
    }

    @Test
    fun logoutOnTheUserScreenSignsTheUserOut() {
        val user = openUserScreen()
        // Logout asks for confirmation; the positive button of the newest dialog confirms it.
        click(row(user.findViewById(R.id.recyclerView)!!, user.getString(R.string.authentication_sidebar_profile_logout)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(ConnectHandler.authentication.isLoggedIn())
        // the background connector search ends with the sign-in
        assertEquals(SCLDeviceDataService::class.java.name, shadowOf(main.application).nextStoppedService.component!!.className)
        assertTrue(user.isFinishing)
        // The stored user profile is removed from Realm on sign-out.
        Realm.getDefaultInstance().use { assertEquals(0L, it.where(UserUserProfile::class.java).count()) }
    }

    @Test
    fun changedPasswordReachesTheServer() {
        val password = openPasswordScreen()
        // Old password, new password, repeated new password, in field order.
        fill(password, "Garden2020", "Meadow2021", "Meadow2021")
        password.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))
        waitFor { password.isFinishing }
        // The token endpoint accepts the new password (200) and refuses the old one (400).
        assertEquals(200, signInStatus("clara@example.com", "Meadow2021"))
        assertEquals(400, signInStatus("clara@example.com", "Garden2020"))
    }

    @Test
    fun wrongOldPasswordIsReportedAndNothingChanges() {
        val password = openPasswordScreen()
        fill(password, "Wrong2020", "Meadow2021", "Meadow2021")
        password.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))
        val message = password.getString(R.string.connect_password_reset_old_wrong)
        // The error is found among the screen's visible texts, not in a toast.
        waitFor { message in texts(password.window.decorView) }
        assertFalse(password.isFinishing)
        // The old password still signs in, so nothing changed on the server.
        assertEquals(200, signInStatus("clara@example.com", "Garden2020"))
    }

    @Test
    fun changedMailReachesTheServer() {
        val user = openUserScreen()
        // The mail field opens its screen on touch rather than on click, so a touch event is
        // dispatched.
        touch(field(user, "clara@example.com"))
        val intent = shadowOf(user).nextStartedActivity
        assertEquals(UserChangeMailActivity::class.java.name, intent.component!!.className)
        val mail = Robolectric.buildActivity(UserChangeMailActivity::class.java, intent).setup().get()
        // The new mail is typed into both fields, entry and confirmation.
        fill(mail, "clara.beet@example.com", "clara.beet@example.com")
        mail.onOptionsItemSelected(RoboMenuItem(R.id.menu_save))
        waitFor { mail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(mail).resultCode)
        // The new mail signs in with the unchanged password.
        assertEquals(200, signInStatus("clara.beet@example.com", "Garden2020"))
    }

    @Test
    fun supportEntryOpensTheOverviewWhichListsTheUsersMachines() {
        // The machine is written to Realm directly, without a server round trip, with empty
        // picture and attachment lists.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction {
            it.copyToRealmOrUpdate(MachinesMachineProfile().apply { customReferenceId = "m-1"; alias = "Forest saw"; productName = "Chainsaw 250"
                machinePictures = RealmList(); attachments = RealmList() })
        } }
        // Tapping the Connect entry opens its submenu, which holds the support entry.
        click(row(drawer, main.getString(R.string.drawer_connect)))
        waitFor { main.getString(R.string.drawer_support) in texts(drawer) }
        click(row(drawer, main.getString(R.string.drawer_support)))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SupportOverviewActivity::class.java.name, intent.component!!.className)
        val overview = Robolectric.buildActivity(SupportOverviewActivity::class.java, intent).setup().get()
        val list = overview.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(texts(list).toString(), overview.getString(R.string.connect_support_account) in texts(list))

        // Opening the products row reveals the entry that leads to the product choice.
        click(row(list, overview.getString(R.string.my_zenrarix_products)))
        waitFor { overview.getString(R.string.connect_support_faq_add) in texts(list) }
        click(row(list, overview.getString(R.string.connect_support_faq_add)))
        val choose = Robolectric.buildActivity(SupportProductsChooseActivity::class.java, shadowOf(overview).nextStartedActivity).setup().get()
        val machines = choose.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertTrue(texts(machines).toString(), "Forest saw" in texts(machines))
        // a machine without connector shows no connector line
        assertFalse(views(machines).any { it is TextView && it.isShown && it.text.startsWith("Connector") })
    }

    private fun openPasswordScreen(): UserChangePasswordActivity {
        val user = openUserScreen()
        // The password field shows this placeholder instead of the password.
        touch(field(user, "*****"))
        val intent = shadowOf(user).nextStartedActivity
        assertEquals(UserChangePasswordActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(UserChangePasswordActivity::class.java, intent).setup().get()
    }

    /**
     * Fills the form's edit fields in order with values; each one gets focus, its text and 600 ms
     * of looper time.
     */
    private fun fill(activity: Activity, vararg values: String) {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        texts(list)
        val fields = views(list).filterIsInstance<EditText>()
        // each field hands its text on after half a second
        values.forEachIndexed { i, v -> fields[i].requestFocus(); fields[i].setText(v); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }
    }

    /**
     * Finds the edit field by the text it currently shows.
     */
    private fun field(activity: Activity, text: String): EditText {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        texts(list)
        return views(list).filterIsInstance<EditText>().first { it.text.toString() == text }
    }

    /**
     * Dispatches a single ACTION_UP event at (1, 1); the mail and password fields open their
     * screens from it, as the tests above check.
     */
    private fun touch(v: View) {
        val now = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /**
     * POSTs a password grant form to the token URL read from the msal.token.url property and
     * returns the HTTP status: 200 when the sign-in is accepted and 400 when it is refused, as the
     * tests assert.
     */
    private fun signInStatus(user: String, password: String): Int {
        val c = URL(System.getProperty("msal.token.url")).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("grant_type=password&username=${URLEncoder.encode(user, "UTF-8")}&password=$password".toByteArray()) }
        return c.responseCode.also { c.disconnect() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 5 s, idling and sleeping 10 ms per round, then asserts once more so a
        // timeout fails the test.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun click(v: View) {
        (views(v).firstOrNull { it.hasOnClickListeners() } ?: v).performClick()
        idle()
    }

    private fun row(list: RecyclerView, text: String): View {
        texts(list)
        // Only the list's direct children are searched, so the result is a whole row, the first
        // one whose texts contain text.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View): List<String> {
        idle()
        if (v is RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 4000)
        }
        // Returns the texts of the visible TextViews in tree order.
        return views(v).filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }
    }
}
