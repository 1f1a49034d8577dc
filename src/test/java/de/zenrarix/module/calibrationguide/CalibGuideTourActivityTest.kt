/*
 * Runs the calibration tour on Robolectric's paused main looper and advances virtual time with
 * idleFor, so the countdown's timers fire without real waiting. A shared helper starts the
 * countdown and checks the ring part-way, at full power and ten seconds later, then returns the
 * tour in the waiting-for-reaction state. From there one test confirms and checks that a later
 * timeout no longer changes the result. The other test lets the time run out and follows both
 * buttons of the error state, one into a new tour and one into the FAQ screen, whose list is then
 * searched for two hint texts.
 */
package de.zenrarix.module.calibrationguide

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.github.lzyzsd.circleprogress.DonutProgress
import de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivity
import de.zenrarix.module.calibrationguide.ui.FAQCalibrationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import io.realm.Realm
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J36: the calibration tour's countdown, then the confirmed (success) and the timed-out path. */
@RunWith(RobolectricTestRunner::class)
class CalibGuideTourActivityTest {

    private fun startTour(): CalibGuideTourActivity {
        Realm.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(CalibGuideTourActivity::class.java)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get()
    }

    /**
     * Reads a TextView's current text as a plain String; the !! makes a missing view fail the test
     * at once.
     */
    private fun CalibGuideTourActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Moves the main looper's clock forward by the given seconds and runs every task that falls
     * due, so timers posted by the tour fire in order.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Starts the countdown and runs the clock to "full power"; returns the activity. */
    private fun countDownToFullPower(): CalibGuideTourActivity {
        val tour = startTour()
        val action = tour.findViewById<Button>(R.id.actionButton)!!
        action.performClick()
        assertFalse("button locked while counting", action.isEnabled)
        // After 15 seconds of the countdown the ring must sit between 40 and 60, so it is moving;
        // 16 more seconds, 31 in all, must bring it to 100 with the full-power texts.
        idle(15)
        val donut = tour.findViewById<DonutProgress>(R.id.donutProgress)!!
        assertTrue("ring empties while counting: ${donut.progress}", donut.progress in 40..60)
        idle(16)
        assertEquals(100, donut.progress)
        assertEquals(tour.getString(R.string.calibration_full_power), tour.text(R.id.donutText))
        assertEquals(tour.getString(R.string.calibration_tool_full_power), tour.text(R.id.infoText))
        assertEquals(tour.getString(R.string.finished), tour.text(R.id.actionButton))
        assertFalse(action.isEnabled)
        // The button stays disabled for ten seconds after full power; only then do the reaction
        // prompt and the ability to confirm appear.
        idle(10)
        assertEquals(tour.getString(R.string.calibration_wait_reaction), tour.text(R.id.donutText))
        assertTrue("the user can confirm 10 s after full power", action.isEnabled)
        return tour
    }

    @Test
    fun confirmedCalibrationSucceedsAndTheTimeoutNoLongerApplies() {
        val tour = countDownToFullPower()
        tour.findViewById<Button>(R.id.actionButton)!!.performClick()
        assertEquals(tour.getString(R.string.calibration_completet), tour.text(R.id.infoText))
        assertEquals(View.VISIBLE, tour.findViewById<View>(R.id.actionButton2)!!.visibility)
        // 120 seconds is past the point where an unconfirmed tour times out, so the unchanged
        // completed text shows that confirming keeps the timeout from overriding the result.
        idle(120)
        assertEquals(tour.getString(R.string.calibration_completet), tour.text(R.id.infoText))

        tour.findViewById<Button>(R.id.actionButton)!!.performClick()
        val next = shadowOf(tour).nextStartedActivity
        assertEquals(FAQCalibrationActivity::class.java.name, next.component!!.className)
        // Only the success path passes hasManual as true to the FAQ screen.
        assertTrue(next.getBooleanExtra("hasManual", false))
    }

    @Test
    fun unconfirmedCalibrationTimesOutAfter110Seconds() {
        val tour = countDownToFullPower()
        // Counted from the helper's return, 109 seconds still show the reaction prompt and 111
        // show the timeout error, so the limit falls between the two.
        idle(109)
        assertEquals(tour.getString(R.string.calibration_wait_reaction), tour.text(R.id.donutText))
        idle(2)
        assertEquals(tour.getString(R.string.calibration_error_hint_max_time), tour.text(R.id.infoText))
        assertEquals("\u2715", tour.text(R.id.donutText))
        assertEquals(tour.getString(R.string.calibration_errors), tour.text(R.id.actionButton))

        // In the error state actionButton2 starts a fresh tour activity, while actionButton opens
        // the FAQ without any hasManual extra.
        tour.findViewById<Button>(R.id.actionButton2)!!.performClick()
        assertEquals(CalibGuideTourActivity::class.java.name, shadowOf(tour).nextStartedActivity.component!!.className)
        tour.findViewById<Button>(R.id.actionButton)!!.performClick()
        val faq = shadowOf(tour).nextStartedActivity
        assertEquals(FAQCalibrationActivity::class.java.name, faq.component!!.className)
        assertFalse(faq.hasExtra("hasManual"))

        // the FAQ's four headlines, each cause once
        val screen = Robolectric.buildActivity(FAQCalibrationActivity::class.java, faq).also { it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // The FAQ list gets an exact 1080 by 4000 frame so its rows are laid out before they are
        // searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val found = ArrayList<View>()
        // Each hint string must match exactly one laid-out view; the hint text doubles as the
        // failure message, so a duplicated or missing cause names itself.
        for (hint in listOf(R.string.calibration_error_hint_two, R.string.calibration_error_hint_four)) {
            found.clear()
            list.findViewsWithText(found, screen.getString(hint), View.FIND_VIEWS_WITH_TEXT)
            assertEquals(screen.getString(hint), 1, found.size)
        }
    }
}
