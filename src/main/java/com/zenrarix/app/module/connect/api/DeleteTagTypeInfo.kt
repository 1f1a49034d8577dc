/*
 * Fixes the type parameter of TypeBase to String in a concrete subclass.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.call.TypeBase

class DeleteTagTypeInfo : TypeBase<String>() {
}
