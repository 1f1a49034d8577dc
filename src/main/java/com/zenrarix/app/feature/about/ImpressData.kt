/*
 * Holds one imprint entry: a title and its content text.
 */
package com.zenrarix.app.feature.about

data class ImpressData(val title: String, val content: String)
