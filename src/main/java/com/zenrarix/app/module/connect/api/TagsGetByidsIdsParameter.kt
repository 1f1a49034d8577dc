/*
 * Adds the ids to the original URL builder as one comma-joined "ids" query parameter, so [a, b]
 * gives "a,b"; temp is unused and null adds nothing.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.http.URLBuilder

public class TagsGetByidsIdsParameter(private val ids: List<String>?) : (URLBuilder, URLBuilder) -> Unit {
    public override fun invoke(original: URLBuilder, temp: URLBuilder) {
        if (ids != null) {
            original.parameters.append("ids", ids.joinToString(","))
        }
    }
}
