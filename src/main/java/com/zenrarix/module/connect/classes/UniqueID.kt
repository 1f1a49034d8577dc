package com.zenrarix.module.connect.classes

import android.content.Context
import java.util.UUID

/**
 * Id of this app installation, sent as the connector upload id: made once at random and kept in
 * the app's preferences, so it stays the same until the app data is cleared.
 */
object UniqueID {
    private const val PREFERENCES = "connect_unique_id"
    private const val KEY = "device_id"

    @JvmStatic
    @Synchronized
    fun getDeviceId(context: Context): String {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return preferences.getString(KEY, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY, it).apply()
        }
    }
}
