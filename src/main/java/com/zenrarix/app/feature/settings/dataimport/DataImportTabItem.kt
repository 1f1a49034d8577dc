/*
 * Pairs an importer with an observable active-tab index and binds them into a tabbed pager row. On
 * each bind, the pager gets a new sections adapter and the tab strip is linked to it. After that,
 * the pager follows later changes of the index with smooth scrolling. The starting page is set
 * without animation.
 */
package com.zenrarix.app.feature.settings.dataimport

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.zenrarix.app.databinding.ListItemTabsDataimportBinding
import com.zenrarix.app.db.OldDataImporter

/**
 * As a data class, two items holding the same importer and the same ObservableInt instance compare
 * equal.
 */
data class DataImportTabItem(
    val dataImporter: OldDataImporter,
    val activeTab: ObservableInt
) {

    //region types

    class Type(private val fragmentManager: FragmentManager): ItemType<ListItemTabsDataimportBinding>(2131427630) {

        /**
         * Records which index and callback each holder listens to, so a rebound holder can drop
         * its old listener first.
         */
        private val tabCallbacks = HashMap<Holder<*>, Pair<ObservableInt, Observable.OnPropertyChangedCallback>>()

        override fun onBind(holder: Holder<out ListItemTabsDataimportBinding>) {
            super.onBind(holder)

            // create pager adapter
            holder.binding.viewPager2.adapter = SectionsPagerAdapter(
                    dataImporter = holder.binding.item!!.dataImporter,
                    activeTab = holder.binding.item!!.activeTab,
                    context = holder.binding.root.context,
                    fm = fragmentManager)

            // setup Tabs with pager
            holder.binding.tabsVP.setupWithViewPager(holder.binding.viewPager2)

            // observe changes on tab changes
            val activeTab = holder.binding.item!!.activeTab
            // Without this removal, every rebind would add one more callback, and an earlier index
            // would keep moving this pager.
            tabCallbacks.remove(holder)?.let { (oldTab, oldCallback) -> oldTab.removeOnPropertyChangedCallback(oldCallback) }
            val callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Reads the index when the callback fires, so setting it to 0 scrolls to page
                    // 0.
                    holder.binding.viewPager2.setCurrentItem(activeTab.get(), true)
                }
            }
            activeTab.addOnPropertyChangedCallback(callback)
            tabCallbacks[holder] = activeTab to callback

            // show current activetab on binding (false = no smooth scrolling)
            holder.binding.viewPager2.setCurrentItem(holder.binding.item!!.activeTab.get(), false)
        }
    }

    //endregion
}
