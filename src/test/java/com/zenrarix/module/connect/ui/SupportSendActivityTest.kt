/*
 * Registers a mail app for mailto: intents and opens SupportSendActivity with the component name
 * "Support test". It types a request into the single text field and taps the send button found by
 * its label. It then reads the started chooser intent and the mail intent it wraps, checking the
 * action, the subject prefix and that the body holds the typed text and the component line.
 */
package com.zenrarix.module.connect.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import com.zenrarix.module.connect.ui.feature.support.SupportSendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J26: the support form hands an e-mail with the typed text and the device data to a mail app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SupportSendActivityTest : ConnectUiTestBase() {

    @Test
    fun sendOpensAMailAppWithTheRequest() {
        val app = RuntimeEnvironment.getApplication()
        // a mail app is installed
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } })

        // The string passed to getIntent reappears in the body as the App-Component line.
        val activity = Robolectric.buildActivity(SupportSendActivity::class.java,
            SupportSendActivity.getIntent(app, "Support test")).setup().get()
        // The text field appears asynchronously, so the test waits for it first.
        waitFor { findAll(activity.window.decorView, EditText::class.java).isNotEmpty() }
        findAll(activity.window.decorView, EditText::class.java).single().setText("My saw does not start")
        // Gives the typed text time to reach the form's state before sending.
        settle()
        // The button is found by its label; single() fails if none, or more than one, matches.
        findAll(activity.window.decorView, Button::class.java).single { it.text == activity.getString(R.string.connect_support_send_button) }.performClick()

        // The first activity started is the chooser; the mail intent travels inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("[DIGITAL_SUPPORT]"))
        val body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        assertTrue(body, body.contains("My saw does not start"))
        assertTrue(body, body.contains("App-Component: Support test"))
        assertFalse(body, body.contains("fas"))
    }
}
