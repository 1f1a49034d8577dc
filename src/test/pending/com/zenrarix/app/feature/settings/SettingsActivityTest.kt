package com.zenrarix.app.feature.settings

import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenrarix.app.R
import com.zenrarix.app.feature.settings.dataimport.OldDataImportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun crashReportSwitchIsStoredForTheApplication() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        layOut(list)

        val crashSwitch = views(list).filterIsInstance<SwitchCompat>().first { it.text.toString() == activity.getString(R.string.settings_fabric) }
        assertTrue(crashSwitch.isChecked)
        crashSwitch.performClick()
        // the application reads this preference at start
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("CRASHLYTICS", true))

        views(list).filterIsInstance<TextView>().first { it.text.toString() == activity.getString(R.string.settings_import) }
            .let { row -> generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick() }
        assertEquals(OldDataImportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    companion object {
        fun layOut(view: View) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
        }

        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
    }
}
