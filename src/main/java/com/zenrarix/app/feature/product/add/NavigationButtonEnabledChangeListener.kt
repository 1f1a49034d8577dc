package com.zenrarix.app.feature.product.add

/**
 * A pager page that decides whether the next button of ProductAddActivityPager is enabled.
 */
interface NavigationButtonEnabledChangeListener {
    fun shouldEnableNextButton(): Boolean
}
