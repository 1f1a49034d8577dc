/*
 * Fragment for the incomplete-machines part of the import. It uses the shared recycler layout and
 * passes itself to DIIncompleteFragmentVM.
 */
package com.zenrarix.app.feature.settings.dataimport

import androidx.databinding.ObservableInt

import com.zenrarix.app.R
import com.zenrarix.app.db.OldDataImporter

import de.zenrarix.module.shared.base.ZenrarixBindingFragment
import de.zenrarix.module.shared.databinding.FragmentBindingRecyclerviewBinding

class DIIncompleteFragment : ZenrarixBindingFragment<DIIncompleteFragmentVM, FragmentBindingRecyclerviewBinding>() {

    /**
     * Lateinit fields: they must be assigned before anything reads them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activeTab: ObservableInt
    lateinit var dataImporter: OldDataImporter

    override fun onCreateView(): Int {
        return R.layout.fragment_binding_recyclerview
    }

    override fun onCreateViewModel(binding: FragmentBindingRecyclerviewBinding): DIIncompleteFragmentVM {
        return DIIncompleteFragmentVM(this, binding)
    }

    override fun onViewCreated(viewModel: DIIncompleteFragmentVM) {

    }
}
