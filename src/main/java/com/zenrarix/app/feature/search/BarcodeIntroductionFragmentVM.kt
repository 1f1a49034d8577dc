/*
 * Keeps the introduction screen's show checkbox in step with a boolean stored under the key
 * IntroductionBar in the default shared preferences, reading it once at setup and writing it back
 * on every change.
 */
package com.zenrarix.app.feature.search

import android.preference.PreferenceManager
import android.widget.CompoundButton
import com.zenrarix.app.databinding.FragmentBarcodeIntroductionBinding
import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel

class BarcodeIntroductionFragmentVM(fragment: BarcodeIntroductionFragment, binding: FragmentBarcodeIntroductionBinding) : FragmentViewModel<BarcodeIntroductionFragment, FragmentBarcodeIntroductionBinding>(fragment, binding) {

    override fun initialize(binding: FragmentBarcodeIntroductionBinding) {
        // A missing key reads as false, so the box starts unchecked until the user has ticked it
        // once.
        binding.checkBoxShow.isChecked = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("IntroductionBar", false)
    }

    fun onShowCheckboxChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // apply() updates the in-memory value at once and writes to disk asynchronously;
        // buttonView is not used.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("IntroductionBar", isChecked).apply()
    }
}
