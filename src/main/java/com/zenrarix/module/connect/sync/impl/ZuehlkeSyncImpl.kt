/*
 * Synchronizes the signed-in account with the Connect backend and mirrors the results into the
 * default Realm. synchronize checks the login state and then requests the login info. That
 * callback switches the API base URL to the user's region, clears local data when the user has
 * changed and starts whichever profile, tenant, customer, user, product, work-assignment and tag
 * requests ConnectPermissions allows. Each download converts the API model to its Realm model with
 * a Gson round trip and hands it to a collection object for storage. Records with a null version
 * are treated as local-only: machines are uploaded, and preferred dealers are reconciled with the
 * server's tenant profile.
 */
package com.zenrarix.module.connect.sync.impl

import android.content.Context
import android.widget.Toast

import com.zenrarix.app.connect.authentication.adal.IAuthentication
import com.zenrarix.app.module.connect.data.CustomerProfile
import com.zenrarix.module.connect.R
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.services.SCLDeviceDataService
import com.zenrarix.module.connect.sync.SyncHandler
import com.zenrarix.module.connect.sync.ZuehlkeDataHandler
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.sync.collections.AccountCollection
import com.zenrarix.module.connect.sync.collections.DealerCollection
import com.zenrarix.module.connect.sync.collections.MachineCollection
import com.zenrarix.module.connect.sync.collections.MaintenanceCollection
import com.zenrarix.module.connect.sync.collections.WorkAssignmentCollection
import com.zenrarix.app.module.connect.api.ZenrarixConnectApiClient
import com.zenrarix.zuehlkestihlsync.model.CommonListItem
import com.zenrarix.zuehlkestihlsync.model.CommonTenantListItem
import com.zenrarix.zuehlkestihlsync.model.CustomerClientListItem
import com.zenrarix.zuehlkestihlsync.model.CustomerCustomerProfile
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryEntry
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import com.zenrarix.zuehlkestihlsync.model.Tag
import com.zenrarix.zuehlkestihlsync.model.UserUserListItem
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment

import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.vu.VUHandler

import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.createObject
import io.realm.kotlin.where

/**
 * Keeps no state beyond the four collaborators. Methods that read Realm directly open the default
 * instance with trackOpen and release it with trackingClose before they return, or at the end of
 * the callback that opened it.
 */
class ZuehlkeSyncImpl(
        private val authentication: IAuthentication,
        private val syncHandler: SyncHandler,
        private val zuehlkeDataHandler: ZuehlkeDataHandler,
        private val zenrarixConnectApiClient: ZenrarixConnectApiClient
) {
    /**
     * Wipes every object in the default Realm in a single transaction. downloadUserInfo calls it
     * when the login info names a different user than the stored profile.
     */
    fun clearOnlineData() {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        realm.executeTransaction {
            it.deleteAll()
        }
        realm.trackingClose()
    }

    /**
     * Only the logged-in and initialized case fetches data and calls syncStarted. The other two
     * cases end the sync at once, so a later call is needed to download anything.
     */
    fun synchronize() {
        if (authentication.isLoggedIn() && authentication.isInitialized()) {
            syncHandler.syncStarted()
            downloadUserInfo()
        } else if (authentication.isLoggedIn() && !authentication.isInitialized()) {
            // init is given null and its result is not awaited; syncDone follows immediately.
            authentication.init(null)
            syncHandler.syncDone()
        } else {
            syncHandler.syncDone()
        }
    }

    /**
     * Refreshes only the user profile, without calling syncStarted or syncDone, and does nothing
     * unless the user is logged in and initialized.
     */
    fun synchronizeProfile() {
        if (authentication.isLoggedIn() && authentication.isInitialized()) {
            downloadUserProfile()
        }
    }

    /**
     * Does nothing when the shared context is no longer available.
     */
    private fun restartBluetooth() {
        Shared.contextRef.get()?.let { context ->
            SCLDeviceDataService.restartBluetooth(context)
        }
    }

    /**
     * A 401 (or 427) is retried once with firstTry = false. A second one logs the user out, ends the sync,
     * invalidates the token and announces the login change. Any other error, or a response with no
     * login info, ends the sync and reports false to the user listener.
     */
    private fun downloadUserInfo(firstTry: Boolean = true) {
        zenrarixConnectApiClient.userV2_GetUserLoginInfo { userLoginInfo, error ->
            if (error != null) {
                when (error.statusCode) {
                    // 427: the client found the token expired before sending
                    401, 427 -> {
                        // Only the recursive call passes false, so an auth failure causes at most
                        // two login-info requests.
                        if (firstTry) {
                            downloadUserInfo(false)
                        } else {
                            // The order ends the local session first, then ends the sync, and only
                            // then drops the token and announces the login change.
                            Toast.makeText(Shared.contextRef.get(), Shared.contextRef.get()?.getString(R.string.connect_login_again), Toast.LENGTH_LONG).show()
                            authentication.performLogout()
                            syncHandler.syncDone()
                            authentication.invalidateToken()
                            authentication.onLoginStateChanged()
                        }
                    }
                    else -> {
                        // Non-auth errors leave the session and the token untouched.
                        syncHandler.syncDone()
                        syncHandler.onSyncUserListener?.invoke(false)
                    }
                }
            } else {
                userLoginInfo?.let { loginInfo ->
                    // Check if tenant type is supported
                    if(loginInfo.tenant?.tenantType != CommonTenantListItem.TenantTypeEnum.ZENRARIX.value
                        && loginInfo.tenant?.tenantType != CommonTenantListItem.TenantTypeEnum.CUSTOMER.value){
                        // Tenant type not supported
                        syncHandler.clearOnlineData()
                        // A null tenant or tenant type also reaches this branch, because neither
                        // comparison matches. Local data is cleared through syncHandler before
                        // logout, and the early return skips every download.
                        authentication.performLogout()
                        Toast.makeText(Shared.contextRef.get(), R.string.connect_account_type_not_supported, Toast.LENGTH_LONG).show()
                        syncHandler.syncDone()
                        authentication.onLoginStateChanged()
                        return@userV2_GetUserLoginInfo
                    }
                    // Everything below runs only when the login info carries a region URL. The
                    // configuration keeps its environment, swaps in that URL as base URL and is
                    // saved when a context is available.
                    loginInfo.regionInfo?.url?.let { url ->
                        API.configuration = API.Configuration(
                                environment = API.configuration.environment,
                                baseUrl = loginInfo.regionInfo!!.url!!
                        )
                        Shared.contextRef.get()?.let { context ->
                            API.saveState(context)
                        }

                        // The stored profile is read and then released before the comparison. With
                        // no stored profile, as on a first sync, nothing is cleared.
                        val realm = Realm.getDefaultInstance()
                        realm.trackOpen()
                        val currentUser = realm.where<UserUserProfile>().findFirst()?.toUnmanaged()
                        realm.trackingClose()
                        // Example: stored userName u1 and login userName u2 wipe the whole Realm
                        // before the downloads start. A matching name keeps the data.
                        if ((currentUser != null) && (currentUser.userName != loginInfo.userName)){
                            // User changed -> Clear all data
                            this.clearOnlineData()
                        }

                        downloadUserProfile()
                        downloadTenantProfile()
                        // When ConnectPermissions has no user, customers, products, work
                        // assignments, tags and the product upload still run. The user list, by
                        // contrast, always needs canUseUsers.
                        if (ConnectPermissions.canUseUsers() || ConnectPermissions.getUser() == null) downloadCustomers()
                        if (ConnectPermissions.canUseUsers()) downloadUsers()
                        if (ConnectPermissions.canUseMachines() || ConnectPermissions.getUser() == null) downloadProducts()
                        if (ConnectPermissions.canUseWorkAssignments() || ConnectPermissions.getUser() == null) downloadWorkAssignments()
                        if (ConnectPermissions.canUseMachines()|| ConnectPermissions.getUser() == null) downloadTags()
                        if (ConnectPermissions.canUseMachines() || ConnectPermissions.getUser() == null) uploadProducts()

                        cleanupDatabase()
                        restartBluetooth()
                        Shared.screenTracker.setUserProperties(loginInfo.userId ?: "")
                    }
                } ?: kotlin.run {
                    // A response without an error but with no login info is handled like a
                    // non-auth error.
                    syncHandler.syncDone()
                    syncHandler.onSyncUserListener?.invoke(false)
                }

            }
        }
    }

    private fun cleanupDatabase() {
    }


    //region Download models
    fun downloadUserProfile() {
        // Both an error and a stored profile notify onSyncUserListener. A null profile without an
        // error notifies nothing.
        zenrarixConnectApiClient.userV2_GetUserProfile { profile, error ->
            if (error != null) {
                syncHandler.onSyncUserListener?.invoke(false)
            } else {
                profile?.let { userProfile ->
                    // Parse UserProfile to UserUserProfile
                    val finalUserProfile = transformGson.let { gson -> gson.fromJson(gson.toJson(userProfile), UserUserProfile::class.java) }
                    // The Gson round trip serializes the API object and parses it as the Realm
                    // model, so fields carry over only where the JSON names match. The other
                    // downloads convert their data the same way.
                    AccountCollection.updateUser(finalUserProfile)
                    syncHandler.onSyncUserListener?.invoke(false)
                }
            }

        }
    }

    private fun downloadWorkAssignments(){
        // The error argument is ignored. A null list leaves the stored assignments as they are.
        zenrarixConnectApiClient.workAssignmentsV2_GetWorkAssignmentsByassignmentIds { workAssignments, error ->
            workAssignments?.let { workAssignmentProfiles ->
                val finalWorkAssignments = transformGson.let { gson -> gson.fromJson(gson.toJson(workAssignmentProfiles), Array<WorkAssignmentsWorkAssignment>::class.java) }.toList()
                WorkAssignmentCollection.updateAssignments(finalWorkAssignments)
            }
        }
    }


    private fun downloadTenantProfile() {
        // With a non-null profile, the tenant is stored, dealers are reconciled and the sync is
        // marked done. An error or a null profile skips all three steps.
        zenrarixConnectApiClient.customerV2_GetTenantProfile { profile, error ->
            profile?.let { tenantProfile ->
                val finalTenantProfile = transformGson.let { gson -> gson.fromJson(gson.toJson(tenantProfile), CustomerCustomerProfile::class.java) }
                AccountCollection.updateTenantUser(finalTenantProfile)
                updateTenantProfileDealers(finalTenantProfile)
                syncHandler.syncDone()
            }
        }
    }

    private fun downloadCustomers() {
        // Errors are ignored, and a null list leaves the stored clients unchanged.
        zenrarixConnectApiClient.customerV2_QueryClientsByskiptoporderByordersearchFilter { clientList, error ->
            clientList?.let { customerClientListItems ->
                val finalCustomerClientListItems = transformGson.let { gson -> gson.fromJson(gson.toJson(customerClientListItems), Array<CustomerClientListItem>::class.java) }.toList()
                AccountCollection.updateClients(finalCustomerClientListItems)
            }
        }
    }

    /**
     * Reconciles local preferred dealers that have a null version with the server's tenant
     * profile. A local dealer whose dealerNumber already appears in the profile is deleted. Each
     * remaining one is looked up in the dealer directory for the VUHandler region. Example: local
     * dealers numbered 10 and 20 against a profile listing 10: dealer 10 is deleted and 20 is
     * looked up. If the lookup succeeds, its directory entry joins the profile and the local
     * record is removed.
     */
    private fun updateTenantProfileDealers(finalTenantProfile: CustomerCustomerProfile){
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        val customerPreferredDealers = realm.where<CustomerPreferredDealer>().isNull("version").findAll()
        // When there are no unversioned local dealers, nothing is looked up and updateProfile is
        // never called.
        if(!customerPreferredDealers.isEmpty()) {
            val dealersWithoutDealerId = mutableListOf<CustomerPreferredDealer>()
            customerPreferredDealers.forEach { customerPreferredDealer ->
                val equalDealer = finalTenantProfile.preferredDealers.find { preferredDealers -> preferredDealers.dealer.dealerNumber == customerPreferredDealer.dealer.dealerNumber }
                if(equalDealer == null) {
                    dealersWithoutDealerId.add(customerPreferredDealer)
                } else {
                    // Each deletion runs in its own short transaction, because the loop mixes
                    // deletions with plain list additions.
                    realm.beginTransaction()
                    customerPreferredDealer.deleteFromRealm()
                    realm.commitTransaction()
                }
            }
            // When every local dealer matched the profile, the list stays empty and no profile
            // update is posted from here.
            if(dealersWithoutDealerId.isNotEmpty()) {
                dealersWithoutDealerId.forEach { dealerWithoutDealerId ->
                    dealerWithoutDealerId.dealer?.dealerNumber?.let { dealerNumber ->
                        val countryCode = VUHandler.get().region
                        zenrarixConnectApiClient.dealerDirectoryV1_GetDealerBycountryCodedealerNumber(countryCode = countryCode, dealerNumber = dealerNumber){ dealer, error ->
                            error?.let {
                                //When dealer could not be found, still proceed with saving data
                                dealersWithoutDealerId.remove(dealerWithoutDealerId)
                                // updateProfile posts only once the list is empty, so the last
                                // lookup to finish, whether it failed or succeeded, triggers the
                                // upload.
                                updateProfile(dealersWithoutDealerId, finalTenantProfile)
                            } ?: dealer?.let { dealerProfile ->
                                val finalDealerProfile = transformGson.let { gson -> gson.fromJson(gson.toJson(dealerProfile), DealerDealerDirectoryEntry::class.java) }
                                val realmTmp = Realm.getDefaultInstance()
                                realmTmp.trackOpen()
                                // The stored dealer is read while this Realm is open; the profile
                                // keeps a copy that outlives it.
                                val preferredDealer = DealerCollection.addPreferredDealer(finalDealerProfile)
                                // preferredDealerNew is the detached copy that the tenant profile
                                // keeps.
                                val preferredDealerNew = realmTmp.copyFromRealm(preferredDealer)
                                realmTmp.beginTransaction()
                                dealersWithoutDealerId.remove(dealerWithoutDealerId)
                                // Removing the entry from the list and deleting its record both
                                // happen before updateProfile checks whether the list is empty.
                                dealerWithoutDealerId.deleteFromRealm()
                                finalTenantProfile.preferredDealers?.let {
                                    preferredDealerNew.let { preferredDealer -> it.add(preferredDealer) }
                                }
                                realmTmp.commitTransaction()
                                realmTmp.trackingClose()

                                // Each lookup that finishes with a non-empty list leaves the post
                                // to a later callback.
                                updateProfile(dealersWithoutDealerId, finalTenantProfile)
                            }
                        }
                    }
                }
            }
        }
        realm.trackingClose()
    }

    private fun downloadUsers() {
        zenrarixConnectApiClient.customerV2_QueryTenantUsersByskiptoporderByordersearchFilterincludeAccountOwnertagFilter { userList, error ->
            userList?.let { userListItems ->
                val finalUserListItems = transformGson.let { gson -> gson.fromJson(gson.toJson(userListItems), Array<UserUserListItem>::class.java) }.toList()
                AccountCollection.updateUsers(finalUserListItems)
            }
        }
    }

    /**
     * Acts only when no dealers are pending; otherwise the call is a no-op. It posts the tenant
     * profile and stores the server's reply.
     */
    fun updateProfile(dealersWithoutDealerId: List<CustomerPreferredDealer>, finalTenantProfile: CustomerCustomerProfile) {
        if (dealersWithoutDealerId.isEmpty()) {
            val transformedTenantProfile = finalTenantProfile.toUnmanaged()

            //Generate list with unmanaged copies of the preferred dealers
            val transformedPreferredDealerList = RealmList<CustomerPreferredDealer>()
            // The profile's dealer list is rebuilt from per-dealer copies, so clearing ids below
            // does not touch the records held by Realm.
            transformedPreferredDealerList.addAll(transformedTenantProfile.preferredDealers.map { it.toUnmanaged() })
            transformedTenantProfile.preferredDealers = transformedPreferredDealerList

            //remove the id from all dealers to post them
            transformedTenantProfile.preferredDealers.filter { it.version == null }.forEach {
                // Only dealers with a null version lose their id. Dealers that already have a
                // version keep theirs.
                it.id = null
            }
            // The reply is handled only when it is non-null. Errors are discarded, and local
            // unversioned dealers then stay in Realm.
            zenrarixConnectApiClient.customerV2_UpdateTenantProfileByprofileData(
                    transformGson.let { gson -> gson.fromJson(gson.toJson(transformedTenantProfile), CustomerProfile::class.java) }) { updatedTenantProfile, _ ->

                updatedTenantProfile?.let { tenantProfile ->
                    // Parse CustomerProfile to CustomerCustomerProfile and update it to DB
                    val finalUpdatedTenantProfile = transformGson.let { gson -> gson.fromJson(gson.toJson(tenantProfile), CustomerCustomerProfile::class.java) }
                    val customerRealm = Realm.getDefaultInstance()
                    customerRealm.trackOpen()
                    customerRealm.beginTransaction()

                    //Process dealers without version and the machines assigned to them
                    val machinesWithoutVersion = customerRealm.where<CustomerPreferredDealer>().isNull("version").findAll()
                    // Despite its name, machinesWithoutVersion holds the unversioned preferred
                    // dealers. Each dealer is processed and deleted within the one open
                    // transaction.
                    machinesWithoutVersion.forEach { customerDealer ->
                        print("OLDDEALER NAME: " + customerDealer.dealer.name)
                        // Machines are matched to a dealer by dealer name, not by id, and only
                        // machines with a null version are relinked.
                        val machines = customerRealm.where<MachinesMachineProfile>().isNull("version").equalTo("dealer.name", customerDealer.dealer.name).findAll()
                        machines.forEach { machine ->
                            val dealerEntry = finalUpdatedTenantProfile.preferredDealers.find { newDealerEntry -> newDealerEntry.dealer.name == machine.dealer.name }
                            dealerEntry?.let { dealer ->
                                val commonDealerEntry = customerRealm.where<CommonListItem>().equalTo("id", dealer.id).findFirst() ?: customerRealm.createObject<CommonListItem>(dealer.id).apply { name = dealer.dealer.name }
                                machine.dealer = commonDealerEntry
                            }
                        }
                        customerDealer.deleteFromRealm()
                    }
                    // The updated profile is written last, after the old dealers are gone, and all
                    // of it is committed together.
                    customerRealm.copyToRealmOrUpdate(finalUpdatedTenantProfile)
                    customerRealm.commitTransaction()
                    customerRealm.trackingClose()
                }
            }
        }
    }

    /**
     * Each machine profile with a null version is sent to the data handler as a detached copy. The
     * per-machine result callback is ignored.
     */
    private fun uploadProducts() {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        val unsyncedMachineProfiles = realm.where<MachinesMachineProfile>().isNull("version").findAll()
        unsyncedMachineProfiles.forEach { machineProfile ->
            ConnectHandler.dataHandler.addMachine(machineProfile.toUnmanaged()) { _ -> }
        }
        realm.trackingClose()
    }

    /**
     * Delegates to the connector data handler; downloadProducts calls it after the machines are
     * stored.
     */
    internal fun uploadConnectorData() {
        zuehlkeDataHandler.connectorDataHandler.uploadConnectorData()
    }

    private fun downloadProducts() {
        // Passing null requests products without an id filter. An error is only logged, and in
        // that case neither the maintenance request nor syncDone happens.
        zenrarixConnectApiClient.productsV2_GetProductsByproductIds(null) { products, error ->
            error?.let {
                Logger.e(error)
            } ?: products?.let { machineProfiles ->
                val finalMachineProfiles = transformGson.let { gson -> gson.fromJson(gson.toJson(machineProfiles), Array<MachinesMachineProfile>::class.java) }.toList()
                MachineCollection.updateMachines(finalMachineProfiles)
                uploadConnectorData()
                // Due maintenance is fetched only after the machines are stored. The sync is
                // marked done only when the reply contains intervals, so this path and
                // downloadTenantProfile can each end the sync.
                zenrarixConnectApiClient.maintenanceV2_GetDueMaintenanceByskiptoporderByorder { maintenance, error ->
                    // Update maintenance data
                    maintenance?.maintenanceIntervals?.let {
                        val finalMaintenanceData = transformGson.let { gson -> gson.fromJson(gson.toJson(it), Array<MaintenanceMaintenanceIntervalListItem>::class.java) }.toList()
                        // The first argument is passed as null, and the whole list of due
                        // intervals goes to MaintenanceCollection.
                        MaintenanceCollection.storeMaintenanceIntervals(null, finalMaintenanceData)
                        syncHandler.syncDone()
                    }
                }
            }
        }

    }

    private fun downloadTags(){
        // An error is only logged and leaves the stored tags untouched.
        zenrarixConnectApiClient.tags_GetByids { tags, error ->
            error?.let {
                Logger.e(error)
            } ?: tags?.let { tagList ->
                if(!tagList.isEmpty()){
                    // An empty tag list never reaches MachineCollection, so existing tags are not
                    // replaced by an empty set.
                    val finalTags = transformGson.let { gson -> gson.fromJson(gson.toJson(tagList), Array<Tag>::class.java) }.toList()
                    MachineCollection.updateTags(finalTags)
                }
            }

        }
    }
    //endregion
}
