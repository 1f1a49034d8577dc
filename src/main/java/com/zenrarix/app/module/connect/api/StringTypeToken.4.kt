package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

/**
 * Carries the String type argument for reading a response body.
 */
class StringTypeToken : TypeBase<String>()
