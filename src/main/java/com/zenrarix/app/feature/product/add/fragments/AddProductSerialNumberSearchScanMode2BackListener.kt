/*
 * Click listener that sends the connector-add pager back one page whenever its view is tapped,
 * using only the injected pager.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View
import com.zenrarix.app.feature.product.connector.ConnectorAddActivityPager

internal class AddProductSerialNumberSearchScanMode2BackListener(
        private val pager: ConnectorAddActivityPager
) : View.OnClickListener {
    override fun onClick(v: View) {
        pager.goToPreviousPage()
    }
}
