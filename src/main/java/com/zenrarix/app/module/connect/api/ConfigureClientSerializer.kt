/*
 * Sets the JSON feature's serializer to the client's serializerKotlin, the same one
 * BatteryPackUpdate uses to write request bodies.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.features.json.JsonFeature

class ConfigureClientSerializer(private val apiClient: ZenrarixConnectApiClient): ((JsonFeature.Config) -> Unit) {
    override fun invoke(mRequired: JsonFeature.Config) {
        with(mRequired) {
            serializer = apiClient.serializerKotlin
        }
    }
}
