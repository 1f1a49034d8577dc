/*
 * Type token that lets the Ktor client read a response body as a String.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class StringTypeToken : TypeBase<String>()
