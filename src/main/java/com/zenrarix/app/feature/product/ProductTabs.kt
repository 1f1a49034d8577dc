/*
 * Holds the tab visibility flag, the product and a count of due maintenances.
 */
package com.zenrarix.app.feature.product

import com.zenrarix.module.pim_api.product.Product

data class ProductTabs(val showTabs: Boolean, val product: Product?, val dueMaintenances: Int)
