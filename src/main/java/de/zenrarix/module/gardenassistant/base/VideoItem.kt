/*
 * Holds a video URL; data class equality compares that URL.
 */
package de.zenrarix.module.gardenassistant.base

data class VideoItem(val url: String)
