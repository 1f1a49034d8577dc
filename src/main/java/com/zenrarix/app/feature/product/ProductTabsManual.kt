/*
 * An Epoxy data-binding model that sets up a product's tabbed pager each time it is bound. It
 * builds a SectionsPagerAdapter from the bound ProductTabs item and the given fragment manager,
 * then attaches it to the pager and the tab strip. The item's showTabs flag decides whether
 * swiping is allowed and whether the app bar and tabs are visible. unbind detaches the adapter so
 * the recycled view does not keep holding it.
 */
package com.zenrarix.app.feature.product

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.zenrarix.app.ProductConnectTabsBindingModel_
import com.zenrarix.app.R
import com.zenrarix.app.databinding.ListItemProductConnectTabsBinding

class ProductTabsManual(private val fragmentManager: FragmentManager) :
    ProductConnectTabsBindingModel_() {

    override fun setDataBindingVariables(binding: ViewDataBinding) {
        super.setDataBindingVariables(binding)
        (binding as? ListItemProductConnectTabsBinding)?.apply {
            // The indicator is white only when isViking returns true. It is brand red otherwise,
            // including when the product is null.
            val tabColor = if (item?.product?.isViking() == true) R.color.white else R.color.brand_primary_red
            tabsVP.setSelectedTabIndicatorColor(
                ContextCompat.getColor(root.context, tabColor)
            )
                 // A new adapter is created on every bind. The bound item must not be null here,
                 // or the non-null assertions throw.
                 val adapter = SectionsPagerAdapter(item!!.showTabs, item!!.product, fragmentManager, item!!.dueMaintenances)
            viewPager2.adapter = adapter
            tabsVP.setupWithViewPager(viewPager2)
            viewPager2.isSwipeEnabled = adapter.showTabs
            appbar.visibility = if (!adapter.showTabs) View.GONE else View.VISIBLE
            tabsVP.visibility = if (adapter.showTabs) View.VISIBLE else View.GONE

            if (adapter.showTabs) {
                // switch to the second page and back so the first page ends up selected
                viewPager2.post {
                    viewPager2.setCurrentItem(1, false)
                    viewPager2.setCurrentItem(0, false)
                }
            }

            // With more than two pages, the tab strip's first child is taken as the tab row. The
            // third tab in that row has all its padding removed.
            if (adapter.count > 2) {
                val root: ViewGroup = tabsVP.getChildAt(0) as ViewGroup
                val tab: View = root.getChildAt(2)
                tab.setPadding(0, 0, 0, 0)
            }

        }
    }

    override fun unbind(holder: DataBindingEpoxyModel.DataBindingHolder) {
        super.unbind(holder)
        (holder.dataBinding as? ListItemProductConnectTabsBinding)?.apply {
            viewPager2.adapter = null
        }
    }
}
