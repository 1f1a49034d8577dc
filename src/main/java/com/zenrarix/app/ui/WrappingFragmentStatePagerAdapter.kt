package com.zenrarix.app.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Fragment pager adapter for pagers whose height follows their content (product detail tabs inside a list row): when
 * another page becomes the current one, the pager is laid out again so it can take that page's height.
 */
abstract class WrappingFragmentStatePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var currentFragment: Fragment? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        val fragment = `object` as? Fragment ?: return
        if (fragment !== currentFragment) {
            currentFragment = fragment
            container.requestLayout()
        }
    }
}
