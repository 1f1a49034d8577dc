/*
 * On tap, closes the search keyboard, then steps the product-add pager back to its previous page
 * after a fixed 250-millisecond delay on the calling thread's looper.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.os.Handler
import android.view.View
import com.zenrarix.app.feature.product.add.ProductAddActivityPager

internal class ScanModePreviousPageClickListener(private val pager: ProductAddActivityPager, private val search: AddProductSerialNumberSearch) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        search.closeKeyboard()

        Handler().postDelayed({
            pager.goToPreviousPage()
        }, 250)
    }
}
