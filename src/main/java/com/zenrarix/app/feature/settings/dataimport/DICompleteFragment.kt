/*
 * Hosts the list of complete machines found by the old-data import. It supplies the shared
 * recycler layout and builds DICompleteFragmentVM, which reads dataImporter and activeTab from
 * this fragment.
 */
package com.zenrarix.app.feature.settings.dataimport

import androidx.databinding.ObservableInt

import com.zenrarix.app.R
import com.zenrarix.app.db.OldDataImporter

import de.zenrarix.module.shared.base.ZenrarixBindingFragment
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewBinding

class DICompleteFragment : ZenrarixBindingFragment<DICompleteFragmentVM, FragmentBindingRecyclerviewBinding>() {

    /**
     * Both fields are lateinit and the view model reads them, so they must be assigned before it
     * uses them. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var activeTab: ObservableInt
    lateinit var dataImporter: OldDataImporter

    override fun onCreateView(): Int {
        return R.layout.fragment_binding_recyclerview
    }

    override fun onCreateViewModel(binding: FragmentBindingRecyclerviewBinding): DICompleteFragmentVM {
        return DICompleteFragmentVM(this, binding)
    }

    override fun onViewCreated(viewModel: DICompleteFragmentVM) {

    }
}
