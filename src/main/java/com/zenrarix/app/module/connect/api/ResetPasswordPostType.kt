package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

/**
 * Defines the type of the http post request and response expected.
 */
class ResetPasswordPostType : TypeBase<String>()
