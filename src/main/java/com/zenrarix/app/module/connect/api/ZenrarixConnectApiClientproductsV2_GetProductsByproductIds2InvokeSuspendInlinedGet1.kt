/*
 * Declares a TypeBase subclass whose type argument is String.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class ZenrarixConnectApiClientproductsV2_GetProductsByproductIds2InvokeSuspendInlinedGet1 : TypeBase<String>()
