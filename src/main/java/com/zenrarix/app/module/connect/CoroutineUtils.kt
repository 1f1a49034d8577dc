package com.zenrarix.app.module.connect

import io.ktor.client.features.ResponseException
import io.ktor.client.statement.readText

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches a suspendable function in [mainContext] on native platforms, otherwise in this scope.
 * Any failure is passed to [onError] as an [ApiException] on [mainContext].
 */
internal fun CoroutineScope.launchAndCatch(
        mainContext: CoroutineScope,
        onError: (ApiException) -> Unit,
        function: suspend () -> Unit
) {
    (if (isNative) mainContext else this).launch {
        // Any throwable from function other than cancellation reaches onError instead of propagating to the scope.
        try {
            function()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            // onError always runs in mainContext, whatever the failure.
            withContext(mainContext.coroutineContext) {
                if (throwable is ApiException) {
                    onError(throwable)
                } else if (throwable is ResponseException) {
                    try {
                        // The error body's text becomes the description.
                        onError(ApiException(throwable, throwable.response.status.value, throwable.response.readText()))
                    } catch (e: Exception) {
                        onError(ApiException(throwable, throwable.response.status.value, e.message))
                    }
                } else {
                    onError(ApiException(throwable))
                }
            }
        }
    }
}
