/*
 * Tests registration, password reset and the sign-out of a user whose token has expired, each
 * while a MainActivity built in start() is running. RegisterActivity and
 * RegisterResetPasswordActivity are built on their own, and their effects are checked on
 * MainActivity's drawer or through toasts. tearDown signs out if needed, empties the Realm, clears
 * the msal credential properties and stops the server. The helpers pump the main looper: idle
 * advances it 100 ms, waitFor polls for up to 10 s, views flattens a view tree, and texts lays out
 * RecyclerViews before collecting the visible texts.
 */
package com.zenrarix.module.connect.ui.feature.register

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.stubs.connect.ConnectServer
import io.realm.Realm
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J8: registration and password reset (started by intent while MainActivity runs), and a sign-in whose token expired. */
@RunWith(RobolectricTestRunner::class)
class RegisterFromMainActivityTest {
    private lateinit var server: ConnectServer
    private lateinit var main: MainActivity

    @Before
    fun start() {
        server = ConnectServer().start()
        // MainActivity is set up before each test so the end of the registration and the token
        // expiry both have a running screen to reach.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Signs out only when a test left a user signed in.
        if (ConnectHandler.authentication.isLoggedIn()) ConnectHandler.authentication.performLogout()
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        System.clearProperty("msal.user")
        System.clearProperty("msal.password")
        server.stop()
    }

    @Test
    fun registeredAccountSignsInWhenTheRegistrationIsDone() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // AppIntro's next button moves from the intro page to the form page.
        register.findViewById<View>(com.github.paolorotolo.appintro.R.id.next)!!.performClick()
        idle()
        val form = register.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Called for its side effect: idling and laying out the RecyclerView so the form rows
        // exist before views() searches them.
        texts(form)
        val country = views(form).filterIsInstance<Spinner>().first()
        // Selects the entry that equals the display name of Germany; the spinner items are
        // compared to Locale.GERMANY.displayCountry in the default locale.
        country.setSelection((0 until country.adapter.count).first { country.adapter.getItem(it) == java.util.Locale.GERMANY.displayCountry })
        val fields = views(form).filterIsInstance<EditText>()
        // The first three edit fields are filled in order: first name, last name, mail.
        listOf("Erika", "Muster", "erika@example.com").forEachIndexed { i, v -> fields[i].setText(v) }
        texts(form)
        // Clicks every checkbox on the form.
        views(form).filterIsInstance<CheckBox>().forEach { it.performClick() }
        texts(form)
        // Uses this class's first, which on a miss lists the texts of all candidates.
        views(form).filterIsInstance<Button>().first { it.text == register.getString(R.string.registration_form_button_registrate) }.performClick()
        // Registration succeeded once the pager reaches its third page (index 2).
        waitFor { register.pager.currentItem == 2 }

        // Done hands on to MainActivity, which signs in with the new account
        System.setProperty("msal.user", "erika@example.com")
        System.setProperty("msal.password", "Meadow2021")
        register.findViewById<View>(com.github.paolorotolo.appintro.R.id.done)!!.performClick()
        // Done finishes RegisterActivity at once; the sign-in then runs in MainActivity.
        assertTrue(register.isFinishing)
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        // The new user's name appears in the drawer once the sign-in with the new account is done.
        waitFor { "Erika Muster" in texts(main.findViewById(R.id.navList)!!) }
    }

    @Test
    fun passwordResetIsSentForAKnownMailOnly() {
        // Only this mail is known to the server.
        server.addAccount("clara@example.com", "Garden2020")
        val reset = Robolectric.buildActivity(RegisterResetPasswordActivity::class.java).setup().get()
        val mail = reset.findViewById<EditText>(R.id.editTextMail)!!
        val button = views(reset.window.decorView).filterIsInstance<Button>().first { it.text == reset.getString(R.string.connect_password_reset) }
        mail.setText("nobody@example.com")
        button.performClick()
        // An unknown mail gets the check-mail toast and the screen stays open.
        waitFor { ShadowToast.getTextOfLatestToast() == reset.getString(R.string.connect_password_check_mail) }
        assertFalse(reset.isFinishing)

        mail.setText("clara@example.com")
        button.performClick()
        // A known mail finishes the screen and shows the reset-done toast.
        waitFor { reset.isFinishing }
        assertEquals(reset.getString(R.string.connect_password_reset_done), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tokenThatExpiredBeforeSendingSignsTheUserOut() {
        server.addAccount("clara@example.com", "Garden2020", "Clara", "Beet")
        // tokens that are refreshed before each request
        server.tokenLifetimeSeconds = 60
        System.setProperty("msal.user", "clara@example.com")
        System.setProperty("msal.password", "Garden2020")
        main.findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START, false)
        val drawer = main.findViewById<RecyclerView>(R.id.navList)!!
        texts(drawer)
        // The text view of the login row has no click listener, so the search walks up its parents
        // to the first one that has one.
        views(drawer).first { it is TextView && it.text == main.getString(R.string.drawer_login) }.let { v ->
            generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        waitFor { "Clara Beet" in texts(drawer) }

        // After the sessions are revoked, the next sync finds the token rejected, which signs the
        // user out.
        server.revokeSessions("clara@example.com")
        ConnectHandler.syncHandler.synchronize()
        waitFor { !ConnectHandler.authentication.isLoggedIn() }
        // MainActivity records that the sign-out came from an invalid token.
        assertTrue(main.invalidToken)
        waitFor { main.getString(R.string.drawer_login) in texts(drawer) }
        // The drawer shows the login entry again and no longer shows the user's name.
        assertFalse("Clara Beet" in texts(drawer))
    }

    /**
     * Advances the main looper by 100 ms of virtual time, running whatever it had posted for that
     * span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls for up to 10 s, idling and sleeping 10 ms per round, then asserts once more so a
     * timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /**
     * When nothing matches it fails with the text of every element, or its toString for views
     * without text, so the message shows what the screen held.
     */
    private fun <T> List<T>.first(what: String = "", p: (T) -> Boolean): T = firstOrNull(p) ?: error("not found $what in ${map { if (it is TextView) it.text else it.toString() }}")

    /**
     * Pre-order list of v and all its descendants.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Idles first, then gives a RecyclerView an exact 1080 by 4000 layout so it creates and binds
     * rows, which it does only during layout. Returns the texts of the visible TextViews in tree
     * order.
     */
    private fun texts(v: View): List<String> {
        idle()
        if (v is RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            v.layout(0, 0, 1080, 4000)
        }
        return views(v).filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }
    }
}
