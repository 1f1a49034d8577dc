/*
 * Checks each response and throws ResponseException for any status outside 200..399; for example,
 * 404 or 500 throws, while 200 or 302 passes.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.features.ResponseException
import io.ktor.client.statement.HttpResponse

class ConfigureClientResponseCheck  : (suspend  (HttpResponse) -> Unit) {
    override suspend operator fun invoke(response: HttpResponse) {
        if(response.status.value !in 200..399) {
            throw ResponseException(response)
        }
    }
}
