/*
 * Builds a three-button rating dialog. Each button writes its outcome to the default shared
 * preferences, and the dialog keeps no state of its own.
 */
package com.zenrarix.app.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.fragment.app.DialogFragment
import com.zenrarix.app.R

/**
 * Rating prompt (HelperKt.handleAppRating): "rate" opens the store page and "never" stop the prompt
 * ("appRatingShouldShow"); "later" moves "appRatingShouldShowLater" on by 13 days.
 */
class AppRatingFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fetched once when the dialog is built and shared by all three button handlers.
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_rating_title)
                .setMessage(R.string.app_rating_text)
                .setPositiveButton(R.string.app_rating_rate) { _, _ ->
                    preferences.edit().putBoolean("appRatingShouldShow", false).apply()
                    // Runs after the flag is already cleared, so the prompt stays off even when no
                    // app handles the market URI. The ActivityNotFoundException is then swallowed.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
                .setNeutralButton(R.string.app_rating_later) { _, _ ->
                    preferences.edit().putLong("appRatingShouldShowLater", System.currentTimeMillis() + 86400000L * 13).apply()
                }
                .setNegativeButton(R.string.app_rating_never) { _, _ ->
                    preferences.edit().putBoolean("appRatingShouldShow", false).apply()
                }
                .create()
    }
}
