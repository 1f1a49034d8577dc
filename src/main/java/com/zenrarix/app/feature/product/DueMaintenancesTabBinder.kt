/*
 * Used as an Epoxy bind listener for the product tabs model: on every bind it rebuilds the text of
 * the third tab. The text starts with a string resource, and the due-maintenance count is appended
 * as a rounded badge only when it is positive. Zero or a negative count leaves just the plain
 * title. The flag and state constructor arguments are not read here.
 */
package com.zenrarix.app.feature.product

import android.text.SpannableStringBuilder
import android.text.Spanned

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.zenrarix.app.ProductConnectTabsBindingModel_
import com.zenrarix.app.ZenrarixApplication
import com.zenrarix.app.databinding.ListItemProductConnectTabsBinding
import com.zenrarix.app.ui.RoundedBackgroundSpan
import com.zenrarix.module.connect.ui.feature.products.ProductActivityState

class DueMaintenancesTabBinder(flag: Boolean, state: ProductActivityState, dueMaintenances: Int) :
    OnModelBoundListener<ProductConnectTabsBindingModel_, DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * This is the count given at construction, and it is read again on every bind.
     */
    private val dueMaintenances = dueMaintenances
    override fun onModelBound(
        model: ProductConnectTabsBindingModel_,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        position: Int
    ) {

        val spannable = SpannableStringBuilder()
        spannable.append(ZenrarixApplication.instance.getString(2131823842))

        // Show the count of due maintenances as a rounded badge
        if (dueMaintenances > 0) {
            spannable.append("   " + dueMaintenances.toString())
            // The span covers only the digits, not the leading spaces. For a title of length 10
            // and a count of 12, the length reaches 15 after the append, so the span runs from 13
            // to 15.
            spannable.setSpan(
                RoundedBackgroundSpan(
                    ZenrarixApplication.instance
                ), spannable.length - dueMaintenances.toString().length,
                spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The trailing spaces pad the badge on its right, matching the spaces before the
            // digits.
            spannable.append("   ")
        }
        (holder.dataBinding as? ListItemProductConnectTabsBinding)?.apply {
            // If the binding is a different type, or the tab at index 2 is missing, no text is
            // set.
            tabsVP?.getTabAt(2)?.text = spannable
        }
    }
}
