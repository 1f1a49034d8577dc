/*
 * Replaces locally stored account data in the default Realm with freshly received records: the
 * signed-in user profile, the tenant customer profile, the client list and the user list. Each
 * method opens the default instance with trackOpen. It then does its deletes and
 * copyToRealmOrUpdate inside one transaction, commits, and calls trackingClose. The customer
 * profile update also prunes preferred dealers that are no longer listed, and only after
 * committing does it notify ConnectHandler.authentication of a login state change.
 */
package com.zenrarix.module.connect.sync.collections

import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.zuehlkestihlsync.model.CustomerClientListItem
import com.zenrarix.zuehlkestihlsync.model.CustomerCustomerProfile
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.zenrarix.zuehlkestihlsync.model.UserUserListItem
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment

import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm

object AccountCollection {

    fun updateUser(user: UserUserProfile) {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        realm.beginTransaction()
        // Every stored UserUserProfile is removed first, so after the commit only the given user
        // remains.
        realm.delete(UserUserProfile::class.java)

        realm.copyToRealmOrUpdate(user)

        realm.commitTransaction()
        realm.trackingClose()
    }

    fun updateTenantUser(profile: CustomerCustomerProfile) {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        realm.beginTransaction()
        /*
            Nested objects of the stored profiles are removed before the update.
            Objects still referenced by the new profile are recreated by the deep copy.
         */
        val latestUpdateForPreferredDealer = profile.preferredDealers


        // The incoming dealer ids are collected before the deep copy and used afterwards to decide
        // which stored dealers to drop; null ids are collected too.
        val dealerIds = mutableListOf<String?>()
        for (item in latestUpdateForPreferredDealer) {
            dealerIds.add(item.id)
        }

        realm.where(CustomerCustomerProfile::class.java).findAll().forEach {
            it.contact?.deleteFromRealm()
            for (item in it.preferredDealers) {
                // Only each dealer's address and location are removed here, not the dealer or the
                // preferred dealer entry itself.
                item.dealer?.address?.deleteFromRealm()
                item.dealer?.location?.deleteFromRealm()
            }
        }

        realm.copyToRealmOrUpdate(profile)

        // find all stored preferred dealers that are not part of the new profile
        val result = realm.where(CustomerPreferredDealer::class.java).findAll()
        val deleteUntracked = mutableListOf<CustomerPreferredDealer>()
        for (item in result) {
            // A preferred dealer with a null version is never deleted here, whatever its id.
            if (item.version != null) {
                if (!dealerIds.contains(item.id)) {
                    deleteUntracked.add(item)
                }
            }
        }
        // delete them if existing
        for (item in deleteUntracked) {
            item.deleteFromRealm()
        }
        realm.commitTransaction()
        realm.trackingClose()

        // Runs only after the transaction has committed and the instance is closed.
        ConnectHandler.authentication.onLoginStateChanged()
    }

    fun updateClients(clients: List<CustomerClientListItem>) {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        realm.beginTransaction()

        // The client list is replaced rather than merged. Each stored client goes with its contact
        // information and address, and the address is deleted before its parent while the
        // reference is still reachable.
        realm.where(CustomerClientListItem::class.java).findAll().forEach {
            it.contactInformation?.address?.deleteFromRealm()
            it.contactInformation?.deleteFromRealm()
            it.deleteFromRealm()
        }

        realm.copyToRealmOrUpdate(clients)
        realm.commitTransaction()
        realm.trackingClose()
    }

    fun updateUsers(users: List<UserUserListItem>) {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        realm.beginTransaction()

        val assignments = realm.where(WorkAssignmentsWorkAssignment::class.java).findAll()

        val dbUsers = realm.where(UserUserListItem::class.java).findAll()

        // A stored user is kept if any work assignment lists it in assignedUsers, and deleted
        // otherwise. For example, a stored user "u1" named in one assignment survives even when
        // the new list lacks it. The check scans every assignment for each user.
        dbUsers.forEach {
            val isAssigned = assignments.any { assignment ->
                assignment.assignedUsers.any { assignedUser ->
                    assignedUser.id == it.id
                }
            }

            if (!isAssigned) {
                it.deleteFromRealm()
            }
        }

        realm.copyToRealmOrUpdate(users)
        realm.commitTransaction()
        realm.trackingClose()
    }
}
