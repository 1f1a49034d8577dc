// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// keeps playback behaviours, per-story progress and extra story parameters in memory.
package player

import model.PlaybackBehaviour

class StorifymeManager private constructor() {

    private val behaviours = mutableMapOf<Int, PlaybackBehaviour?>()
    private val progress = mutableMapOf<Long, Int>()
    private val storyParams = mutableMapOf<Long, String>()

    fun setPlaybackBehaviour(slot: Int, behaviour: PlaybackBehaviour?) {
        behaviours[slot] = behaviour
    }

    fun getPlaybackBehaviour(slot: Int): PlaybackBehaviour? = behaviours[slot]

    fun updateProgress(publicationId: Long, progress: Int) {
        this.progress[publicationId] = progress
    }

    fun getProgress(publicationId: Long): Int? = progress[publicationId]

    fun setStoryParams(publicationId: Long, params: String?) {
        if (params == null) storyParams.remove(publicationId) else storyParams[publicationId] = params
    }

    fun getStoryParams(publicationId: Long): String? = storyParams[publicationId]

    companion object {
        val instance: StorifymeManager by lazy { StorifymeManager() }
    }
}
