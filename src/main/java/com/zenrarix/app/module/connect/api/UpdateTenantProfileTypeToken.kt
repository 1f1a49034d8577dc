package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.CustomerProfile
import io.ktor.client.call.TypeBase

/**
 * Type token carrying CustomerProfile as its generic type argument.
 */
class UpdateTenantProfileTypeToken : TypeBase<CustomerProfile>()
