/*
 * Reacts to the token-expired flag. A true value shows the expiry dialog, and its callback sets
 * the flag in the view model back to false.
 */
package com.zenrarix.app.feature.product.add

import com.zenrarix.module.connect.ui.classes.SerialNumberHandler

internal class ProductEditOnCreateTokenObserver(
    private val model: ProductAddActivityIntroViewModel,
    private val activity: ProductEditActivity
) : (Boolean) -> Unit {

    override fun invoke(isTokenExpired: Boolean) {
        // A false value does nothing. Resetting the flag from the dialog callback stops the dialog
        // from appearing again until the flag turns true once more.
        if (isTokenExpired) {
            SerialNumberHandler.showDialogOnTokenExpire(activity,
                object : () -> Unit {
                    override fun invoke() {
                        tokenExpired()
                    }

                    private fun tokenExpired() {
                        model.setTokenExpired(false)
                    }

                })
        }
    }
}
