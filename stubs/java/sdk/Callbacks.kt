// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the app-facing listener interfaces.
package sdk

import model.ControlsVisibility
import model.PlaybackMode
import story.StoryEntity

interface ControlsListener {
    fun onControlsVisibilityChanged(controlsVisibility: ControlsVisibility)
    fun onModeChanged(mode: PlaybackMode)
    fun onClose()
}

interface StoryCallback {
    fun onStoryOpened(story: StoryEntity, position: Int)
}
