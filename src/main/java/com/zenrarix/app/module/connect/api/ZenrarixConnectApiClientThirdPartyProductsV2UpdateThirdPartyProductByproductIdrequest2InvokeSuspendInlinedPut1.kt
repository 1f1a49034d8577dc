/*
 * Fixes TypeBase's type argument to ThirdPartyProductProfile so the generic response type can be
 * read from the superclass at runtime.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile
import io.ktor.client.call.TypeBase

class ZenrarixConnectApiClientThirdPartyProductsV2UpdateThirdPartyProductByproductIdrequest2InvokeSuspendInlinedPut1 : TypeBase<ThirdPartyProductProfile>()
