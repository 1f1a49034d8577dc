/*
 * Holds the product information screen's MvRx state: string-keyed expansion flags and the FF_Eba
 * list, which stays Uninitialized until set.
 */
package com.zenrarix.app.feature.product.tabs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import de.zenrarix.module.eba.models.FF_Eba

data class ProductInformationState(
    val expansionState: Map<String, Boolean> = emptyMap(),
    val eba: Async<List<FF_Eba>> = Uninitialized
) : MvRxState
