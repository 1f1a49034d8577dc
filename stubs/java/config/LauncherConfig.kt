// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// per-launch settings, given to the player as query parameters.
package config

import android.os.Bundle

class LauncherConfig(val params: Map<String, String> = emptyMap()) {

    fun toBundle(): Bundle = Bundle().apply { params.forEach { (key, value) -> putString(key, value) } }
}
