/*
 * Subclassing TypeBase keeps ByteArray as a generic type argument that can be read at runtime
 * despite erasure.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class ByteArrayTypeToken : TypeBase<ByteArray>()
