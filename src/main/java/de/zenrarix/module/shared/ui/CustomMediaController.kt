/*
 * Adds a fullscreen image button to the platform media controller and lets callers route its pause
 * button through their own player with event tracking. setAnchorView must run first: it locates
 * the pause button inside the controller's own view tree and places the fullscreen button next to
 * it. Only after that can setVideoTrackEventStatus be called, because it reads pauseButton. If the
 * expected LinearLayout is not found, the fullscreen button gets fixed margins and pauseButton
 * stays uninitialized.
 */
package de.zenrarix.module.shared.ui

import android.content.Context
import android.media.MediaPlayer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.MediaController
import de.zenrarix.module.shared.R
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.models.LogEvent

class CustomMediaController(context: Context, useFastForward: Boolean): MediaController(context, useFastForward) {
    lateinit var fullScreenBtn: ImageButton
    lateinit var pauseButton: ImageButton

    override fun setAnchorView(view: View?) {
        super.setAnchorView(view)
        // A new button is created on every call, so any listener a caller set on the previous
        // fullScreenBtn must be set again.
        fullScreenBtn = ImageButton(super.getContext())
        var params: FrameLayout.LayoutParams?
        // find framelayout -> linearlayout
        // ugly but don't know another way to do it
        val player = getChildAt(0)
        val fullScreenBtnLayout = (player as? ViewGroup)?.getChildAt(0)

        if (fullScreenBtnLayout is LinearLayout) {
            // Assumes the third child of that layout is the pause button; a different view type
            // there throws ClassCastException.
            pauseButton = fullScreenBtnLayout.getChildAt(2) as ImageButton
            // Posted so the drawable and layout height are measured before they are used for
            // sizing.
            pauseButton.post {
                params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    pauseButton.drawable.intrinsicHeight - 10
                )
                params?.gravity = Gravity.RIGHT
                params?.apply {
                    // Centres the button against the row, e.g. row height 100 and icon height 60
                    // give (100 + 20 - 60) / 2 = 30.
                    topMargin =
                        (fullScreenBtnLayout.height + 20 - pauseButton.drawable.intrinsicHeight) / 2
                    rightMargin = 30
                }

                // remove the button from its previous parent before re-adding it
                (fullScreenBtn.parent as? ViewGroup)?.removeView(fullScreenBtn)
                addView(fullScreenBtn, params)
            }
        } else {
            params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params?.gravity = Gravity.RIGHT
            params?.rightMargin = 70
            params?.topMargin = 35
            addView(fullScreenBtn, params)
        }
        // hide ugly background on fullscreen button
        fullScreenBtn.background = null
        // set fullscreen icon
        fullScreenBtn.setImageResource(R.drawable.ic_fullscreen)
    }

    /**
     * A null player leaves the existing pause listener unchanged. Throws if setAnchorView never
     * found the pause button.
     */
    fun setVideoTrackEventStatus(player: MediaPlayer?, screenName: String, videoTitle: String) {
        if (player == null) {
            return
        }
        pauseButton.setOnClickListener {
            // Captured before toggling so the logged action matches what the click did: playing
            // becomes "pause", paused becomes "play".
            val wasPlaying = player.isPlaying
            if (wasPlaying) {
                player.pause()
            } else {
                player.start()
            }
            Shared.screenTracker.trackEvent(LogEvent(
                screenName,
                "video",
                "video",
                if (wasPlaying) {"pause"} else {"play"},
                videoTitle
            ))
        }
    }
}
