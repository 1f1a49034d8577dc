package com.zenrarix.app.feature.product.add

/**
 * A pager page that must be valid before the machine is saved or the pager moves on.
 */
interface BeforeNavigationValidator {
    fun onBeforeNavigationValidate(): Boolean
}
