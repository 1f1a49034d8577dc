package com.zenrarix.app.ui

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter

/**
 * Fragment pager adapter whose pages can be added, removed and moved: each page's fragment is kept under a tag
 * made from its item id (not its position), so a page keeps its fragment when its position changes, and a
 * subclass reports removed pages through getItemPosition (POSITION_NONE).
 */
abstract class UpdatableFragmentPagerAdapter(private val fragmentManager: FragmentManager) : PagerAdapter() {

    private var transaction: FragmentTransaction? = null
    private var primaryItem: Fragment? = null

    /** The fragment of a new page; null when the position has none. */
    abstract fun getItem(position: Int): Fragment?

    open fun getItemId(position: Int): Long = position.toLong()

    override fun startUpdate(container: ViewGroup) {
        check(container.id != View.NO_ID) { "ViewPager with adapter $this requires a view id" }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val tx = transaction ?: fragmentManager.beginTransaction().also { transaction = it }
        val tag = "android:switcher:${container.id}:${getItemId(position)}"
        val fragment = fragmentManager.findFragmentByTag(tag)?.also { tx.attach(it) }
            ?: (getItem(position) ?: throw IllegalStateException("No page at position $position"))
                .also { tx.add(container.id, it, tag) }
        if (fragment !== primaryItem) {
            fragment.setMenuVisibility(false)
            tx.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        val tx = transaction ?: fragmentManager.beginTransaction().also { transaction = it }
        // A page that left the adapter is removed; one that only scrolled out of reach is detached and kept.
        if (getItemPosition(fragment) == POSITION_NONE) tx.remove(fragment) else tx.detach(fragment)
        if (fragment === primaryItem) primaryItem = null
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        if (fragment === primaryItem) return
        val tx = transaction ?: fragmentManager.beginTransaction().also { transaction = it }
        primaryItem?.let {
            it.setMenuVisibility(false)
            tx.setMaxLifecycle(it, Lifecycle.State.STARTED)
        }
        fragment.setMenuVisibility(true)
        tx.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        primaryItem = fragment
    }

    override fun finishUpdate(container: ViewGroup) {
        transaction?.commitNowAllowingStateLoss()
        transaction = null
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = (`object` as Fragment).view === view
}
