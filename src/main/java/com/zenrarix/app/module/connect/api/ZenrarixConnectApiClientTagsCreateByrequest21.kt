/*
 * Reports a created Tag to the callback held by the outer request object, with no error.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.Tag

internal class ZenrarixConnectApiClientTagsCreateByrequest21(private val outer : ZenrarixConnectApiClientTagsCreateByrequest2, private val result : Tag,

) {
    suspend operator fun invoke() {

            outer.callback.invoke(result, null)
    }
}
