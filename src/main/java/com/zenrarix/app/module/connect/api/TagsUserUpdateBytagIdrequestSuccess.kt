/*
 * Passes a stored Tag result and a null error to the outer request's callback when invokeSuspend
 * runs.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.Tag

internal class TagsUserUpdateBytagIdrequestSuccess(
    private val outer: TagsUserUpdateBytagIdrequest2,
    private val result: Tag,
) {
    suspend fun invokeSuspend() {
        outer.callback(result, null)
    }
}
