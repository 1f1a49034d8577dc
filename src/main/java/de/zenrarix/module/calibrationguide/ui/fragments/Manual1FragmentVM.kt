/*
 * Fills the first manual page's safety notice by putting the localized word for manual in place of
 * %s. When the placeholder exists and a manual is available, that word is coloured and a tap on
 * the text opens an app deep link built from the product name and material number in the
 * activity's intent. The close button finishes the activity.
 */
package de.zenrarix.module.calibrationguide.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.FragmentManual2Binding

class Manual1FragmentVM(fragment: Manual1Fragment, binding: FragmentManual2Binding) :
    FragmentViewModel<Manual1Fragment, FragmentManual2Binding>(fragment, binding) {
    @SuppressLint("SetTextI18n")
    override fun initialize(binding: FragmentManual2Binding) {
        val tvManual = binding.textManual
        var safetyText = getString(R.string.calibration_safety_information)
        val manualText = getString(R.string.manual)

        // The position is taken before replacing, so it marks where the manual word starts
        // afterwards: in "Read the %s first" start is 9, and "manual" then spans 9 to 15.
        val start = safetyText.indexOf("%s")

        safetyText = safetyText.replace("%s", manualText)

        // Without a placeholder or without a manual the text stays plain and gets no click
        // handler.
        if (start != -1 && fragment.hasManual) {
            val spanToBeginWith = SpannableString(safetyText)
            // Only the first occurrence is coloured, although replace puts the word in for every
            // %s.
            spanToBeginWith.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorAccent)),
                start,
                start + manualText.length,
                0
            )
            tvManual.text = spanToBeginWith
            tvManual.setOnClickListener {
                // A missing or non-String extra gives null, and the tap then does nothing.
                val product: String? = activity.intent?.extras?.get("productName") as? String ?: null
                val sapMatNo: String? = activity.intent?.extras?.get("SAPMatNo") as? String ?: null

                if (product != null && sapMatNo != null) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("zenrarix-app://eba?SAPMatNo=${Uri.encode(sapMatNo)}&name=" + Uri.encode(product))
                        )
                    )
                }

            }
        } else {
            tvManual.text = safetyText
        }

        binding.closeManual.setOnClickListener {
            activity.finish()
        }
    }
}
