/*
 * Handles the server reply to deleting a work assignment: on error it puts the saved copy back
 * into WorkAssignmentCollection and may show a network error toast, and on success it deletes the
 * given attachments from Realm.
 */
package com.zenrarix.module.connect.sync

import android.content.Context
import android.os.Looper
import android.widget.Toast

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.R
import com.zenrarix.module.connect.sync.collections.WorkAssignmentCollection
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment

import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm
import io.realm.RealmResults

internal class DeleteAssignmentCallback(private val copy: WorkAssignmentsWorkAssignment, private val attachments: RealmResults<*>) : (String?, ApiException?) -> Unit {

    override fun invoke(result: String?, error: ApiException?) {

        // An error takes precedence over a result; when both are null nothing happens.
        error?.let {

            WorkAssignmentCollection.updateAssignment(
                    transformGson.fromJson(transformGson.toJson(copy), WorkAssignment::class.java)
            )

            // The toast is shown only when this runs on the main thread; on other threads the
            // error is silent.
            if (Looper.myLooper() == Looper.getMainLooper()) {

                Toast.makeText(Shared.contextRef.get() as Context, R.string.network_error, Toast.LENGTH_LONG).show()
            }
        } ?: result?.let {

            val realm = Realm.getDefaultInstance()
            realm.trackOpen()

            realm.beginTransaction()

            // Re-queries the passed results and deletes every match inside the transaction opened
            // above.
            attachments.where().findAll().deleteAllFromRealm()

            realm.commitTransaction()

            realm.trackingClose()

        }
    }
}
