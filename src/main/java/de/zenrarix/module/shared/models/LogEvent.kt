/*
 * Bundles a screen name with event, category and action strings, plus an optional label.
 */
package de.zenrarix.module.shared.models

data class LogEvent(
    val screenName: String,
    val event: String,
    val eventCategory: String,
    val eventAction: String,
    val eventLabel: String? = null
)
