/*
 * Same shape as YoutubePlaylistItem: the items key maps to a nullable list of Item that only Gson
 * or this class sets.
 */
package com.zenrarix.app.api.youtube

import com.google.gson.annotations.SerializedName

class YoutubePlaylists {
    @SerializedName("items")
    var items: MutableList<com.zenrarix.app.api.youtube.Item>? = null
        private set
}
