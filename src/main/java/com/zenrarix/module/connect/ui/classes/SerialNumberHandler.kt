/*
 * Looks up product data for a serial number through one of two backends and reports the result
 * through callbacks; a dialog prompts a fresh login. An expired token fails at once. Otherwise,
 * requests that pass the permission, length and initialization checks go through the Connect
 * identify call, whose article number then feeds a PIM lookup. All other requests go straight to a
 * PIM serial-number search. Each path ends in one call to onSuccess or onError, possibly from a
 * network callback.
 */
package com.zenrarix.module.connect.ui.classes

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.pim_api.network.PimService
import com.zenrarix.module.pim_api.network.ZenrarixPimClient
import com.zenrarix.module.pim_api.product.Product
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.network.NetworkHelper

object SerialNumberHandler {

    /**
     * onError's flag is true only when checkForUsage is set and the product is reported as in use.
     * Every other failure passes false together with an ApiException.
     */
    fun getProductsBySerialNumber(
        serialNumber: String,
        checkForUsage: Boolean = false,
        onSuccess: (arrayOfProducts: Array<Product>) -> Unit,
        onError: (showDialog: Boolean, error: ApiException?) -> Unit

    ) {
        // Checked before anything else, so no request is sent with an expired token. The synthetic
        // 401 code marks the failure as an authentication failure.
        if (ConnectHandler.authentication.isTokenExpired()) {
            onError(false, ApiException(Throwable(), 401, null))
            return
        }

        // All three conditions are needed for the Connect route. A serial number of exactly 11
        // characters, a missing permission or uninitialized authentication falls through to the
        // PIM search in the else branch.
        if (ConnectPermissions.canUseConnect() && serialNumber.length != 11 && ConnectHandler.authentication.isInitialized()) {
            ConnectHandler.zenrarixConnectApiClient.productV1_IdentifyProductAndCheckUsageByserialNumber(
                serialNumber
            ) { data, exception ->
                exception?.let {
                    // A Connect error is passed on as it is, and no PIM lookup follows.
                    onError(false, it)
                } ?: kotlin.run {
                    // With checkForUsage false, an in-use product is still looked up normally.
                    if (data?.isInUse == true && checkForUsage) {
                        onError(true, null)
                        // Leaves the run block, so neither the PIM lookup nor the missing-article
                        // error runs.
                        return@run
                    }
                    data?.productInfo?.articleNumber?.let { articleNumber ->
                        val pim =
                            ZenrarixPimClient(Shared.contextRef.get() as Context).getService(
                                PimService::class.java
                            )
                        // Only the single product matching the article number is fetched. It is
                        // wrapped in a one-element array, so both routes share the onSuccess
                        // signature.
                        pim.getProductByArticleNumber(articleNumber)
                            .enqueue({ product ->
                                if (product != null) {
                                    onSuccess(arrayOf(product))
                                } else {
                                    // A successful response with no product body is reported as a
                                    // 404 rather than as success.
                                    onError(false, ApiException(Throwable("No Products"), 404, "No Product"))
                                }
                            }, { response, t ->
                                onError(
                                    false,
                                    ApiException(
                                        Throwable(response?.message()),
                                        response?.code(),
                                        response?.errorBody()?.string()
                                    )
                                )
                            })

                    }
                    // This check and the let above are mutually exclusive. A response with null
                    // data or no article number therefore yields exactly one error.
                    if (data?.productInfo?.articleNumber == null)
                        onError(
                            false,
                            ApiException(Throwable("No Article Number"))
                        )

                }
            }
        } else {
            val pim =
                ZenrarixPimClient(Shared.contextRef.get() as Context).getService(PimService::class.java)
            // Here the returned array is passed through unchanged, so it may hold any number of
            // products.
            pim.getProductsBySerialNumber(serialNumber).enqueue(
                { products -> onSuccess(products) },
                { response, throwable ->
                    onError(
                        false,
                        ApiException(
                            Throwable(),
                            response?.code(),
                            response?.message()
                        )
                    )
                })
        }

    }

    /**
     * Only the OK button starts a login, and only when a network is available; otherwise a toast
     * is shown. onDismiss runs whenever the dialog closes, whichever way it closes.
     */
    fun showDialogOnTokenExpire(context: Activity, onDismiss: () -> Unit = {}) {
        val dialog =
            AlertDialog.Builder(context).setMessage(R.string.connect_login_again)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    if (NetworkHelper.isNetworkAvailable(context)) {
                        ConnectHandler.authentication.performLoginProcess(context)
                    } else {
                        Toast.makeText(context, R.string.network_error, Toast.LENGTH_LONG).show()
                    }
                }.setOnDismissListener {
                    onDismiss()
                }.create()
        dialog.show()
    }
}
