/*
 * Subclasses Ktor's TypeBase with Tag as its type argument.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.Tag
import io.ktor.client.call.TypeBase

class TagTypeInfo: TypeBase<Tag>()
