package com.zenrarix.app

import com.belrobex.api.BelroBexApiClient
import com.zenrarix.stubs.VideoApiReplacementServer

/**
 * The video API replacement with the settings that the Application hands the video API client:
 * started before the Application starts (class set-up), stopped and the settings cleared after.
 */
object VideoApiSettings {
    private val settings = mapOf("video.api.client.id" to "app-client", "video.api.client.secret" to "client-secret",
        "video.api.user" to "user@example.com", "video.api.password" to "pw")

    fun start(): VideoApiReplacementServer {
        val videos = VideoApiReplacementServer("app-client", "client-secret", "user@example.com", "pw", 300_000)
        BelroBexApiClient.apiBaseUrl = videos.baseUrl()
        BelroBexApiClient.tokenUrl = videos.tokenUrl()
        BelroBexApiClient::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, null)
        settings.forEach { (key, value) -> System.setProperty(key, value) }
        return videos
    }

    fun stop(videos: VideoApiReplacementServer) {
        settings.keys.forEach { System.clearProperty(it) }
        videos.stop()
    }
}
