package com.zenrarix.app.feature.product.add

/**
 * Progress of the manual add flow (no PIM data): which number is being checked or failed, the
 * classifier of the last added attachment and whether the product is a machine.
 */
data class AddProductManuallyFlow(
    var serialNumberLoading: Boolean = false,
    var serialNumberError: Boolean = false,
    var articleNumberLoading: Boolean = false,
    var articleNumberError: Boolean = false,
    var attachmentType: String? = null,
    var isMachine: Boolean? = null
)
