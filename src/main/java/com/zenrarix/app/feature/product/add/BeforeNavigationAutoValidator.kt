package com.zenrarix.app.feature.product.add

/**
 * Form check of a page, run before the pager navigates on to the first page with an error.
 */
interface BeforeNavigationAutoValidator {
    fun onBeforeNavigationValidate(): Boolean
}
