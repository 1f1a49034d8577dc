/*
 * Ktor response type token whose payload type is Unit.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class RegisterAccountResponseType : TypeBase<Unit>()
