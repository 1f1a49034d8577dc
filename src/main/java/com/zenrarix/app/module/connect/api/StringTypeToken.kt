package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

// Captures the String type argument for the response type info
class StringTypeToken : TypeBase<String>()
