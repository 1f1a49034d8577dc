/*
 * Fixes the type argument of Ktor's TypeBase to Tag in a concrete subclass.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.Tag
import io.ktor.client.call.TypeBase

class TagPostTypeToken : TypeBase<Tag>()
