package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.UserLoginInfo
import io.ktor.client.call.TypeBase

// Keeps the generic type argument available for response deserialization
class UserLoginInfoTypeToken : TypeBase<UserLoginInfo>()
