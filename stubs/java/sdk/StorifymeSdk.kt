// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the SDK entry point: account, player base URL, look and the app's callbacks.
package sdk

import android.content.Context
import android.graphics.Color
import util.PreferenceStore

class StorifymeSdk private constructor(val accountId: String, val baseUrl: String) {

    var backgroundColor: Int = Color.BLACK
    /** How long a fetched story stays valid, in milliseconds. */
    var storyTtl: Long = 24 * 60 * 60 * 1000L
    var storyCallback: StoryCallback? = null
    var controlsListener: ControlsListener? = null

    companion object {
        const val DEFAULT_BASE_URL = "https://stories.calbedex.example/"

        private var sdk: StorifymeSdk? = null

        val instance: StorifymeSdk
            get() = sdk ?: throw IllegalStateException("StorifymeSdk.initialize was not called")

        fun isInitialized(): Boolean = sdk != null

        /** baseUrl ends with "/"; the player page is {baseUrl}stories/{accountId}/{handle}. */
        fun initialize(context: Context, accountId: String, baseUrl: String = DEFAULT_BASE_URL): StorifymeSdk {
            PreferenceStore.init(context.applicationContext)
            return StorifymeSdk(accountId, if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/").also { sdk = it }
        }
    }
}
