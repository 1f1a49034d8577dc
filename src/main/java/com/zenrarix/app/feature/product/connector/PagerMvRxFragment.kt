/*
 * Base fragment for pager pages that records whether it is currently resumed: isViewShown becomes
 * true after onResume and false after onPause, and other classes can only read it.
 */
package com.zenrarix.app.feature.product.connector

import androidx.databinding.ViewDataBinding

import de.brirazo.android.architecture.ui.base.binding.fragments.MvrxFragment

abstract class PagerMvRxFragment<B : ViewDataBinding> : MvrxFragment<B>() {

    var isViewShown: Boolean = false
        private set

    override fun onResume() {
        super.onResume()

        isViewShown = true
    }

    override fun onPause() {
        super.onPause()

        isViewShown = false
    }

}
