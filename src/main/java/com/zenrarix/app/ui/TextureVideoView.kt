package com.zenrarix.app.ui

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView

/**
 * Plays one video on a TextureView, so it can sit behind other views and be scaled like an image:
 * CENTER_CROP fills the view and cuts the overhang, FIT_XY stretches.
 */
class TextureVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        TextureView(context, attrs), TextureView.SurfaceTextureListener {

    enum class ScaleType { CENTER_CROP, FIT_XY }

    var scaleType = ScaleType.CENTER_CROP
    var isLooping = false
        set(value) {
            field = value
            mMediaPlayer?.isLooping = value
        }
    var mMediaPlayer: MediaPlayer? = null
        private set

    private var surface: Surface? = null
    private var pendingPlay = false
    private var prepared = false

    init {
        surfaceTextureListener = this
    }

    /** Replaces the current video; play() starts it once it is prepared and the surface exists. */
    fun setDataSource(context: Context?, uri: Uri) {
        if (context == null) return
        release()
        prepared = false
        val player = MediaPlayer()
        mMediaPlayer = player
        try {
            player.setDataSource(context, uri)
            player.isLooping = isLooping
            surface?.let { player.setSurface(it) }
            player.setOnPreparedListener {
                prepared = true
                updateTextureViewSize()
                if (pendingPlay) it.start()
            }
            player.setOnVideoSizeChangedListener { _, _, _ -> updateTextureViewSize() }
            player.prepareAsync()
        } catch (e: Exception) {
            Log.w("TextureVideoView", "cannot play $uri", e)
            release()
        }
    }

    fun play() {
        pendingPlay = true
        val player = mMediaPlayer ?: return
        if (prepared && !player.isPlaying) player.start()
    }

    fun release() {
        pendingPlay = false
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    /** Fits the video into the view by the scale type. */
    fun updateTextureViewSize() {
        val player = mMediaPlayer ?: return
        val videoWidth = if (prepared) player.videoWidth.toFloat() else 0f
        val videoHeight = if (prepared) player.videoHeight.toFloat() else 0f
        if (videoWidth <= 0f || videoHeight <= 0f || width == 0 || height == 0) return
        val matrix = Matrix()
        if (scaleType == ScaleType.CENTER_CROP) {
            // The view stretches the video to its bounds; undo that and scale up by the larger ratio.
            val scale = Math.max(width / videoWidth, height / videoHeight)
            matrix.setScale(videoWidth * scale / width, videoHeight * scale / height, width / 2f, height / 2f)
        }
        setTransform(matrix)
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        mMediaPlayer?.setSurface(surface)
        updateTextureViewSize()
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) = updateTextureViewSize()

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        mMediaPlayer?.setSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
