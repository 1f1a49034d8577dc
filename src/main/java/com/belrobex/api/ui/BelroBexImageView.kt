/*
 * Image view that shows a video's thumbnail and can open a video in an external player. Setting
 * thumbnail hands its URL to Ion with this view as target. downloadVideo asks the video API for
 * the download entries of one video under a fixed manager id, picks an entry and starts an
 * ACTION_VIEW activity for its URL, reporting the outcome through onDone.
 */
package com.belrobex.api.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.belrobex.api.BelroBexApiClient
import com.belrobex.api.api.VideoApi
import com.belrobex.api.models.GetASpecificVideoResponse
import com.belrobex.api.models.GetDownloadUrlsOfSpecificVideoResponse
import com.koushikdutta.ion.Ion
import de.brirazo.android.architecture.network.custom.interfaces.FailureListener
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener

/**
 * Shows a video's thumbnail; downloadVideo looks up the video's download URLs and plays the 720p
 * mp4 rendition (or the first one) in the device's video player.
 */
class BelroBexImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var thumbnail: GetASpecificVideoResponse? = null
        set(value) {
            field = value
            // A null video, or one without a thumbnail URL, starts no load, so the image already
            // shown stays.
            value?.thumbnail?.let { Ion.with(this).load(it) }
        }

    /**
     * onDone receives the played URL, or null when the video has no download or the lookup failed.
     */
    fun downloadVideo(videoId: String, onDone: (Uri?) -> Unit = {}) {
        // Each path in the callbacks below ends in exactly one onDone call.
        BelroBexApiClient.getInstance().createService(VideoApi::class.java)
            .v1VmsVideosDownloadUrlsByVideoManagerIdAndVideoIdGet(VIDEO_MANAGER_ID, videoId, null)
            .enqueue(SuccessListener<List<GetDownloadUrlsOfSpecificVideoResponse>> { urls ->
                val rendition = urls?.firstOrNull { it.fileExtension == "mp4" && it.quality == "720p" && it.url != null }
                    ?: urls?.firstOrNull { it.url != null }
                // Example: entries 1080p mp4, 720p webm and 720p mp4 with a null url give no exact
                // match, so the fallback picks the 1080p entry, the first one with a url.
                val uri = rendition?.let { Uri.parse(it.url) }
                if (uri != null) {
                    // NEW_TASK lets the start work when context is not an Activity.
                    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        onDone(null)
                        // Returning here keeps onDone from running a second time with the uri.
                        return@SuccessListener
                    }
                }
                onDone(uri)
            }, FailureListener { _, _ -> onDone(null) })
    }

    companion object {
        const val VIDEO_MANAGER_ID = 379
    }
}
