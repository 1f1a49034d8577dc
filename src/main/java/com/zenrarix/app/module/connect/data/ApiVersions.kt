/*
 * Models an optional list of supported API versions and converts it to and from JSON text via its
 * generated serializer and the shared json instance.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.Serializable

/**
 * The null default lets JSON without the list still decode.
 */
@Serializable
data class ApiVersions(
    val supportedApiVersions: List<SupportedApiVersion>? = null
) {


    /**
     * Converting instance to json string
     */
    fun toJson(): String {
        return json.stringify(ApiVersions.serializer(),this)
    }

    companion object {

        /**
         * Converting json string to instance.
         */
        fun fromJson(string: String): ApiVersions {
            return json.parse(ApiVersions.serializer(),string)
        }
    }
}
