/*
 * Shows a list of region names that cannot be cancelled. Picking one saves the matching region
 * code and the device's current language to the default preferences. It then passes a
 * ZenrarixBaseActivity host to HelperKt.handleAppRegion.
 */
package com.zenrarix.app.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.fragment.app.DialogFragment
import com.zenrarix.app.R
import com.zenrarix.app.classes.HelperKt
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import java.util.Locale

/**
 * First-start region chooser (HelperKt.handleAppRegion): stores the chosen region under "appRegion" and the
 * phone language under "appLanguage", then lets handleAppRegion apply the region.
 */
class RegionChooseFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close it, so the dialog ends only through a choice.
        isCancelable = false
        // The names and the codes are parallel arrays. The tapped index picks the code at the same
        // index, so both arrays must keep the same order and length.
        val names = resources.getStringArray(R.array.app_region_names)
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_region_title)
                .setItems(names) { _, which ->
                    PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                            .putString("appRegion", resources.getStringArray(R.array.app_region_codes)[which])
                            .putString("appLanguage", Locale.getDefault().language)
                            .apply()
                    (activity as? ZenrarixBaseActivity)?.let { HelperKt.handleAppRegion(it) }
                }
                .create()
    }
}
