/*
 * Sets up the last manual page: its headline is marked as step three of three, and three buttons
 * act on it. One hands a hosted calibration video to any app that can play MP4, one starts the
 * guide tour, and one finishes the activity.
 */
package de.zenrarix.module.calibrationguide.ui.fragments

import android.content.Intent
import android.net.Uri
import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel
import de.zenrarix.module.calibrationguide.databinding.FragmentManual5Binding
import de.zenrarix.module.calibrationguide.ui.CalibGuideTourActivity

class Manual4FragmentVM(fragment: Manual4Fragment, binding: FragmentManual5Binding) :
    FragmentViewModel<Manual4Fragment, FragmentManual5Binding>(fragment, binding) {
    override fun initialize(binding: FragmentManual5Binding) {
        binding.btnVideoManual.setOnClickListener {
            val uri =
                Uri.parse("https://media-host.example/share/kalibriervorgang.mp4")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Data and type are set in one call because setting the type alone clears the data URI
            // on an Intent.
            intent.setDataAndType(uri, "video/mp4")
            activity.startActivity(intent)
        }

        // Completes the counter sequence begun with " (1/3)" on the first counted page.
        binding.manaelHeadline3.text = binding.manaelHeadline3.text.toString().plus(" (3/3)")

        // The manual activity is not finished here, so pressing back from the tour returns to this
        // page.
        binding.btnStartCalib.setOnClickListener {
            activity.startActivity(
                Intent(
                    activity,
                    CalibGuideTourActivity::class.java
                )
            )
        }

        binding.closeManual.setOnClickListener {
            activity.finish()
        }
    }
}
