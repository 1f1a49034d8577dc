/*
 * An empty TypeBase subclass whose generic superclass argument records String for reflection.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class TagsUserDeleteByTagIdTypeToken : TypeBase<String>()
