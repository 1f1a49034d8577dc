/*
 * Hosts the read-only list of machines that have already been imported. It supplies the shared
 * recycler layout and creates DIImportedFragmentVM, which reads dataImporter from this fragment.
 */
package com.zenrarix.app.feature.settings.dataimport

import androidx.databinding.ObservableInt

import com.zenrarix.app.R
import com.zenrarix.app.db.OldDataImporter

import de.zenrarix.module.shared.base.ZenrarixBindingFragment
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewBinding

class DIImportedFragment : ZenrarixBindingFragment<DIImportedFragmentVM, FragmentBindingRecyclerviewBinding>() {

    /**
     * Lateinit and read in the view model's initItems, so it must be set before the view model
     * initializes.
     */
    lateinit var dataImporter: OldDataImporter

    override fun onCreateView(): Int {
        return R.layout.fragment_binding_recyclerview
    }

    override fun onCreateViewModel(binding: FragmentBindingRecyclerviewBinding): DIImportedFragmentVM {
        return DIImportedFragmentVM(this, binding)
    }

    override fun onViewCreated(viewModel: DIImportedFragmentVM) {

    }

    fun setActiveTab(activeTab: ObservableInt) {
    }

}
