/*
 * Type token for reading a username change response body as a plain String.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class UsernameChangeResponseType : TypeBase<String>()
