package com.zenrarix.app.api.youtube

/**
 * The video a playlist item points to. Filled by Gson.
 */
class ResourceId() {
    val videoId: String? = null
}
