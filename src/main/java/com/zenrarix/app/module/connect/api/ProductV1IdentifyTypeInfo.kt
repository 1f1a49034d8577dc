/*
 * Subclasses Ktor's TypeBase to capture ProductAndUsageInfo as type information.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.ProductAndUsageInfo

import io.ktor.client.call.TypeBase

class ProductV1IdentifyTypeInfo : TypeBase<ProductAndUsageInfo>()
