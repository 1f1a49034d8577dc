/*
 * Drives the calibration overview screen through two launches inside one test. On the first launch
 * the safety dialog must appear, and its accept button stays disabled until the switch is checked.
 * Accepting closes the dialog and stores a flag in the default shared preferences. The second
 * launch runs in the same application, so the stored flag means no dialog appears and the overview
 * list can be used at once. Each launch goes through start(), which leaves the main looper idle,
 * so dialogs and list content posted during setup already exist when the assertions run.
 */
package de.zenrarix.module.calibrationguide

import android.app.AlertDialog
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.Switch
import de.zenrarix.module.calibrationguide.ui.CalibGuideOVActivity
import de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivity
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J36: the overview's safety notice must be confirmed once; afterwards the overview opens straight away. */
@RunWith(RobolectricTestRunner::class)
class CalibGuideOVActivityTest {

    /**
     * Realm is initialised, and the Material theme is applied to the not yet created activity,
     * before setup() inflates the views; Material components fail to inflate without such a theme.
     */
    private fun start(): CalibGuideOVActivity {
        Realm.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(CalibGuideOVActivity::class.java)
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun safetyNoticeIsConfirmedOnceThenTheTourStarts() {
        val overview = start()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val accept = dialog.findViewById<Button>(R.id.okButton)!!
        assertFalse("accept needs the switch", accept.isEnabled)
        dialog.findViewById<Switch>(R.id.switch_check_info)!!.isChecked = true
        assertTrue(accept.isEnabled)
        accept.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(PreferenceManager.getDefaultSharedPreferences(overview).getBoolean("CalibWarningDialog", false))

        // Clears the dialog kept from the first launch; otherwise getLatestDialog would still
        // return it and the null check below could never pass.
        ShadowDialog.reset()
        val again = start()
        assertNull(ShadowDialog.getLatestDialog())
        val list = again.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // measure(0, 0) passes an unspecified spec in both directions, then layout gives the list
        // a 1080 by 4000 pixel frame so its rows are created and can be searched by text.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val found = ArrayList<android.view.View>()
        list.findViewsWithText(found, again.getString(R.string.calibration_start_calibration), android.view.View.FIND_VIEWS_WITH_TEXT)
        var target: android.view.View = found.first()
        // The matched view is usually a label inside a row; climbing parents until one has a click
        // listener reaches the clickable row, and the climb stops at the list itself.
        while (!target.hasOnClickListeners() && target !== list) target = target.parent as android.view.View
        target.performClick()
        assertEquals(CalibGuideTourActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
