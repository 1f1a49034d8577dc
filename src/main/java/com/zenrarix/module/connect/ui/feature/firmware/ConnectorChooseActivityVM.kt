/*
 * Builds a two-page pager of MachineChooseFragment instances and ties the tab strip to it. Page 0
 * holds the fragment without battery mode, and page 1 holds it with battery mode.
 */
package com.zenrarix.module.connect.ui.feature.firmware

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.databinding.ActivityConnectorChooseBinding
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel

class ConnectorChooseActivityVM(
        activity: ConnectorChooseActivity,
        binding: ActivityConnectorChooseBinding) : ActivityViewModel<ConnectorChooseActivity, ActivityConnectorChooseBinding>(activity, binding) {

    /**
     * The pager adapter uses the activity's own fragment manager. setupWithViewPager builds the
     * tabs from the adapter's page titles.
     */
    init {
        val sectionsPagerAdapter = SectionsPagerAdapter(activity.supportFragmentManager)
        binding.containerVP.adapter = sectionsPagerAdapter
        binding.tabsVP.setupWithViewPager(binding.containerVP)
    }

    private inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Any position other than 0 gives battery mode, but with a count of 2 only position 1
            // reaches that branch.
            return when (position) {
                0 -> MachineChooseFragment.newInstance(false)
                else -> MachineChooseFragment.newInstance(true)
            }
        }

        /**
         * Positions 0 and 1 take string-resource titles, and any other position gets an empty
         * title.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> getString(R.string.connect_connector_choose_possible_updates)
                1 -> getString(R.string.connect_connector_choose_battery_change)
                else -> ""
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }
}
