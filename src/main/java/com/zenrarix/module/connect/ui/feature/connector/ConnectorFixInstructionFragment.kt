/*
 * Shows the connector fix instruction slide and installs its own toolbar as the activity's support
 * action bar, then refreshes the options menu. The toolbar is installed once after the view is
 * created and again each time the slide becomes visible in the pager. The profile reaches the
 * fragment only as its id in the arguments.
 */
package com.zenrarix.module.connect.ui.feature.connector

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentConnectConnectorFixBinding
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.base.ZenrarixBindingFragment

class ConnectorFixInstructionFragment : ZenrarixBindingFragment<ConnectorFixInstructionFragmentVM, FragmentConnectConnectorFixBinding>() {

    override fun onCreateView() =  R.layout.fragment_connect_connector_fix

    override fun onCreateViewModel(binding: FragmentConnectConnectorFixBinding): ConnectorFixInstructionFragmentVM {
        return ConnectorFixInstructionFragmentVM(
            this,
            binding
        )
    }

    override fun onViewCreated(viewModel: ConnectorFixInstructionFragmentVM) {
        setHasOptionsMenu(true)

        // Posted so the action bar switch runs after the current view setup has finished.
        binding.toolbar.post {
            (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
            activity?.invalidateOptionsMenu()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only becoming visible triggers the toolbar switch; hiding the slide leaves the action
        // bar as it is.
        if (isVisibleToUser) {
            setHasOptionsMenu(true)
            (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
            activity?.invalidateOptionsMenu()
        }
    }

    companion object {
        /**
         * Stores only the profile id under the activity's EXTRA_DB_ID key; a null profile stores a
         * null id.
         */
        fun newInstance(dbMachine: MachinesMachineProfile?): ConnectorFixInstructionFragment {
            return ConnectorFixInstructionFragment().apply {
                arguments = Bundle().also {
                    it.putString(ConnectorAddActivity.EXTRA_DB_ID, dbMachine?.id)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips any pending drawable state animations when the slide resumes.
        view?.jumpDrawablesToCurrentState()
    }
}
