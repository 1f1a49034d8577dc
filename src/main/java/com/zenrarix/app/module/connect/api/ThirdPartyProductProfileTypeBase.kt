package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.ThirdPartyProductProfile
import io.ktor.client.call.TypeBase

// Keeps the generic response type available at runtime for deserialization.
class ThirdPartyProductProfileTypeBase : TypeBase<ThirdPartyProductProfile>()
