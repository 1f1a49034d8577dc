/*
 * Ties the introduction page's "show" checkbox to the boolean "IntroductionConnector" in the
 * default shared preferences. initialize reads the value, unchecked if it is absent, and
 * onShowCheckboxChanged writes back each change, so the next initialize shows the last toggle.
 */
package com.zenrarix.module.connect.ui.feature.connector

import android.preference.PreferenceManager
import android.widget.CompoundButton

import com.zenrarix.module.connect.ui.databinding.FragmentConnectConnectorIntroductionBinding

import de.brirazo.android.architecture.ui.base.binding.fragments.FragmentViewModel

class ConnectorIntroductionFragmentVM(
        fragment: ConnectorIntroductionFragment,
        binding: FragmentConnectConnectorIntroductionBinding)
    : FragmentViewModel<ConnectorIntroductionFragment, FragmentConnectConnectorIntroductionBinding>(fragment, binding) {

    override fun initialize(binding: FragmentConnectConnectorIntroductionBinding) {
        binding.checkBoxShow.isChecked = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("IntroductionConnector", false)
    }

    /**
     * buttonView is not used, and apply() persists asynchronously after updating the in-memory
     * value.
     */
    fun onShowCheckboxChanged(buttonView: CompoundButton, isChecked: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("IntroductionConnector", isChecked).apply()
    }
}
