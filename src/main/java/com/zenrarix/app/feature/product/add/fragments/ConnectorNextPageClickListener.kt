/*
 * Advances the connector pager to its next page on each tap, ignoring which view was tapped.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.view.View
import com.zenrarix.app.feature.product.connector.ConnectorAddActivityPager

internal class ConnectorNextPageClickListener(private val pager: ConnectorAddActivityPager) : View.OnClickListener {
    override fun onClick(view: View?) {
        pager.goToNextPage()
    }
}
