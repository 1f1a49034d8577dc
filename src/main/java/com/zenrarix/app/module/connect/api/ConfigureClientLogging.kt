/*
 * Maps the app's ApiLogLevel onto Ktor's LogLevel by matching enum ordinals, so both enums must
 * list their levels in the same order.
 */
package com.zenrarix.app.module.connect.api

import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logging

class ConfigureClientLogging constructor(private val logLevel: ApiLogLevel): ((Logging.Config) -> Unit) {
    override fun invoke(mRequired: Logging.Config) {
        with(mRequired) {
            this.level = LogLevel.values().first { x -> x.ordinal == logLevel.ordinal }
        }
    }
}
