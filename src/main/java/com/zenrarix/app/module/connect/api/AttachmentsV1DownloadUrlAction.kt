/*
 * Adds the download task's autoRedirect flag as a query parameter on the destination builder; the
 * source builder is not read.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.http.URLBuilder

internal class AttachmentsV1DownloadUrlAction(
    private val task: AttachmentsV1DownloadTask
) : Function2<URLBuilder, URLBuilder, Unit> {
    override fun invoke(destination: URLBuilder, source: URLBuilder) {
        destination.parameters.apply {
            // A null autoRedirect adds no parameter, so the query omits it entirely.
            task.autoRedirect?.let { append("autoRedirect", it.toString()) }
        }
    }
}
