/*
 * State observer that ignores the new state and asks the MvRx view to invalidate, so it renders
 * again.
 */
package com.zenrarix.app.feature.product.add

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView

public class ProductEditImagesModelObserver(private val view: MvRxView) : (MvRxState) -> Unit {
    override fun invoke(it: MvRxState) {
        view.postInvalidate()
    }
}
