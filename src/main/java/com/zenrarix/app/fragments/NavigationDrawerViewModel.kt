/*
 * Drives the navigation drawer state: login changes arrive through the authentication listener,
 * the current user through an async Realm query set up in initUsers, and two toggles flip the
 * section flags. initUsers must run before onCleared, which reads the lateinit profiles field.
 */
package com.zenrarix.app.fragments

import android.app.Activity
import com.zenrarix.app.MainActivity
import com.zenrarix.app.connect.authentication.adal.OnLoginStateChangeListener
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.sync.collections.AccountCollection
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.zuehlkestihlsync.model.UserUserProfile
import de.brirazo.android.architecture.mvrx.MvRxViewModel
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmResults

class NavigationDrawerViewModel(
        initialState: NavigationDrawerState
) : MvRxViewModel<NavigationDrawerState>(initialState), OnLoginStateChangeListener {

    private lateinit var profiles: RealmResults<UserUserProfile>
    private val realm: Realm = Realm.getDefaultInstance()

    init {
        ConnectHandler.authentication.addOnLoginStateChangeListener(this)
    }

    fun initUsers() {
        profiles = this.realm.where(UserUserProfile::class.java).findAllAsync()
        // The first stored profile counts as the current user, or null when none exist.
        profiles.addChangeListener(OrderedRealmCollectionChangeListener { results, _ ->
            val currentUser = results.firstOrNull()?.toUnmanaged()
            setState {
                copy(user = currentUser, loggedIn = ConnectHandler.authentication.isLoggedIn())
            }
        })
        // Sets loggedIn at once, since the query listener fires only after results load.
        setState {
            copy(loggedIn = ConnectHandler.authentication.isLoggedIn())
        }
    }

    /**
     * Does nothing unless the activity is a MainActivity.
     */
    fun openUrl(link: String, activity: Activity) {
            (activity as? MainActivity)?.openUrl(link)
    }

    override fun onCleared() {
        super.onCleared()
        // Listeners are removed before the realm closes.
        profiles.removeAllChangeListeners()
        realm.close()
        ConnectHandler.authentication.removeOnLoginStateChangeListener(this)
    }

    fun updateUser() {
        ConnectHandler.zenrarixConnectApiClient.userV2_GetUserProfile { result, _ ->
                if (result != null) {
                    // A round trip through transformGson turns the API result into a
                    // UserUserProfile; a null result is ignored.
                    AccountCollection.updateUser(transformGson.fromJson(transformGson.toJson(result), UserUserProfile::class.java))
                }
        }
    }

    override fun onLoginStateChange(state: Boolean) {
        setState { copy(loggedIn = state) }
    }

    /**
     * Flips the flag from the current state, so two calls restore it.
     */
    fun toggleWebsite() {
        setState {
            copy(isWebsiteExpanded = !this.isWebsiteExpanded)
        }
    }

    fun toggleConnect() {
        setState {
            copy(isConnectExpanded = !this.isConnectExpanded)
        }
    }
}
