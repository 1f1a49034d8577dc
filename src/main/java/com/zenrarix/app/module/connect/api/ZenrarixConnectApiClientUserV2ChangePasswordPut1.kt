/*
 * Captures String as a generic type token for Ktor's typed body reading.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class ZenrarixConnectApiClientUserV2ChangePasswordPut1 : TypeBase<String>()
