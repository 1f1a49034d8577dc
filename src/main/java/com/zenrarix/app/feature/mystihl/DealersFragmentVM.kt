/*
 * Holds the dealer screen state: a live Realm query of CustomerPreferredDealer feeds
 * preferredDealers, and the sync handler's progress callbacks clear isRefreshing. The view model
 * registers as a sync listener in init and in onCleared removes itself and closes its Realm, so
 * those resources live exactly as long as it does. The companion factory gives each instance its
 * own default Realm.
 */
package com.zenrarix.app.feature.mystihl

import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.ConnectPermissions
import com.zenrarix.module.connect.sync.interfaces.SyncProgressListener
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import de.brirazo.android.architecture.mvrx.MvRxViewModel
import de.brirazo.android.architecture.realm.classes.asCallbackFlow
import io.realm.Realm
import io.realm.kotlin.where
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DealersFragmentVM(
    private val realm: Realm,
    initialState: DealersState
) : MvRxViewModel<DealersState>(initialState), SyncProgressListener {

    init {
        // The collection runs in viewModelScope, so it stops when the view model is cleared; each
        // emitted result replaces the whole list in state.
        viewModelScope.launch {
            realm.where<CustomerPreferredDealer>()
                .findAllAsync()
                .asCallbackFlow()
                .collect { setPreferredDealers(it) }
        }

        ConnectHandler.syncHandler.addSyncProgressListener(this)
    }

    private fun setPreferredDealers(preferredDealers: List<CustomerPreferredDealer>) {
        setState { copy(preferredDealers = preferredDealers) }
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        setState { copy(isRefreshing = isRefreshing) }
    }

    /**
     * Refreshing is set first so the spinner shows at once; it is cleared right away when the
     * checks fail, otherwise it stays on until syncInProgress reports completion.
     */
    fun synchronize() {
        setRefreshing(true)
        ConnectHandler.apply {
            // Synchronize only if logged in and allowed to modify tenants
            if (authentication.isLoggedIn() &&
                ConnectPermissions.canModifyTenants()) {
                syncHandler.synchronize()
            } else {
                setRefreshing(false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        ConnectHandler.syncHandler.removeSyncProgressListener(this)
        // The Realm was opened by the factory for this instance, so it is closed here.
        realm.close()
    }

    companion object : MvRxViewModelFactory<DealersFragmentVM, DealersState> {
        override fun create(viewModelContext: ViewModelContext, state: DealersState): DealersFragmentVM? {
            return DealersFragmentVM(
                realm = Realm.getDefaultInstance(),
                initialState = state
            )
        }
    }

    /**
     * Progress reports with syncCompleted false are ignored; only completion turns refreshing off.
     */
    override fun syncInProgress(syncCompleted: Boolean) {
        if (syncCompleted) {
            setRefreshing(false)
        }
    }
}
