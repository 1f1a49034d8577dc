/*
 * Stateless object that registers a new ConfigureClientResponseCheck as the HttpCallValidator
 * response validator.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.features.HttpCallValidator

object ConfigureClientValidation: ((HttpCallValidator.Config) -> Unit) {
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun invoke(mRequired: HttpCallValidator.Config) {
        with(mRequired) {
            this.validateResponse(ConfigureClientResponseCheck())
        }
    }
}
