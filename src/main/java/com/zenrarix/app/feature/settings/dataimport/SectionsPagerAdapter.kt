/*
 * Supplies the three pages of the old-data import pager. Position 0 is a DICompleteFragment, 1 is
 * a DIIncompleteFragment and any other position is a DIImportedFragment. Each new fragment gets
 * the same OldDataImporter and the same ObservableInt activeTab, so all pages share one importer
 * and one tab index. Page titles come from string resources for positions 0 to 2.
 */
package com.zenrarix.app.feature.settings.dataimport

import android.content.Context

import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zenrarix.app.R
import com.zenrarix.app.db.OldDataImporter
import com.zenrarix.app.ui.WrappingFragmentStatePagerAdapter

import de.zenrarix.module.shared.base.ZenrarixBindingFragment

/**
 * A [FragmentStatePagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
internal class SectionsPagerAdapter(private val dataImporter: OldDataImporter, private val activeTab: ObservableInt, private val context: Context, fm: FragmentManager) : WrappingFragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val fragment: ZenrarixBindingFragment<*, *>
        when (position) {
            0 -> {
                fragment = DICompleteFragment()
                fragment.dataImporter = dataImporter
                fragment.activeTab = activeTab
            }
            1 -> {
                fragment = DIIncompleteFragment()
                fragment.dataImporter = dataImporter
                fragment.activeTab = activeTab
            }
            else -> {
                fragment = DIImportedFragment()
                fragment.dataImporter = dataImporter
                // DIImportedFragment takes the tab through a setter call instead of property
                // assignment, but it still gets the same shared ObservableInt.
                fragment.setActiveTab(activeTab)
            }
        }
        return fragment
    }

    /**
     * This count must stay in step with the cases in getItem and getPageTitle. Raising it alone
     * would add more DIImportedFragment pages, all titled "Hi".
     */
    override fun getCount(): Int {
        // Show 3 total pages.
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return context.getString(R.string.data_importer_tab_name_complete)
            1 -> return context.getString(R.string.data_importer_tab_name_incomplete)
            2 -> return context.getString(R.string.data_importer_tab_name_imported)
        }
        return "Hi"
    }
}
