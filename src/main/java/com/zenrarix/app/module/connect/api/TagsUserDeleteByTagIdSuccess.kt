/*
 * Delivers a successful String result to the outer callback with a null error.
 */
package com.zenrarix.app.module.connect.api

class TagsUserDeleteByTagIdSuccess(
    private val outer: TagsUserDeleteByTagIdCallback,
    private val result: String
) {
    operator fun invoke() {
        outer.callback(result, null)
    }
}
