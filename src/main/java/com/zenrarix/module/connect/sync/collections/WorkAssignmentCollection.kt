/*
 * Keeps the stored work assignments in the Realm database in step with incoming assignment data,
 * and removes the nested objects they own. Each function opens its own default Realm instance with
 * trackOpen and closes it with trackingClose. updateAssignments runs in one asynchronous
 * transaction. It first clears the nested objects of the stored assignments being replaced, then
 * upserts the new list, and then, when deleteOthers is set, deletes the stored assignments missing
 * from that list. In both deletion passes, machines referenced by a maintenance interval item are
 * kept. updateAssignment converts a single assignment, patches its attachment paths and upserts it
 * synchronously.
 */
package com.zenrarix.module.connect.sync.collections

import com.zenrarix.app.module.connect.data.WorkAssignment
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import io.realm.Realm
import java.io.File

object WorkAssignmentCollection {
    /**
     * The object is deleted in a transaction on a newly opened default instance, so it must belong
     * to the default Realm; its nested objects are left in place.
     */
    fun deleteAssignment(dbAssignment: WorkAssignmentsWorkAssignment) {
        val realm = Realm.getDefaultInstance().apply { trackOpen() }
        realm.beginTransaction()
        dbAssignment.deleteFromRealm()
        realm.commitTransaction()
        realm.trackingClose()
    }

    /**
     * With deleteOthers false, the list must not be empty: only stored assignments whose
     * customReferenceId equals that of its first element are replaced, and nothing else is
     * removed.
     */
    fun updateAssignments(
        assignments: List<WorkAssignmentsWorkAssignment>, deleteOthers: Boolean = true) {

        // Map the new assignments to a list of their IDs
        val allAssignmentIds = assignments.map { assignment ->
            assignment.customReferenceId.toString()
        }

        // Store related Machines IDs
        val realm = Realm.getDefaultInstance().apply { trackOpen() }
        // The ids are collected on the calling thread before the async transaction starts; an
        // interval item without a machine adds an empty string.
        val dbMaints  = realm.where(MaintenanceMaintenanceIntervalListItem::class.java).findAll()
        val relatedMachinesIds = dbMaints.map { mainIntervalListItem ->
            mainIntervalListItem.machine?.id ?: ""
        }

        // Delete the nested objects of the existing assignments, then store the new ones
        realm.executeTransactionAsync {
            // Find the existing assignments that are replaced
            val dbAssignments = if (deleteOthers) it.where(WorkAssignmentsWorkAssignment::class.java).findAll()
            else it.where(WorkAssignmentsWorkAssignment::class.java)
                .equalTo(WorkAssignmentsWorkAssignment::customReferenceId.name, assignments.first().customReferenceId).findAll()

            for (index in dbAssignments.size-1 downTo 0) {
                val dbAssignment = dbAssignments.get(index) ?: continue
                dbAssignment?.contact?.address?.deleteFromRealm()
                dbAssignment?.address?.deleteFromRealm()
                dbAssignment?.location?.deleteFromRealm()
                dbAssignment?.status?.deleteFromRealm()
                for (i in dbAssignment.assignedMachines.size - 1 downTo 0) {
                    // Machines still referenced by a maintenance interval are kept
                    val dbAssignMachinesToDelete = dbAssignment.assignedMachines.filter { assignedMachine ->
                        (assignedMachine.machine?.id ?: "") !in relatedMachinesIds
                    }
                    // Same keep rule as the second pass: if interval items reference machine "m1",
                    // an assigned entry whose machine id is "m1" is skipped and its machine
                    // survives.
                    if (dbAssignMachinesToDelete.contains(dbAssignment?.assignedMachines?.get(i))) {
                        // The objects below the machine are deleted first and the machine last,
                        // because its links can no longer be followed once it is deleted.
                        dbAssignment?.assignedMachines?.get(i)?.machine?.recentData?.createdBy?.deleteFromRealm()
                        dbAssignment?.assignedMachines?.get(i)?.machine?.recentData?.lastLocation?.deleteFromRealm()
                        dbAssignment?.assignedMachines?.get(i)?.machine?.recentData?.deleteFromRealm()
                        dbAssignment?.assignedMachines?.get(i)?.machine?.connectorStatus?.deleteFromRealm()
                        dbAssignment?.assignedMachines?.get(i)?.machine?.deleteFromRealm()
                    }
                }
                // The assigned user objects are removed from Realm, not just unlinked; the
                // assignment row itself stays and is overwritten by the upsert below.
                dbAssignment?.assignedUsers?.deleteAllFromRealm()
            }

            // Upserts by primary key, so replaced rows receive fresh nested objects.
            it.copyToRealmOrUpdate(assignments)

            // Find all existing assignments in the Realm database
            val allDBAssignments = it.where(WorkAssignmentsWorkAssignment::class.java).findAll()
            // The ids were built with toString, so a null customReferenceId in the input becomes
            // "null". Stored assignments whose version is null are never deleted here, even when
            // they are absent from the incoming list.
            val assignmentsToDelete = allDBAssignments.filter { assignment ->
                !allAssignmentIds.contains(assignment.customReferenceId) && assignment.version != null
            }

            // Iterate over all existing assignments in the Realm database and delete from Realm
            if (deleteOthers) {
                for (index in assignmentsToDelete.size - 1 downTo 0) {
                    val dbAssignment = assignmentsToDelete[index] ?: continue
                    dbAssignment?.contact?.address?.deleteFromRealm()
                    dbAssignment?.address?.deleteFromRealm()
                    dbAssignment?.location?.deleteFromRealm()
                    dbAssignment?.status?.deleteFromRealm()
                    for (i in dbAssignment.assignedMachines.size - 1 downTo 0) {
                        if ((dbAssignment.assignedMachines[i]?.machine?.id ?: "") in relatedMachinesIds) continue
                        dbAssignment.assignedMachines[i]?.machine?.recentData?.createdBy?.deleteFromRealm()
                        dbAssignment.assignedMachines[i]?.machine?.recentData?.lastLocation?.deleteFromRealm()
                        dbAssignment.assignedMachines[i]?.machine?.recentData?.deleteFromRealm()
                        dbAssignment.assignedMachines[i]?.machine?.connectorStatus?.deleteFromRealm()
                        dbAssignment.assignedMachines[i]?.machine?.deleteFromRealm()
                    }
                    dbAssignment?.assignedUsers?.deleteAllFromRealm()
                    // Unlike the first pass, this one also deletes the assignment row itself.
                    dbAssignment?.deleteFromRealm()
                }
            }
        }

        // Close the Realm database connection
        realm.trackingClose()
    }

    fun updateAssignment(assignment: WorkAssignment, taskMap: Map<String, File>? = null): WorkAssignmentsWorkAssignment {
        val realm = Realm.getDefaultInstance().apply { trackOpen() }
        realm.beginTransaction()
        try {
        // The Gson round trip maps the WorkAssignment onto the Realm model by JSON field name; any
        // field without a counterpart is dropped.
        val assignmentDB = transformGson.fromJson(transformGson.toJson(assignment), WorkAssignmentsWorkAssignment::class.java)
        for (attachment in assignmentDB.attachments) {
            if (taskMap != null) {
                // Only attachments with a null version and an entry in taskMap get a new fileUrl,
                // for example the path of the file mapped to "a1" when customReferenceId is "a1".
                if (attachment.version == null) {
                    if (taskMap[attachment.customReferenceId] != null) attachment.fileUrl = taskMap[attachment.customReferenceId]?.path
                }
            }
        }
        val dbResult = realm.copyToRealmOrUpdate(assignmentDB)
        realm.commitTransaction()
        return dbResult
        } catch (e: Throwable) {
            // On any failure the open transaction is cancelled before rethrowing, and finally
            // still closes the instance.
            if (realm.isInTransaction) realm.cancelTransaction()
            throw e
        } finally {
            realm.trackingClose()
        }
    }
}
