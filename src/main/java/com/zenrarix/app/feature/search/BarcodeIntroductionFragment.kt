/*
 * Shows the barcode introduction screen and makes the toolbar from its layout the host activity's
 * action bar. The base class hooks supply the layout and view model. The toolbar is installed once
 * after the view is created, and again each time the fragment is reported visible to the user.
 * This lets the fragment reclaim the options menu when it shares an activity with other fragments.
 */
package com.zenrarix.app.feature.search

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zenrarix.app.R
import com.zenrarix.app.databinding.FragmentBarcodeIntroductionBinding
import de.zenrarix.module.shared.base.ZenrarixBindingFragment

class BarcodeIntroductionFragment : ZenrarixBindingFragment<BarcodeIntroductionFragmentVM, FragmentBarcodeIntroductionBinding>() {

    @LayoutRes
    override fun onCreateView(): Int = R.layout.fragment_barcode_introduction

    override fun onCreateViewModel(binding: FragmentBarcodeIntroductionBinding) = BarcodeIntroductionFragmentVM(this, binding)

    override fun onViewCreated(viewModel: BarcodeIntroductionFragmentVM) {
        setHasOptionsMenu(true)
        // Posting defers the toolbar swap to a later main-thread pass instead of running it during
        // view creation, and the menu is then invalidated so it is rebuilt for this toolbar.
        binding.toolbar.post {
            (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar as Toolbar)
            activity?.invalidateOptionsMenu()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only the visible transition re-registers the toolbar; becoming hidden leaves the
        // activity's action bar unchanged.
        if(isVisibleToUser) {
            setHasOptionsMenu(true)
            (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar as Toolbar)
            activity?.invalidateOptionsMenu()
        }
    }
}
