package com.zenrarix.app.feature.product.add

/**
 * Page changes of the add-product pager that its choice pages trigger.
 */
interface AddFlowNavigation {
    fun zenrarixClicked()
    fun thirdPartyClicked()
    fun continueWithSerialNumberScan()
    fun continueWithoutSerialNumberScan()
}
