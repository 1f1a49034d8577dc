// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the bridge the story page calls through window.storifymeBridge.postMessage(json). A message
// {"event": "...", ...} is dispatched to the matching callback.
package player

import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject

open class JavaScriptBridgeBase {

    @JavascriptInterface
    fun postMessage(message: String) {
        val json = try {
            JSONObject(message)
        } catch (e: JSONException) {
            return
        }
        when (json.optString("event")) {
            "close" -> onClose()
            "abort" -> onAbort()
            "finish" -> onFinish(json)
            "seen" -> storySeen(json)
            "progress" -> onProgress(json)
            "started" -> if (json.has("story")) storyStarted(json.getLong("story"))
        }
    }

    open fun onClose() {}

    open fun onAbort() {}

    open fun onFinish(jsonObject: JSONObject) {}

    open fun storySeen(jsonObject: JSONObject) {}

    open fun onProgress(jsonObject: JSONObject) {}

    open fun storyStarted(storyId: Long) {}

    companion object {
        const val NAME = "storifymeBridge"
    }
}
