package com.zenrarix.zuehlkestihlsync.model

import android.content.Context

import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * A video guide kept for offline use: the video API's answer as JSON, its category and when it
 * was stored. videoId is the key, so storing a video again replaces it.
 */
open class RealmVideo : RealmObject()
{
    @PrimaryKey
    var videoId: String? = null
    var video: String? = null
    var category: String? = null
    var date: Date? = null

    @Suppress("UNUSED_PARAMETER")
    fun remove(context: Context)
    {
        Realm.getDefaultInstance().apply {
            trackOpen()

            // Delete only the record of this video
            executeTransaction {
                it.where(RealmVideo::class.java).equalTo("videoId", videoId).findAll().deleteAllFromRealm()
            }

            trackingClose()
        }
    }
}
