package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

/**
 * Subclasses TypeBase with String so the type argument can be read back from the superclass.
 */
private class StringTypeToken : TypeBase<String>()
