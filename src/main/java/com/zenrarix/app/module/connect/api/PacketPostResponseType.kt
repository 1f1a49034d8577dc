/*
 * Declares a String type token for reading a response body through the Ktor client.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class PacketPostResponseType : TypeBase<String>() { }
