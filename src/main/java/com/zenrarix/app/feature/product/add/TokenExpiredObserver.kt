/*
 * Watches the token-expired flag; when it is true, shows the shared token-expiry dialog with a
 * callback that clears the flag in the view model, and ignores false.
 */
package com.zenrarix.app.feature.product.add

import com.zenrarix.module.connect.ui.classes.SerialNumberHandler

class TokenExpiredObserver(private val viewModel: ProductAddActivityIntroViewModel, private val intro: ProductAddActivityIntro): (Boolean) -> Unit {
    override fun invoke(isExpired: Boolean) {
        if (isExpired) {
            SerialNumberHandler.showDialogOnTokenExpire(intro, {
                viewModel.setTokenExpired(false)
            })
        }
    }
}
