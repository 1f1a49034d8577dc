package com.zenrarix.module.connect.sync

import com.zenrarix.app.connect.authentication.adal.IAuthentication
import com.zenrarix.app.module.connect.api.ZenrarixConnectApiClient
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.sync.collections.MaintenanceCollection
import com.zenrarix.module.connect.sync.impl.ZuehlkeSyncImpl
import com.zenrarix.module.connect.sync.interfaces.SyncProgressListener
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem

import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.network.ApiVersionHandler
import com.zenrarix.app.module.connect.data.SupportedApiVersion

/**
 * Class for handling the synchronization between the machine list, settings and profile changes
 * done locally and by using the api and the local datastorage. Registration of SyncProgressListeners
 * ({@see com.zenrarix.module.connect.sync.interfaces.SyncProgressListener}) allows the user to see
 * when synchronisation is done.
 *
 */
class SyncHandler(
    private val authentication: IAuthentication,
    zuehlkeDataHandler: ZuehlkeDataHandler,
    zenrarixConnectApiClient: ZenrarixConnectApiClient
) {
    private var apiSyncpoint: ZuehlkeSyncImpl
    private val onSyncListeners = mutableListOf<SyncProgressListener>()
    /**
     * Same object as this handler; it is handed to ZuehlkeSyncImpl and used as the lock around
     * listener registration.
     */
    private val sync = this
    @JvmField var onSyncUserListener: ((Boolean) -> Unit)? = null
    fun setOnSyncUserListener(listener: (Boolean) -> Unit) { onSyncUserListener = listener }

    init {
        apiSyncpoint = ZuehlkeSyncImpl(authentication, sync, zuehlkeDataHandler, zenrarixConnectApiClient)
    }

    fun synchronize() {
        getApiVersions() // Make sure the API versions are synced

        apiSyncpoint.synchronize()

        // Listeners registered here are copied to ConnectHandler.syncHandler after initialization.
        // If that is this instance, each listener is already present, so the contains check keeps
        // the list unchanged while it is being iterated.
        ConnectHandler.initialize(authentication)
        onSyncListeners.forEach {
            ConnectHandler.syncHandler.addSyncProgressListener(it)
        }
    }

    fun getApiVersions() {
        // Without Connect permission no request is made and ApiVersionHandler keeps its previous
        // status.
        if (ConnectPermissions.canUseConnect()) {
            ConnectHandler.zenrarixConnectApiClient.version_GetApiVersions { apiVersions, error ->
                apiVersions?.let {
                    it.supportedApiVersions?.let {
                        ApiVersionHandler.updateStatus(
                            it.map {
                                // The JSON round trip converts each API model entry into a
                                // SupportedApiVersion with matching field names.
                                transformGson.fromJson(
                                    transformGson.toJson(it),
                                    SupportedApiVersion::class.java
                                )
                            }
                        )
                    }
                }
                // An error is only logged; the version status is left as it was.
                error?.let { e ->
                    Logger.e(e)
                }
            }
        }
    }

    fun getMaintenances(onFinished: () -> Unit) {
        // Intervals are stored only when they arrive; onFinished is invoked in any case, also on an
        // error or a plan without intervals.
        ConnectHandler.zenrarixConnectApiClient.maintenanceV2_GetDueMaintenanceByskiptoporderByorder { maintenancePlan, error ->
            if (maintenancePlan?.maintenanceIntervals != null) {
                MaintenanceCollection.storeMaintenanceIntervals(
                    null,
                    transformGson.fromJson(
                        transformGson.toJson(maintenancePlan.maintenanceIntervals),
                        Array<MaintenanceMaintenanceIntervalListItem>::class.java
                    ).toList()
                )
            }
            onFinished.invoke()
        }
    }

    fun synchronizeProfile() {
        apiSyncpoint.synchronizeProfile()
    }

    fun clearOnlineData() {
        apiSyncpoint.clearOnlineData()
    }

    /**
     * Firing when synchronization started
     */
    fun syncStarted() {
        onSyncListeners.forEach { onSyncListener ->
            onSyncListener.syncInProgress(false)
        }
    }

    /**
     * Firing when synchronization has ended
     */
    fun syncDone() {
        onSyncListeners.forEach { onSyncListener ->
            onSyncListener.syncInProgress(true)
        }
    }

    /*
     * Callback Methods
     */
    /**
     * Add a listener to the synchronization progress to hand over UI updates
     * @param listener
     */
    fun addSyncProgressListener(listener: SyncProgressListener) {
        synchronized(sync) {
            // Adding the same listener twice is ignored, so each listener is notified once per
            // event.
            if (!onSyncListeners.contains(listener)) {
                onSyncListeners.add(listener)
            }
        }
    }

    /**
     * Remove a listener from synchronization progress hand over
     * @param listener
     */
    fun removeSyncProgressListener(listener: SyncProgressListener) {
        synchronized(sync) {
            if (onSyncListeners.contains(listener)) {
                onSyncListeners.remove(listener)
            }
        }
    }
}
