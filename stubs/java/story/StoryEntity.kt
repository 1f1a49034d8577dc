// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the story handed to the app's callbacks.
package story

import entity.StoryModel

data class StoryEntity(val story: StoryModel)
