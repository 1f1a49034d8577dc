/*
 * Click listener that sends the product-add pager back one page whenever its view is tapped, using
 * only the injected pager.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View
import com.zenrarix.app.feature.product.add.ProductAddActivityPager

internal class AddProductSerialNumberSearchScanMode1BackListener(
        private val pager: ProductAddActivityPager
) : View.OnClickListener {
    override fun onClick(v: View) {
        pager.goToPreviousPage()
    }
}
