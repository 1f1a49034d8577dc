/*
 * Handles the server reply to deleting a machine: any non-null result removes the machine's
 * assignments, attachments and pictures from Realm in one transaction, while an error restores the
 * saved copy in MachineCollection and shows a network error toast.
 */
package com.zenrarix.module.connect.sync

import android.content.Context
import android.widget.Toast

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.module.connect.R
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsMachineAssignment

import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm
import io.realm.RealmResults

internal class DeleteMachineCallback(private val copy: MachinesMachineProfile, private val attachments: RealmResults<*>, private val machinePictures: RealmResults<*>) : (String?, ApiException?) -> Unit {

    override fun invoke(result: String?, error: ApiException?) {

        if (result != null) {

            val realm = Realm.getDefaultInstance()
            realm.trackOpen()

            realm.beginTransaction()

            // Selects every machine assignment whose machine.id equals the deleted machine's id.
            val assignmentsQuery = realm.where(WorkAssignmentsMachineAssignment::class.java)

            assignmentsQuery.equalTo("machine.id", copy.id)

            assignmentsQuery.findAll().deleteAllFromRealm()

            attachments.where().findAll().deleteAllFromRealm()

            machinePictures.where().findAll().deleteAllFromRealm()

            // All three deletions are committed together by this single commit.
            realm.commitTransaction()

            realm.trackingClose()

        } else if (error != null) {

            MachineCollection.updateMachine(copy)

            // Unlike the assignment delete callback, this toast is shown without checking the
            // current thread.
            Toast.makeText(Shared.contextRef.get() as Context, R.string.network_error, Toast.LENGTH_LONG).show()
        }
    }
}
