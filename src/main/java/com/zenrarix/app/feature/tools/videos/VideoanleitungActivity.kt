/*
 * Shows a list of video-guide categories and opens VideoanleitungPlaylistActivity for the one
 * tapped. init picks a source from VUHandler.get(): either YouTube playlists for a fixed channel,
 * or a channel tree from BelroBexApiClient. If the channel request fails, it builds the categories
 * from RealmVideo rows stored locally. Each load replaces items with a fresh header-only list,
 * then parseChannels or createOfflineVideoCategories append to it. The activity holds one Realm
 * instance from construction until onDestroy, and returning from a playlist screen reloads the
 * list through init(false).
 */
package com.zenrarix.app.feature.tools.videos

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.zenrarix.app.R
import com.zenrarix.app.classes.network.YoutubeClient
import com.zenrarix.app.classes.network.service.YoutubeService
import com.zenrarix.zuehlkestihlsync.model.RealmVideo
import com.belrobex.api.BelroBexApiClient
import com.belrobex.api.api.ChannelApi
import com.belrobex.api.models.Channel
import com.belrobex.api.ui.BelroBexImageView

import de.zenrarix.module.generic.GenericRecyclerViewAdapter
import de.zenrarix.module.generic.items.ZenrarixListItem
import de.zenrarix.module.generic.items.child.HeaderListItem
import de.zenrarix.module.generic.items.child.ParentForwardListItem
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBaseActivity
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_CA

import io.realm.Realm

class VideoanleitungActivity : ZenrarixBaseActivity(), View.OnClickListener {

    private lateinit var recyclerView: RecyclerView
    private lateinit var items: ArrayList<ZenrarixListItem>
    /**
     * Returning true without inflating anything lets the menu be shown with no entries.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * The up arrow finishes the activity, but the event still goes to super so base-class handling
     * runs too.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Realm is opened when the activity object is constructed, before onCreate, so the init block
     * below can mark it open at once.
     */
    val realm: Realm = Realm.getDefaultInstance()

    init {
        realm.trackOpen()
    }

    /**
     * The Realm is marked closed before super.onDestroy; late network callbacks check
     * realm.isClosed for this reason.
     */
    override fun onDestroy() {
        realm.trackingClose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)

        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)

        init()
    }

    /**
     * showToastWhenError only affects the offline fallback toast; reloads after returning from a
     * playlist pass false so that toast does not repeat.
     */
    @Suppress("DEPRECATION")
    fun init(showToastWhenError: Boolean = true){
        if (VUHandler.get() is VU_CA) {

            (findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing = true

            // The YouTube branch ignores showToastWhenError and always reports failures with a
            // snackbar.
            YoutubeClient(this).getService(YoutubeService::class.java)
                    .getPlaylists("UC6zLc77igguEwVYde_czMJQ")
                    .enqueue({ playlists ->

                        (findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing =
                            false
                        // items is replaced, not cleared, so each reload starts from just the
                        // header row.
                        items = object : ArrayList<ZenrarixListItem>() {
                            init {
                                add(
                                    HeaderListItem(
                                        null,
                                        "Youtube Channel",
                                        false
                                    )
                                )
                            }
                        }

                        // A playlist with no items leaves only the header; each tap passes the
                        // playlist id and title as categoryId and categoryName.
                        playlists.items?.forEach { item ->
                            items.add(ParentForwardListItem("${item.snippet?.title}", false, View.OnClickListener {startActivityForResult(Intent(this, VideoanleitungPlaylistActivity::class.java).putExtra("categoryId", item.id).putExtra("categoryName", "${item.snippet?.title}"), 1001){ _, _ ->
                                init(false)
                            } }))
                        }

                        recyclerView.adapter = GenericRecyclerViewAdapter(recyclerView, items)

                    }, { response, t -> (findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing = false
                        Logger.e("ERROR: $t")

                        // LENGTH_INDEFINITE keeps the error up until OK is tapped, which dismisses
                        // it and retries with the default showToastWhenError of true.
                        val snackbar = Snackbar.make(recyclerView, R.string.error_from_network, Snackbar.LENGTH_INDEFINITE)
                        snackbar.setAction(R.string.ok) {
                            snackbar.dismiss()
                            init()
                        }
                        snackbar.show()
                    })

        } else {

            (findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing = true
            BelroBexApiClient.getInstance().createService(ChannelApi::class.java).channels(BelroBexImageView.VIDEO_MANAGER_ID).enqueue(
                    { channel ->
                        (findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing =
                            false
                        items = object : ArrayList<ZenrarixListItem>() {
                            init {
                                add(HeaderListItem(
                                        getString(R.string.video_anleitungen),
                                        getString(R.string.datenbank_videoanleitungen),
                                        false
                                ))
                            }
                        }

                        // parseChannels must run after items is reassigned above, because it
                        // appends to items.
                        parseChannels(channel.children)

                        recyclerView.adapter = GenericRecyclerViewAdapter(recyclerView, items)

                    }, { response, t ->

                (findViewById<View>(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing =
                    false
                Logger.d(t.toString())

                // The callback can arrive after onDestroy has closed the Realm; querying then
                // would fail, so the list is left unchanged.
                if (realm.isClosed) return@enqueue
                val videos = realm.where(RealmVideo::class.java)
                        .findAll()

                items = object : ArrayList<ZenrarixListItem>() {
                    init {
                        add(HeaderListItem(
                                getString(R.string.video_anleitungen),
                                getString(R.string.datenbank_videoanleitungen),
                                false
                        ))
                    }
                }

                // With no stored videos the fallback list holds only the header.
                if(videos != null && !videos.isEmpty()) {
                    createOfflineVideoCategories(videos)
                }

                if (showToastWhenError) { Toast.makeText(this, getString(R.string.error_from_network), Toast.LENGTH_SHORT).show() }
                recyclerView.adapter = GenericRecyclerViewAdapter(recyclerView, items)
                })
        }
    }

    override fun onResume() {
        super.onResume()
        Shared.screenTracker.trackScreen("/guide/video-guide")
    }

    /**
     * Depth-first search for categories whose id equals VUHandler.get().videoRubric. A match adds
     * its children sorted by name and is not searched further; a non-match is searched
     * recursively. Example: if root children are [A(id = rubric, children [C, B]), D(children
     * [E(id = rubric, children [F])])], the list becomes header, B, C, F. A null list or null
     * children adds nothing.
     */
    fun parseChannels(channels: List<Channel>?){
        channels?.forEach { category ->
            if(category.id == VUHandler.get().videoRubric){
                category.children?.sortedBy { it.name }?.forEach { channel ->
                    items.add(ParentForwardListItem(channel.name, false, View.OnClickListener {
                        val intent = Intent(this, VideoanleitungPlaylistActivity::class.java)
                        intent.putExtra("categoryId", channel.id).putExtra("categoryName", channel.name)
                        // The trailing block calls init(false), reloading the list after the
                        // playlist screen returns.
                        startActivityForResult(intent, 7778){ _, _ ->
                            init(false)
                        }
                    }))
                }
            } else {
                parseChannels(category.children)
            }
        }
    }

    /**
     * Builds one row per distinct non-null video category, in natural string order. Example:
     * categories ["Saw", null, "Blower", "Saw"] give rows Blower and Saw. Taps pass only
     * categoryName, with no categoryId, since offline videos are grouped by name alone.
     */
    fun createOfflineVideoCategories(videos: List<RealmVideo>){
        videos.map { video -> video.category } //map to categories
                .filterNotNull() //filter out null categories
                .distinct() //remove duplicate categories
                .sorted() //sort alphabetically
                .forEach { category ->
                    items.add(ParentForwardListItem(category, false, View.OnClickListener {startActivityForResult(Intent(this, VideoanleitungPlaylistActivity::class.java).putExtra("categoryName", category), 7878) { _,_ ->
                        init(false)
                    } }))
                }
    }

    override fun onClick(v: View) {

    }
}
