// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// device checks and the dynamic-data query value.
package util

import android.content.Context
import android.net.Uri
import android.view.accessibility.AccessibilityManager
import model.DynamicData
import org.json.JSONObject

object DeviceHelper {

    fun isAccessibilityEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        return manager?.isEnabled == true && manager.isTouchExplorationEnabled
    }

    /** The data as a query-encoded JSON object of key to value; null when there is none. */
    fun serializeDynamicData(data: Array<DynamicData>): String? {
        if (data.isEmpty()) return null
        val json = JSONObject()
        data.forEach { json.put(it.key, it.value) }
        return Uri.encode(json.toString())
    }
}
