// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the story repository (in the SDK backed by Room and its API); seen stories and start events are
// kept in memory for storyTTL milliseconds.
package repository

import entity.StoryEventModel
import entity.StoryModel

class StoriesRepository(private val apiService: Any?, private val storyTTL: Long) {

    fun saveStory(story: StoryModel) {
        synchronized(stories) {
            stories.removeAll { it.storyId == story.storyId || expired(it.savedAt) }
            stories.add(story)
        }
    }

    fun saveStoryEvent(storyEvent: StoryEventModel) {
        synchronized(events) {
            events.removeAll { expired(it.savedAt) }
            events.add(storyEvent)
        }
    }

    fun seenStories(): List<StoryModel> = synchronized(stories) { stories.filterNot { expired(it.savedAt) } }

    private fun expired(savedAt: Long) = System.currentTimeMillis() - savedAt > storyTTL

    companion object {
        private val stories = mutableListOf<StoryModel>()
        private val events = mutableListOf<StoryEventModel>()
    }
}
