package com.calbedex.android_sdk

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.calbedex.android_sdk.ui.slider.CalbedexMeHandlerActivity
import config.LauncherConfig
import model.PlaybackBehaviour
import player.StorifymeManager
import sdk.AnimResources
import sdk.StorifymeSdk
import util.PreferenceKeys

@Keep
class PreviewStoryByHandleLauncher private constructor() {
    companion object {
        val INSTANCE: PreviewStoryByHandleLauncher by lazy { PreviewStoryByHandleLauncher() }
    }

    /**
     * Launches a preview story session.
     *
     * @param context [Activity] or [Context].
     * @param handle story's publication handle.
     * @param playbackBehaviour App-based controls callbacks.
     * @param config you can overwrite some configurations for this story here.
     * @param flags optional intent flags to add.
     */
    fun launch(
        context: Context,
        handle: String,
        config: LauncherConfig? = null,
        playbackBehaviour: PlaybackBehaviour? = null,
        flags: Int? = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
    ) {
        // If the SDK has not been initialized, this returns without starting anything and without
        // touching the playback behaviour.
        if (!StorifymeSdk.isInitialized()) return
        // Slot 0 is always overwritten, so passing null clears any behaviour a previous launch
        // stored there.
        StorifymeManager.instance.setPlaybackBehaviour(0, playbackBehaviour)

        val intent = Intent(context, CalbedexMeHandlerActivity::class.java).apply {
            // A null flags value adds no flags. The default of NO_HISTORY and EXCLUDE_FROM_RECENTS
            // applies only when the argument is omitted.
            flags?.let { addFlags(it) }
            // Starting from a non-activity context requires a new task.
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("handle", handle)
            // When config is null, a null Bundle is stored under the key.
            putExtra(PreferenceKeys.configKey, config?.toBundle())
        }
        // The caller's exit animation is AnimResources.nothing, so only the story's enter
        // animation is defined.
        val options = ActivityOptions.makeCustomAnimation(
            context,
            AnimResources.enter,
            AnimResources.nothing
        )
        context.startActivity(intent, options.toBundle())

    }
}
