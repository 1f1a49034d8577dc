/*
 * A recycler-view fragment whose view model reloads its adapter each time the fragment resumes.
 * openUpdate opens the single-update screen for a machine's connector. newInstance stores the
 * battery-mode flag in the arguments under "BATTERYMODE".
 */
package com.zenrarix.module.connect.ui.feature.firmware

import android.os.Bundle
import com.zenrarix.module.connect.ui.R
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.base.ZenrarixBindingFragment
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewBinding

class MachineChooseFragment : ZenrarixBindingFragment<MachineChooseFragmentVM, FragmentBindingRecyclerviewBinding>() {

    override fun onCreateView() = R.layout.fragment_binding_recyclerview

    override fun onCreateViewModel(binding: FragmentBindingRecyclerviewBinding) =
            MachineChooseFragmentVM(this, binding)

    override fun onViewCreated(viewModel: MachineChooseFragmentVM) {

    }

    /**
     * Reloading here refreshes the list whenever the fragment comes back to the foreground, for
     * example after returning from the update screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reloadAdapter()
    }

    fun openUpdate(machineProfile: MachinesMachineProfile) {
        // A missing connector or MAC address passes an empty string to the update screen's intent.
        startActivity(ConnectorSingleUpdateActivity.getIntent(requireActivity(), machineProfile.connector?.macAddress ?: ""))
    }

    companion object {
        /**
         * Putting the flag in the fragment arguments keeps it across fragment recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(batteryMode: Boolean): MachineChooseFragment = MachineChooseFragment().apply {
            arguments = Bundle().apply {
                putBoolean("BATTERYMODE", batteryMode)
            }
        }
    }
}
