/*
 * Shared set-up for the Connect screen tests, which inherit its server, Realm and helpers.
 * startConnect starts the Connect replacement server, builds a bare host activity, sets the German
 * VU, empties the default Realm, sets the msal credential properties, runs the sign-in on the host
 * and waits until it reports success. stopConnect undoes that: it closes the Realm, stops the
 * server and clears the properties. waitFor and settle pump the Robolectric main looper between
 * real sleeps so work posted from background threads can finish, and call turns a callback-style
 * API request into a blocking result.
 */
package com.zenrarix.module.connect.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.stubs.connect.ConnectServer
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_DE
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shared set-up of the Connect screen tests: the Connect replacement server and a signed-in user. */
abstract class ConnectUiTestBase {
    protected lateinit var server: ConnectServer
    protected lateinit var realm: Realm

    @Before
    fun startConnect() {
        // The server is started before the sign-in below, which needs it to answer.
        server = ConnectServer().start()
        // A bare Activity is enough to host the sign-in flow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        VUHandler.setCurrentVU(VU_DE())
        realm = Realm.getDefaultInstance()
        realm.executeTransaction { it.deleteAll() }
        // Set before performLoginProcess and cleared in stopConnect so they do not carry over into
        // other test classes.
        System.setProperty("msal.user", "clara@example.com")
        System.setProperty("msal.password", "Garden2020")
        ConnectHandler.authentication.performLoginProcess(host)
        waitFor { ConnectHandler.authentication.isLoggedIn() }
    }

    @After
    fun stopConnect() {
        realm.close()
        server.stop()
        System.clearProperty("msal.user")
        System.clearProperty("msal.password")
    }

    /**
     * Polls for up to 10 s; each round idles the main looper, so callbacks posted there can run,
     * then sleeps 5 ms. If the condition is still false at the end, the test fails with "timed
     * out".
     */
    protected fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    /** Lets background state updates and the main-thread tasks they post run for a moment. */
    protected fun settle(millis: Long = 300) {
        // Unlike waitFor this always runs for the whole period, because there is no condition to
        // wait on.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Hands request a callback that records the result and error, blocks through waitFor until the
     * callback has run, and returns only the result; an error therefore shows up as null, which
     * the callers' !! turns into a failure.
     */
    protected fun <T> call(request: ((T?, ApiException?) -> Unit) -> Unit): T? {
        var outcome: Pair<T?, ApiException?>? = null
        request { result, error -> outcome = result to error }
        waitFor { outcome != null }
        return outcome!!.first
    }

    /**
     * Depth-first and root first, so views come back in layout order, which callers rely on when
     * they take first() or last().
     */
    protected fun <V : View> findAll(root: View, type: Class<V>): List<V> {
        val found = ArrayList<V>()
        if (type.isInstance(root)) found.add(type.cast(root)!!)
        if (root is ViewGroup) for (i in 0 until root.childCount) found.addAll(findAll(root.getChildAt(i), type))
        return found
    }
}
