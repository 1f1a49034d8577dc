// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the player's small model types.
package model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** App-side callbacks for a playback session. */
interface PlaybackBehaviour {
    fun onStoryClosed() {}
}

enum class ControlsVisibility { VISIBLE, HIDDEN }

enum class PlaybackMode { FROM_BEGINNING, CONTINUE }

enum class OpenMode { IN_APP, EXTERNAL_BROWSER }

enum class StoryType { DEFAULT, PREVIEW }

/** A key/value the story's template fills in. */
@Parcelize
data class DynamicData(val key: String, val value: String) : Parcelable
