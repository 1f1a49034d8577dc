// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the stored story records.
package entity

import model.StoryType

data class StoryModel(
    val storyId: Long,
    val handle: String = "",
    val type: StoryType = StoryType.DEFAULT,
    val subscriptionId: Long = -1,
    val savedAt: Long = System.currentTimeMillis()
)

data class StoryEventModel(val storyId: Long, val savedAt: Long = System.currentTimeMillis())

object StoryFactory {
    fun create(storyId: Long, handle: String, type: StoryType, subscriptionId: Long): StoryModel =
        StoryModel(storyId = storyId, handle = handle, type = type, subscriptionId = subscriptionId)
}
