/*
 * Holds the machine profile that this connector search screen works on, and toggles the screen's
 * refresh spinner. initialize looks up the profile in Realm by the fragment's "dbId" argument.
 * dbMachine is lateinit, so it must not be read before initialize has run.
 */
package com.zenrarix.module.connect.ui.feature.connector

import com.zenrarix.module.connect.ui.databinding.FragmentConnectConnectorSearchBinding
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.realm.ui.base.binding.fragments.RealmFragmentViewModel

class ConnectorSearchFragmentVM(
    fragment: ConnectorSearchFragment,
    binding: FragmentConnectConnectorSearchBinding
) :
    RealmFragmentViewModel<ConnectorSearchFragment, FragmentConnectConnectorSearchBinding>(
        fragment, binding
    ) {

    internal lateinit var dbMachine: MachinesMachineProfile

    override fun initialize(binding: FragmentConnectConnectorSearchBinding) {
        // The !! makes initialize throw when no profile with a matching id exists.
        dbMachine = realm.where(MachinesMachineProfile::class.java)
            .equalTo("id", fragment.arguments?.getString("dbId")).findFirst()!!
    }

    fun setLoading(isLoading: Boolean) {
        return binding.swipeLayout.setRefreshing(isLoading)
    }

}
