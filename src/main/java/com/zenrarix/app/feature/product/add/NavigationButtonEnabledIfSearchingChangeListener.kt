package com.zenrarix.app.feature.product.add

/**
 * A pager page whose next button depends on whether a number search is running.
 */
interface NavigationButtonEnabledIfSearchingChangeListener {
    fun shouldEnableNextButton(isSearching: Boolean): Boolean
}
