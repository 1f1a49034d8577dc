// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the SDK's SharedPreferences; a missing string reads as "null".
package util

import android.content.Context
import android.content.SharedPreferences

class PreferenceStore private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String): String = prefs.getString(key, null) ?: "null"

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        private var store: PreferenceStore? = null

        val instance: PreferenceStore
            get() = store ?: throw IllegalStateException("StorifymeSdk.initialize was not called")

        fun init(context: Context) {
            store = PreferenceStore(context.getSharedPreferences("storifyme_prefs", Context.MODE_PRIVATE))
        }
    }
}
