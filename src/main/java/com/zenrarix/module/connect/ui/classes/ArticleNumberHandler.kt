/*
 * Resolves an article number to a PIM Product and reports the outcome through one of two
 * callbacks. An expired Connect token fails at once with a 401. When Connect may be used and its
 * authentication is initialized, the number goes to the Connect client first, and the article
 * number that comes back is then looked up in PIM. Otherwise the number goes straight to PIM. The
 * PIM lookups are queued with enqueue and answer through listener objects, and a null product is
 * reported as a 404 error rather than as a success.
 */
package com.zenrarix.module.connect.ui.classes

import android.content.Context
import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.ProductInfo
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.pim_api.network.PimService
import com.zenrarix.module.pim_api.network.ZenrarixPimClient
import com.zenrarix.module.pim_api.product.Product
import de.brirazo.android.architecture.network.custom.interfaces.FailureListener
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener
import de.zenrarix.module.shared.Shared
import retrofit2.Response

object ArticleNumberHandler {
    /**
     * Resolves a product for the given article number, via Connect when it can be used,
     * otherwise directly from the PIM service.
     *
     * @param articleNumber
     */
    fun getProductsByArticleNumber(
        articleNumber: String,
        onSuccess: (product: Product) -> kotlin.Unit,
        onError: (apiException: ApiException) -> kotlin.Unit
    ) {
        // The expiry check comes before the permission check, so an expired token gives a 401 even
        // when Connect could not be used and the direct PIM path would have worked.
        if (ConnectHandler.authentication.isTokenExpired()) {
            onError(
                ApiException(
                    Throwable(),
                    401,
                    null
                )
            )
        } else if (ConnectPermissions.canUseConnect() && ConnectHandler.authentication.isInitialized()) {
            // The article number is passed to this Connect call, and the ProductInfo it returns
            // supplies the article number used for the PIM lookup. The two numbers may differ.
            ConnectHandler.zenrarixConnectApiClient.productV1_IdentifyProductByserialNumber(
                articleNumber,
                { body: ProductInfo?, apiException: ApiException? ->
                    if (apiException == null) {
                        // A null body and a body without an article number are handled the same
                        // way: both end in a 404 "No Product" error.
                        if (body?.articleNumber != null) {
                            // The shared context reference must still hold a Context here, because
                            // the cast does not allow null.
                            val productCall = ZenrarixPimClient(Shared.contextRef.get() as Context)
                                .getService(PimService::class.java)
                                .getProductByArticleNumber(body.articleNumber!!)
                            productCall.enqueue(object :
                                SuccessListener<Product> {
                                override fun onSuccess(
                                    response: Product?
                                ) {
                                    if (response != null) {
                                        onSuccess(response)
                                    } else {
                                        // On this Connect path a missing product carries "No
                                        // Product" as the third ApiException argument. The direct
                                        // path passes null there instead.
                                        onError(
                                            ApiException(
                                                Throwable("No Product"),
                                                404,
                                                "No Product"
                                            )
                                        )
                                    }
                                }
                            }, object :
                                FailureListener {
                                override fun onFailure(
                                    response: Response<Any>?,
                                    throwable: Throwable?
                                ) {
                                    // The HTTP message becomes the throwable's text and the error
                                    // body becomes the third argument. With a null response, every
                                    // field is null.
                                    onError(
                                        ApiException(
                                            Throwable(
                                                response?.message()
                                            ), response?.code(),
                                            response?.errorBody()?.string()
                                        )
                                    )
                                }
                            })
                        } else {
                            onError(ApiException(Throwable("No Product"), 404, "No Product"))
                        }
                    } else {
                        // Connect's own error is forwarded unchanged, and no PIM request is made.
                        onError(apiException)
                    }
                })
        } else {
            // This fallback also runs when Connect is allowed but authentication is not yet
            // initialized.
            val productCall =
                ZenrarixPimClient(Shared.contextRef.get() as Context).getService(PimService::class.java)
                    .getProductByArticleNumber(articleNumber)
            productCall.enqueue(
                object : SuccessListener<Product> {
                    override fun onSuccess(
                        response: Product?
                    ) {
                        if (response != null) {
                            onSuccess(response)
                        } else {
                            // Unlike the Connect path, the third ApiException argument is null
                            // here.
                            onError(ApiException(Throwable("No Product"), 404, null))
                        }
                    }
                }, object : FailureListener {
                    override fun onFailure(
                        response: Response<Any>?,
                        throwable: Throwable?
                    ) {
                        // Here the third argument is the HTTP message rather than the error body,
                        // and the throwable has no text. A null response gives a null code.
                        onError(
                            ApiException(
                                Throwable(), response?.code(), response?.message()
                            )
                        )
                    }
                })
        }
    }
}
