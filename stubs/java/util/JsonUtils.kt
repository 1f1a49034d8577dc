// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// JSON helpers.
package util

import org.json.JSONObject

object JsonUtils {
    fun getJsonObject(json: JSONObject, key: String): JSONObject? = json.optJSONObject(key)
}
