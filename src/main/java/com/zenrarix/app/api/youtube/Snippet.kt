package com.zenrarix.app.api.youtube

/**
 * The snippet part of a playlist or playlist item: its title and, for a playlist item, the video
 * it points to. Filled by Gson.
 */
class Snippet() {
    val resourceId: com.zenrarix.app.api.youtube.ResourceId? = null

    val thumbnails: com.zenrarix.app.api.youtube.Thumbnails? = null

    val title: String? = null
}
