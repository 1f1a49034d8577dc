/*
 * Hosts the connector introduction page: it inflates its layout, creates its view model and makes
 * its toolbar the activity's support action bar. The toolbar is installed twice, once 1000 ms
 * after the view is created and again whenever the fragment becomes visible to the user. Each
 * time, invalidateOptionsMenu follows so the menu is rebuilt against that toolbar.
 */
package com.zenrarix.module.connect.ui.feature.connector

import androidx.appcompat.app.AppCompatActivity

import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.FragmentConnectConnectorIntroductionBinding

import de.zenrarix.module.shared.base.ZenrarixBindingFragment

class ConnectorIntroductionFragment : ZenrarixBindingFragment<ConnectorIntroductionFragmentVM, FragmentConnectConnectorIntroductionBinding>() {

    override fun onCreateView(): Int
            = R.layout.fragment_connect_connector_introduction

    override fun onCreateViewModel(binding: FragmentConnectConnectorIntroductionBinding)
            = ConnectorIntroductionFragmentVM(this, binding)

    override fun onViewCreated(viewModel: ConnectorIntroductionFragmentVM) {
        setHasOptionsMenu(true)
        // The action runs 1000 ms later on the toolbar's queue. The as? cast and ?. calls skip it
        // if the activity is gone or is not an AppCompatActivity.
        binding.toolbar.postDelayed({
            (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
            activity?.invalidateOptionsMenu()
        }, 1000)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            setHasOptionsMenu(true)
            (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onResume() {
        super.onResume()
        // Ends any running drawable state animations, so views such as the checkbox show their
        // current state at once when the page resumes.
        view?.jumpDrawablesToCurrentState()
    }
}
