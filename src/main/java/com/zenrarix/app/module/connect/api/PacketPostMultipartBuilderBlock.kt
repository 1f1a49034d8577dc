/*
 * Fills a multipart body with two JSON parts, header then payload, both taken from the outer
 * completion, each declared with its string length as size.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.http.ContentType

internal class PacketPostMultipartBuilderBlock(
    private val outer: PacketPostCompletion
) : (MultiPartContent.Builder) -> Unit {
    override fun invoke(builder: MultiPartContent.Builder) {
        builder.run {
            add("header", outer.header.length.toLong(), outer.header, ContentType.Application.Json, "blubb")
            add("payload", outer.payload.length.toLong(), outer.payload, ContentType.Application.Json, "blob")
        }
    }
}
