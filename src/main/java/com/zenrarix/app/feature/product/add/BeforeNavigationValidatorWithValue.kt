package com.zenrarix.app.feature.product.add

/**
 * Like BeforeNavigationValidator; the value tells whether the next button was pressed.
 */
interface BeforeNavigationValidatorWithValue {
    fun onBeforeNavigationValidate(nextButtonClicked: Boolean): Boolean
}
