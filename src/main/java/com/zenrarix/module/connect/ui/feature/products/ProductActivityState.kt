/*
 * Immutable MvRx state holding the launch args, the loaded product and article, a machine profile
 * and several UI flags.
 */
package com.zenrarix.module.connect.ui.feature.products

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.module.pim_api.product.article.Article
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

data class ProductActivityState(
    val args: ProductActivityArgs = ProductActivityArgs(),
    val product: Async<Product?> = Uninitialized,
    val article: Async<Article?> = Uninitialized,
    val noProductAvailable: Boolean = false,
    val dbMachine: MachinesMachineProfile? = null,
    val skeletonLoading: Boolean = false,
    val isTokenExpired: Boolean = false,
    val isStatusExpanded: Boolean = false,
    val dueMaintenanceCount: Int = 0,
    val images: List<String> = emptyList(),
    val createSuccess: Boolean = false,
    val availableMachineIds: List<String>? = null
) : MvRxState
