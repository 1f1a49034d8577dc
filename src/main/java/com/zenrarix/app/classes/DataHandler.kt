/*
 * Stores a video response as a RealmVideo in the default Realm, and removes stored videos or
 * product photos by handing them to their own remove method.
 */
package com.zenrarix.app.classes

import android.content.Context
import com.google.gson.Gson
import com.zenrarix.zuehlkestihlsync.model.RealmProductPhoto
import com.zenrarix.zuehlkestihlsync.model.RealmVideo
import com.belrobex.api.models.GetASpecificVideoResponse
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import io.realm.Realm
import java.util.Date

object DataHandler {

    fun addVideo(ytItem: GetASpecificVideoResponse, category: String?): RealmVideo {

        val video = RealmVideo()

        video.date = Date()
        video.videoId = ytItem.id
        // The whole response is kept as JSON text, next to the current time as its date.
        video.video = Gson().toJson(ytItem)
        video.category = category

        val realm = Realm.getDefaultInstance()
        realm.trackOpen()

        realm.executeTransaction {
            it.insertOrUpdate(video)
        }

        // The returned object is the unmanaged instance built here, not the copy that Realm holds.
        realm.trackingClose()

        return video
    }

    fun deleteVideo(context: Context, dbVideo: RealmVideo, flag: Boolean) {
        dbVideo.remove(context)
    }

    fun deleteImage(context: Context, dbImage: RealmProductPhoto, flag: Boolean) {
        dbImage.remove(context)
    }
}
