/*
 * Sets up the manual's swipeable pages when the view model is constructed. The view pager gets an
 * adapter for four fixed fragments. The page indicator is then attached to that pager and coloured
 * from app resources.
 */
package de.zenrarix.module.calibrationguide.ui

import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentStatePagerAdapter
import de.brirazo.android.architecture.ui.base.binding.activities.ActivityViewModel
import de.zenrarix.module.calibrationguide.R
import de.zenrarix.module.calibrationguide.databinding.ActivityCalibManualBinding
import de.zenrarix.module.calibrationguide.ui.fragments.Manual1Fragment
import de.zenrarix.module.calibrationguide.ui.fragments.Manual2Fragment
import de.zenrarix.module.calibrationguide.ui.fragments.Manual3Fragment
import de.zenrarix.module.calibrationguide.ui.fragments.Manual4Fragment

class CalibManualActivityVM(activity : CalibManualActivity, binding: ActivityCalibManualBinding)
    : ActivityViewModel<CalibManualActivity, ActivityCalibManualBinding>(activity, binding) {

    init {

        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)

        // The indicator is linked only after the adapter is set, so it follows the pages this
        // adapter reports.
        binding.viewPager.adapter = ScreenSlidePagerAdapter(activity.supportFragmentManager)
        binding.indicator.setViewPager(binding.viewPager)
        //set the color of the indicator from the ressource
        binding.indicator.setFillColor(ContextCompat.getColor(activity, R.color.colorAccent))
        binding.indicator.setPageColor(ContextCompat.getColor(activity, R.color.colorBgGray))
    }

    //Adapter for the swipe pages
    private class ScreenSlidePagerAdapter(fm: androidx.fragment.app.FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * Positions 0 to 3 map one-to-one onto the manual fragments, and any other position falls
         * back to the first page.
         */
        override fun getItem(position: Int) : androidx.fragment.app.Fragment {
            return when(position){
                0 -> Manual1Fragment()
                1 -> Manual2Fragment()
                2 -> Manual3Fragment()
                3 -> Manual4Fragment()
                else -> Manual1Fragment()
            }

        }

        /**
         * Fixed page count: adding a page needs both a higher count and a new getItem branch.
         */
        override fun getCount(): Int {
            return 4
        }
    }

}
