/*
 * On tap, closes the search keyboard, then steps the connector pager back once the search's
 * pageTransitionDelay has passed.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.os.Handler
import android.view.View
import com.zenrarix.app.feature.product.connector.ConnectorAddActivityPager

internal class ConnectorPreviousPageClickListener(private val pager: ConnectorAddActivityPager, private val search: AddProductSerialNumberSearch) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        search.closeKeyboard()

        // Handler() binds to the looper of the thread delivering the click, so the page change
        // runs later on that same thread.
        Handler().postDelayed({
            pager.goToPreviousPage()
        }, search.pageTransitionDelay)
    }
}
