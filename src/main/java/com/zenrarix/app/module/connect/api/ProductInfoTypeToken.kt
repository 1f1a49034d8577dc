/*
 * Subclasses Ktor's TypeBase to capture ProductInfo as a generic type argument.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.ProductInfo
import io.ktor.client.call.TypeBase

class ProductInfoTypeToken : TypeBase<ProductInfo>()
