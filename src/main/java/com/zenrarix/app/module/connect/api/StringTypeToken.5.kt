/*
 * Captures String as a generic type argument through a Ktor TypeBase subclass.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class StringTypeToken : TypeBase<String>()
