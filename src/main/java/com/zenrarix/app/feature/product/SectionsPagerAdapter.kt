/*
 * Supplies the pages and tab titles for a product screen pager. The page count depends only on
 * showTabs. Which fragment fills each position depends on the login state read when the page is
 * built, so logged-out users get an empty Fragment at positions 1 and 2. The third title is a
 * spanned string that shows the due-maintenance count as a badge.
 */
package com.zenrarix.app.feature.product

import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zenrarix.app.R
import com.zenrarix.app.ZenrarixApplication
import com.zenrarix.app.feature.product.tabs.ConnectorInformationFragmentMvrx
import com.zenrarix.app.feature.product.tabs.ProductInformationFragmentMvRx
import com.zenrarix.app.ui.RoundedBackgroundSpan
import com.zenrarix.app.ui.WrappingFragmentStatePagerAdapter
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.ui.feature.products.MachineMaintenanceFragment
import com.zenrarix.module.pim_api.product.Product

internal class SectionsPagerAdapter(internal val showTabs: Boolean, product: Product?, fm: FragmentManager, private val dueMaintenances: Int) : WrappingFragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        var fragment: Fragment
        // The login state is read on every call, so pages created before and after a login can
        // differ.
        val isLoggedIn = ConnectHandler.authentication.isLoggedIn()
        if (isLoggedIn) {
            when (position) {
                0 -> fragment = ProductInformationFragmentMvRx()
                1 -> fragment = ConnectorInformationFragmentMvrx()
                else -> fragment = MachineMaintenanceFragment()
            }
        } else {
            when (position) {
                0 -> fragment = ProductInformationFragmentMvRx()
                else -> fragment = Fragment()
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        // When showTabs is false, only position 0 exists, and the login branch never reaches the
        // other positions.
        return if (showTabs) 3 else 1
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return ZenrarixApplication.instance.getString(R.string.product_info_tab_title)
            1 -> return ZenrarixApplication.instance.getString(R.string.zenrarix_connectivity_tab_title)
            2 -> return thirdTabTitleStringBuilder()
        }
        return "Hi"
    }

    private fun thirdTabTitleStringBuilder(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()

        builder.append(ZenrarixApplication.instance.getString(R.string.zenrarix_connectivity_machine_maintenance_tab_title))

        // A count of zero or less leaves the title as plain text with no badge.
        if (dueMaintenances > 0) {
            builder.append("   ")

            // attach a background color with round corners
            builder.append(dueMaintenances.toString())
            // The span covers only the digits. For a title of length T and a count of 12, the
            // length is T+5, so the span runs from T+3 to T+5.
            builder.setSpan(RoundedBackgroundSpan(ZenrarixApplication.instance), builder.length - dueMaintenances.toString().length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // trailing padding after the badge
            builder.append("    ")
        }
        return builder
    }
}
