// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// SDK logging to the Android log.
package logging

import android.util.Log

object Logger {
    fun log(message: String) {
        Log.d("Storifyme", message)
    }
}
