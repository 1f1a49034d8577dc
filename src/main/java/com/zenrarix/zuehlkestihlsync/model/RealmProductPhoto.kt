/*
 * Links a picture file to a product in Realm and can remove both the file and its record.
 */
package com.zenrarix.zuehlkestihlsync.model

import android.content.Context
import android.os.Environment

import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm
import io.realm.RealmObject

import java.io.File

open class RealmProductPhoto : RealmObject()
{
    private var id: String? = null
    private var product: RealmProduct? = null
    private var filename: String? = null
    private var type: Int = 0

    private fun getFile(context: Context): File {
        return File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename)
    }

    /**
     * Deletes the file from the app's external pictures directory first, then in a transaction
     * removes every stored photo whose id equals this one. If the transaction fails, the file is
     * already gone.
     */
    fun remove(context: Context)
    {
        getFile(context).takeIf { it.exists() }?.delete()

        Realm.getDefaultInstance().apply {
            trackOpen()

            // Delete only the record of this photo
            executeTransaction {
                it.where(RealmProductPhoto::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
            }

            trackingClose()
        }
    }
}
