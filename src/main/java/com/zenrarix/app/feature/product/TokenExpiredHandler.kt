/*
 * When the token-expired flag is true, shows the expiry dialog. Its callback clears the flag in
 * the view model. A false value does nothing.
 */
package com.zenrarix.app.feature.product

import com.zenrarix.module.connect.ui.classes.SerialNumberHandler

class TokenExpiredHandler(private val activity: ProductActivity) :
    (Boolean) -> Unit {
    override fun invoke(isTokenExpired: Boolean) {
        if (isTokenExpired) {
            SerialNumberHandler.showDialogOnTokenExpire(
                activity,
                {
                    activity.viewModel.setTokenExpired(false)
                })
        }
    }
}
