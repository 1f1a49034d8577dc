/*
 * Holds a video's URL, title and file extension as immutable values.
 */
package com.zenrarix.app.feature.product.add

data class Video(val url: String, val title: String, val fileExtension: String)
