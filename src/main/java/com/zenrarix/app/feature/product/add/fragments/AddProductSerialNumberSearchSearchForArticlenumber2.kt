/*
 * Reports failure without a message: calls the optional onFail with null, or nothing if onFail is
 * null.
 */
package com.zenrarix.app.feature.product.add.fragments

internal class AddProductSerialNumberSearchSearchForArticlenumber2(
        private val onFail: ((String?) -> Unit)?
) :
        () -> Unit {
    override fun invoke() {
        onFail?.invoke(null)
    }
}
