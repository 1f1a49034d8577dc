// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the SDK's usage tracking; events are logged.
package tracking

import entity.StoryEventModel
import entity.StoryModel
import logging.Logger

object StoryTracker {

    fun trackStory(story: StoryModel) {
        Logger.log("Track story seen: ${story.storyId}")
    }

    fun trackStoryEvent(story: StoryEventModel) {
        Logger.log("Track story started: ${story.storyId}")
    }
}
