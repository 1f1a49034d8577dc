/*
 * Consumes the result of a second product lookup. A found product is stored on the view model, and
 * after 150 ms the mismatch dialog is shown from the state read at that moment. A null result
 * saves the machine at once instead.
 */
package com.zenrarix.app.feature.product.add

import android.os.Handler
import com.airbnb.mvrx.withState
import com.zenrarix.module.pim_api.product.Product

internal class SecondProductLookup(private val dialogs: ValidateAndSaveDialogs) :
    Function1<Product?, Unit> {
    override fun invoke(product: Product?) {
        product?.let { secondProduct ->

            dialogs.delayed.pager.viewModel.secondProduct = secondProduct
            // show the mismatch dialog after a short delay
            Handler().postDelayed({
                dialogs.delayed.pager.run {
                    // If no fragment manager is available, nothing is shown, and the stored second
                    // product stays set.
                    supportFragmentManager?.let { fragmentManager ->
                        withState(viewModel) { state ->
                            showMismatchDialog(state, fragmentManager)
                        }
                    }
                }
            }, 150)
        } ?: run {
            dialogs.delayed.pager.saveMachine()
        }

    }
}
