/*
 * A Ktor type token for reading a response body as a String.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class TenantUsersStringType: TypeBase<String>()
