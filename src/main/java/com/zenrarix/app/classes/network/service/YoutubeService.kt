/*
 * Retrofit endpoints to list a channel's playlists and then one playlist's items; Retrofit adds
 * each @Query value after the query parts fixed in the path.
 */
package com.zenrarix.app.classes.network.service

import com.zenrarix.app.api.youtube.YoutubePlaylistItem
import com.zenrarix.app.api.youtube.YoutubePlaylists

import de.brirazo.android.architecture.network.custom.Call

import retrofit2.http.GET
import retrofit2.http.Query

interface YoutubeService {
    @GET("playlists?part=snippet&maxResults=50")
    fun getPlaylists(@Query("channelId") channelId : String): Call<YoutubePlaylists>
    /**
     * Unlike the playlists request, no maxResults is fixed here.
     */
    @GET("playlistItems?part=snippet")
    fun getVideos(@Query("playlistId") playlistId : String): Call<YoutubePlaylistItem>

}
