/*
 * Shows a start screen whose news entries, fetched from an API and parsed into FF_StartPage,
 * become pages of a ViewPager with a dot indicator, while a TextureVideoView plays a video chosen
 * for the current page. onActivityCreated sends the request and registers a status-refresh hook,
 * and both paths call setupStartPage. setupStartPage either shows a store-link banner (deprecated
 * API and Connect usable) or builds the pager and calls setupPage(0). setupPage picks a video per
 * page and plays it from the cache, a Wi-Fi download or the bundled raw video. Taps on a page go
 * to openAction, which opens a URL or maps a key to a tab or screen.
 */
package com.zenrarix.app.feature.start

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonElement
import com.koushikdutta.ion.Ion
import com.zenrarix.app.MainActivity
import com.zenrarix.app.R
import com.zenrarix.app.api.ffuf.FF_StartPage
import com.zenrarix.app.feature.about.ImpressumMvrxActivity
import com.zenrarix.app.feature.tools.gemischrechner.GemischrechnerActivity
import com.zenrarix.app.feature.tools.manuals.GebrauchsanleitungActivity
import com.zenrarix.app.feature.tools.schaerfen.SharpenerActivity
import com.zenrarix.app.feature.tools.schienenberater.SchienenberaterActivity
import com.zenrarix.app.feature.tools.videos.VideoanleitungActivity
import com.zenrarix.app.ui.TextureVideoView
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.viewpagerindicator.CirclePageIndicator

import de.zenrarix.module.eba.network.FFuFAPI
import de.zenrarix.module.gardenassistant.ui.GardenAssiOverviewActivity
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.base.ZenrarixBaseFragment
import de.zenrarix.module.shared.classes.ImageLoader
import de.zenrarix.module.shared.classes.SharedHelper
import de.zenrarix.module.shared.getAppCacheDir
import de.zenrarix.module.shared.network.ApiCallback
import de.zenrarix.module.shared.network.ApiVersionHandler
import de.zenrarix.module.shared.network.downloadFile
import de.zenrarix.module.shared.network.DownloadCompleteListener
import de.zenrarix.module.shared.network.NetworkHelper
import de.zenrarix.module.shared.vu.VUHandler
import de.zenrarix.module.shared.vu.VU_BR

import java.io.File
import java.util.Locale

/**
 * Implements MediaPlayer.OnCompletionListener so onCompletion can rewind the video after adjustVV
 * registers this fragment on the player.
 */
class StartFragment : ZenrarixBaseFragment(), MediaPlayer.OnCompletionListener {

    /**
     * Set in setupStartPage; the download callback in setupPage compares its currentItem with the
     * page that started the download.
     */
    private var pager: ViewPager? = null
    /**
     * Assigned only in the non-deprecated branch of setupStartPage, so every use goes through ?.
     * and does nothing before that.
     */
    private var vv: TextureVideoView? = null
    /**
     * Null until the API response is parsed; the adapter and setupPage both read it.
     */
    var startPage: FF_StartPage? = null

    /**
     * Only inflates the layout; the views are filled once onActivityCreated has the data.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_start, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity!! throws if the fragment is not attached at this point.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        mFirebaseAnalytics.setUserProperty("VU", VUHandler.get().region.toLowerCase(Locale.getDefault()))

        // The response is applied only if both the activity and the fragment's view still exist;
        // otherwise it is dropped.
        FFuFAPI.getStartPage(view, object : ApiCallback {
            override fun onCompleted(`object`: JsonElement) {
                activity?.apply {
                    view?.apply {
                        Log.d("tres", `object`.toString())
                        // Parses with the Gson instance that Ion is configured with, so field
                        // mapping follows that configuration.
                        startPage = Ion.getDefault(activity).configure().gson.fromJson(`object`, FF_StartPage::class.java)

                        setupStartPage(this)
                    }
                }
            }
        })
        // A single static hook on ApiVersionHandler that rebuilds the screen with the current
        // startPage, which may still be null and then gives an empty pager; onDestroy clears it.
        ApiVersionHandler.onStatusRefreshed = { view?.apply { setupStartPage(this) } }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and clears the global hook so it no longer calls into this fragment.
        vv?.run { release() }
        ApiVersionHandler.onStatusRefreshed = null
    }

    private fun setupStartPage(view: View) {
        // findViewById with !! throws if the layout lacks the indicator.
        val pagerIconIndicator = view.findViewById<CirclePageIndicator>(R.id.pager_icon_indicator)!!
        val notSupportedThisVersion = view.findViewById<View>(R.id.not_supported_this_version)!!
        // In the deprecated case the pager is not built and setupPage is not called, so vv stays
        // null and no video plays.
        if (ApiVersionHandler.status === ApiVersionHandler.StatusEnum.DEPRECATED && ConnectPermissions.canUseConnect()) {
            notSupportedThisVersion.visibility = View.VISIBLE

            // Tapping the background opens the app's store page; a missing store app is caught and
            // ignored.
            view.findViewById<ImageView>(R.id.imageBackground)!!.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=com.zenrarix.app")
                try {
                    activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        } else {
            notSupportedThisVersion.visibility = View.GONE

            val pagerAdapter: StartPagerAdapter

            pagerAdapter = StartPagerAdapter()

            // mainView is lateinit, so it is set before the adapter is attached and the pager asks
            // for pages.
            pagerAdapter.mainView = layoutInflater
            pager = view.findViewById(R.id.pager)
            pager?.adapter = pagerAdapter

            pagerIconIndicator.fillColor = ContextCompat.getColor(view.context, R.color.orange)
            pagerIconIndicator.pageColor = ContextCompat.getColor(view.context, R.color.soft_orange)
            pagerIconIndicator.strokeWidth = 0f
            pagerIconIndicator.visibility = View.VISIBLE
            pagerIconIndicator.setViewPager(pager)
            // Overrides the VISIBLE set above: the dots stay hidden when there is no news list.
            pagerIconIndicator.visibility = if (startPage?.news != null) View.VISIBLE else View.GONE

            // Page changes are received through the indicator, which is bound to the pager, and
            // each one reselects the video.
            pagerIconIndicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    setupPage(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

            vv = view.findViewById(R.id.vv)

            setupPage(0)
        }
    }

    /**
     * Decision for page p: news null gives "default"; p beyond the list gives null; an entry with
     * video gives its URL; one with only an image gives null; one with neither gives "default".
     * For example, news [video A, image only, nothing] gives A, null and "default" for pages 0, 1
     * and 2.
     */
    private fun setupPage(page: Int) {
        var video: String? = null
        if (startPage?.news != null && startPage!!.news!!.size > page) {
            val teaser = startPage!!.news!!.get(page)
            if (teaser.video != null) video = teaser.video
            else if (teaser.image != null) video = null
            else video = "default"
        } else if (startPage?.news != null) video = null
        else video = "default"

        // Swiping between consecutive pages with the same URL keeps the current playback; a null
        // choice is never skipped because lastVideoUrl must be non-null to match.
        if (lastVideoUrl != null && lastVideoUrl == video) return
        lastVideoUrl = video

        // null hides both the video and the background image, leaving the page's own image
        // visible.
        if (video == null) {
            vv?.visibility = View.GONE
            view?.findViewById<View>(R.id.imageBackground)?.visibility = View.GONE
        } else {
            vv?.visibility = View.VISIBLE
            vv?.scaleType = TextureVideoView.ScaleType.CENTER_CROP
            if (video == "default") {
                view?.findViewById<View>(R.id.imageBackground)?.visibility = View.VISIBLE
                adjustVV()
            } else {
                view?.findViewById<View>(R.id.imageBackground)?.visibility = View.GONE
                val onWifi = NetworkHelper.isOnWifi(view?.context)
                // the cache file name is the part after the last "=" or, failing that, the last "/"
                var uSplit = video.split("=").dropLastWhile { it.isEmpty() }
                if (uSplit.size == 1) uSplit = video.split("/").dropLastWhile { it.isEmpty() }
                val name = uSplit[uSplit.size - 1]

                // With a null activity the parent is null and java.io.File uses the name alone.
                val file = File(activity?.let { it.getAppCacheDir() }, name)

                val videoAvaibleCallback: DownloadCompleteListener = object : DownloadCompleteListener{
                    override fun onComplete(file: File) {
                        // A result is played only if the pager still shows the page that asked for
                        // it and the fragment is added, so finished downloads for pages already
                        // left are ignored.
                        if (pager != null && page == pager!!.currentItem && isAdded) {
                            adjustVV(Uri.fromFile(file))
                        }
                    }

                }

                // A cached file plays at once; otherwise the video is downloaded only on Wi-Fi,
                // and off Wi-Fi the bundled video plays instead.
                if (file.exists()) {
                    videoAvaibleCallback.onComplete(file)
                } else if (onWifi) {
                    downloadFile(video, null, view, videoAvaibleCallback)
                } else {
                    adjustVV()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the texture size after the fragment comes back; the screen is tracked only
        // when the fragment is visible.
        vv?.updateTextureViewSize()
        if(isVisible) Shared.screenTracker.trackScreen("/")
    }

    /**
     * Last source chosen by setupPage: null initially or after a hidden-video page, "default" for
     * the bundled video, else the remote URL.
     */
    private var lastVideoUrl: String? = null

    /**
     * With no uri, an android.resource URI for R.raw.zenrarix_video in this package is played.
     */
    private fun adjustVV(uri: Uri? = null) {
        vv?.setDataSource(activity, uri ?: Uri.parse("android.resource://" + activity?.packageName + "/" + R.raw.zenrarix_video))
        vv?.isLooping = false
        vv?.updateTextureViewSize()
        vv?.play()
        // Looping is off, so playback stops at the end; only for the VU_BR region is this fragment
        // attached to handle that point.
        if (VUHandler.get() is VU_BR) {
            // rewind to the first frame once playback has finished
            vv?.mMediaPlayer?.setOnCompletionListener(this)
        }
    }

    /**
     * A null link does nothing; a link with "://" is opened as a URL, and any other key not listed
     * below is ignored.
     */
    internal fun openAction(title: String, link: String?) {
        if (link != null) {
            if (link.contains("://")) {
                (activity as MainActivity).openUrl(link)
            } else {
                // Tab keys map to indices 0 to 3; both product keys set selectViking before
                // switching to tab 3.
                when (link) {
                    "tab_start" -> (activity as MainActivity).selectTab(0)
                    "tab_my_merchant" -> (activity as MainActivity).selectTab(1)
                    "tab_my_zenrarix" -> (activity as MainActivity).selectTab(2)
                    "products_zenrarix" -> {
                        (activity as MainActivity).selectViking = false
                        (activity as MainActivity).selectTab(3)
                    }
                    "products_viking" -> {
                        (activity as MainActivity).selectViking = true
                        (activity as MainActivity).selectTab(3)
                    }
                    "manuals_video" -> startActivity(Intent(activity, VideoanleitungActivity::class.java))
                    "menu_manuals" -> startActivity(Intent(activity, GebrauchsanleitungActivity::class.java))
                    "menu_chain_adviser" -> startActivity(Intent(activity, SchienenberaterActivity::class.java))
                    "sharpen_saw_chain" -> startActivity(Intent(activity, SharpenerActivity::class.java))
                    "gemischrechner" -> startActivity(Intent(activity, GemischrechnerActivity::class.java))
                    "menu_website" -> (activity as MainActivity).openUrl(VUHandler.get().linkWebsite + if (VUHandler.get().region.toLowerCase(Locale.getDefault()) == "ch") "index.aspx/" else "")
                    "menu_press" -> (activity as MainActivity).openUrl(VUHandler.get().linkPress)
                    "menu_contact" -> (activity as MainActivity).openUrl(VUHandler.get().linkContact)
                    "menu_career" -> (activity as MainActivity).openUrl(VUHandler.get().linkCareer)
                    "menu_zenrarix_social" -> (activity as MainActivity).openUrl(VUHandler.get().linkSocial)
                    "disclaimer" -> startActivity(ImpressumMvrxActivity.getIntent(activity as MainActivity))
                    "fr_calendrier" -> startActivity(Intent(activity, GardenAssiOverviewActivity::class.java))
                    "fr_conseils" -> startActivity(Intent(activity, GardenAssiOverviewActivity::class.java))
                }
            }
        }
    }
    /**
     * One page per news entry; each page is inflated on demand, is its own key object and is
     * removed again in destroyItem.
     */
    inner class StartPagerAdapter(): PagerAdapter() {
        /**
         * Set by setupStartPage before the adapter is attached.
         */
        lateinit var mainView:LayoutInflater

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val view = mainView.inflate(R.layout.fragment_start_pages, container, false)

            val linearLayout = view.findViewById<ViewGroup>(R.id.linear_layout)!!
            val textViewBottom = view.findViewById<TextView>(R.id.bottomText)!!
            val textViewTitle = view.findViewById<TextView>(R.id.title)!!
            val textViewContent = view.findViewById<TextView>(R.id.content)!!
            val titleImage = view.findViewById<ImageView>(R.id.imageBackground)!!


            // Pages are only requested when getCount is above zero, which needs startPage and its
            // news list, so the !! holds here.
            val sp = startPage!!
            textViewBottom.text = sp.news!!.get(position).headline
            // The link is looked up as a string resource name; when no title is given, a match is
            // shown as the title and id 0 falls back to app_name.
            val id = resources.getIdentifier(sp.news!!.get(position).link, "string", activity?.packageName);
            if(sp.news!!.get(position).title != null) textViewTitle.text = sp.news!!.get(position).title
            else textViewTitle.setText(if (id == 0) R.string.app_name else id)

            linearLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Re-reads the link for this position from startPage when tapped, not the
                    // value seen while inflating.
                    openAction(textViewTitle.text.toString(), startPage?.news!!.get(position).link)
                }
            })

            val text = sp.news!!.get(position).text

            // Appends an arrow icon after the entry text: placeholder characters are added and
            // then covered by an ImageSpan.
            val ssb = SpannableStringBuilder(text)
            val img = ContextCompat.getDrawable(activity!!, R.drawable.ic_arrowright)
            // Bounds are left 0, top -4, and right and bottom from SharedHelper.dipToPixels of 20
            // and 14.
            img?.setBounds(
                    0,
                    -4,
                    SharedHelper.dipToPixels(activity, 20f).toInt(),
                    SharedHelper.dipToPixels(activity, 14f).toInt())
            val spanText = img.toString()
            ssb.append(spanText)

            val span = if(img != null) ImageSpan(img) else null
            // The span covers exactly the appended placeholder, from its start offset to the end
            // of the text.
            ssb.setSpan(
                    span, ssb.length - spanText.length, ssb.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textViewContent.text = ssb

            // The image is shown only when the entry has one; on tablets (R.bool.isTablet)
            // imageTablet is used when present.
            titleImage.visibility = if(sp.news!!.get(position).image != null) View.VISIBLE else View.GONE
            if(sp.news!!.get(position).image != null) {
                ImageLoader.loadImage(
                    titleImage,
                      if(!resources.getBoolean(R.bool.isTablet) || sp.news!!.get(position).imageTablet == null) Uri.parse(sp.news!!.get(position).image)
                        else Uri.parse(sp.news!!.get(position).imageTablet),
                        ImageView.ScaleType.CENTER_CROP
                )
            }

            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            // Zero pages when there is no news list, so instantiateItem is never called then.
            return if(startPage?.news != null) startPage!!.news!!.size else 0
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object is the view returned by instantiateItem, which isViewFromObject matches
            // by identity.
            container.removeView(`object` as View)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    override fun onCompletion(mediaPlayer: MediaPlayer) {
        // Rewinds to the first frame without restarting playback.
        mediaPlayer.seekTo(0)
    }

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): StartFragment {
            val args = Bundle()

            val fragment = StartFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
