/*
 * Picks a video source from the intent and shows one list of rows under a fixed header. The source
 * is a YouTube playlist, a channel of the video manager, the videos stored on the device for a
 * category, or the region's rubric. Playlist and channel loads run the swipe spinner while
 * loading; on failure they stop it and show a toast. Stored videos are read from Realm and parsed
 * from JSON. Playlist rows open the video outside the app, while video manager rows hand the video
 * to DataHandler and start its download.
 */
package com.zenrarix.app.feature.tools.videos

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrobex.api.BelroBexApiClient
import com.belrobex.api.api.VideoApi
import com.belrobex.api.models.GetASpecificVideoResponse
import com.belrobex.api.ui.BelroBexImageView
import com.google.gson.Gson
import com.zenrarix.app.R
import com.zenrarix.app.classes.DataHandler
import com.zenrarix.app.classes.network.YoutubeClient
import com.zenrarix.app.classes.network.service.YoutubeService
import com.zenrarix.zuehlkestihlsync.model.RealmVideo
import de.zenrarix.module.generic.GenericRecyclerViewAdapter
import de.zenrarix.module.generic.items.ZenrarixListItem
import de.zenrarix.module.generic.items.child.HeaderListItem
import de.zenrarix.module.generic.items.child.ParentForwardListItem
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_CA
import io.realm.Realm

/**
 * The videos of one category of the video guides. Extras: "categoryId" (a YouTube playlist id for
 * VU_CA, a channel id of the video manager otherwise) and "categoryName". Without an id the
 * videos come from the ones stored for offline use under that name; with neither extra the
 * region's single video rubric is shown. A video opened here is stored for offline use.
 */
class VideoanleitungPlaylistActivity : ZenrarixBaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        recyclerView = findViewById(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)!!
        // Pull-to-refresh is turned off, so the spinner only shows that a load is running.
        swipeRefreshLayout.isEnabled = false

        val categoryName = intent.getStringExtra("categoryName")
        // The id is read untyped because its type picks the branch: a String counts only in a
        // VU_CA region, while an Int always means a channel.
        val extraId = intent.extras?.get("categoryId")
        // The branches are tried in order. For example, a String id outside VU_CA falls through to
        // the stored videos when there is a category name, and to the region's rubric when there
        // is none.
        when {
            VUHandler.get() is VU_CA && extraId is String -> loadPlaylist(extraId, categoryName)
            extraId is Int -> loadChannel(extraId, categoryName)
            categoryName != null -> showStored(categoryName)
            VUHandler.get().videoRubric != null -> loadChannel(VUHandler.get().videoRubric, getString(R.string.video_anleitungen))
            else -> show(getString(R.string.video_anleitungen), emptyList())
        }
    }

    override fun onResume() {
        super.onResume()
        Shared.screenTracker.trackScreen("/guide/video-guide/playlist")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces the whole adapter; the header's overline is fixed and the title may be null.
     */
    private fun show(title: String?, rows: List<ParentForwardListItem>) {
        val items = ArrayList<ZenrarixListItem>()
        items.add(HeaderListItem(getString(R.string.video_anleitungen), title, false))
        items.addAll(rows)
        recyclerView.adapter = GenericRecyclerViewAdapter(recyclerView, items)
    }

    /**
     * No list is set here, so whatever was shown before stays.
     */
    private fun failed() {
        swipeRefreshLayout.isRefreshing = false
        Toast.makeText(this, getString(R.string.error_from_network), Toast.LENGTH_SHORT).show()
    }

    private fun loadPlaylist(playlistId: String, categoryName: String?) {
        swipeRefreshLayout.isRefreshing = true
        YoutubeClient(this).getService(YoutubeService::class.java).getVideos(playlistId).enqueue({ playlist ->
            swipeRefreshLayout.isRefreshing = false
            // Items without a video id are skipped, and an item without a title shows its video
            // id.
            show(categoryName, playlist?.items.orEmpty().mapNotNull { item ->
                val videoId = item.snippet?.resourceId?.videoId ?: return@mapNotNull null
                ParentForwardListItem(item.snippet?.title ?: videoId, false, View.OnClickListener {
                    // Opens the video's watch page with ACTION_VIEW, in whichever app handles it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId")))
                })
            })
        }, { _, _ -> failed() })
    }

    private fun loadChannel(channelId: Int, categoryName: String?) {
        swipeRefreshLayout.isRefreshing = true
        BelroBexApiClient.getInstance().createService(VideoApi::class.java)
            .v1VmsVideosByVideoManagerIdGet(BelroBexImageView.VIDEO_MANAGER_ID, channelId, null, null, "asc", "title", null, false, null, null, "published", false, false, false)
            .enqueue({ list ->
                swipeRefreshLayout.isRefreshing = false
                // A null response body gives a header with no rows.
                show(categoryName, list?.videos.orEmpty().map { videoRow(it, categoryName) })
            }, { _, _ -> failed() })
    }

    private fun showStored(categoryName: String) {
        val realm = Realm.getDefaultInstance()
        // The results are turned into parsed objects before realm.close(), because Realm results
        // can't be read once their instance is closed. An entry whose JSON parses to null is
        // dropped.
        val stored = realm.where(RealmVideo::class.java).equalTo("category", categoryName).findAll()
            .mapNotNull { Gson().fromJson(it.video, GetASpecificVideoResponse::class.java) }
        realm.close()
        // Sorted by title; sortedBy puts videos with a null title first.
        show(categoryName, stored.sortedBy { it.title }.map { videoRow(it, categoryName) })
    }

    private fun videoRow(video: GetASpecificVideoResponse, categoryName: String?) =
        ParentForwardListItem(video.title ?: video.id, false, View.OnClickListener {
            // A tap first hands the video and its category, which may be null, to
            // DataHandler.addVideo, then starts the download by id.
            DataHandler.addVideo(video, categoryName)
            BelroBexImageView(this).downloadVideo(video.id)
        })
}
