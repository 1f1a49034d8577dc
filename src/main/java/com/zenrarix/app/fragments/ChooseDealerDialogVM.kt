/*
 * Keeps the dealer dialog's list in step with stored preferred dealers: an async Realm query's
 * change listener converts each result and rebuilds the dealers state, until onCleared detaches it
 * and closes the realm.
 */
package com.zenrarix.app.fragments

import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import de.brirazo.android.architecture.mvrx.MvRxViewModel
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

class ChooseDealerDialogVM(initialState: ChooseDealerState) : MvRxViewModel<ChooseDealerState>(initialState) {

    private val realm: Realm = Realm.getDefaultInstance()

    /**
     * Results start empty; the listener added in init fires once they load and again after each
     * change.
     */
    private val dealers = this.realm.where(CustomerPreferredDealer::class.java).findAllAsync()

    private val dealerListListener = RealmChangeListener<RealmResults<CustomerPreferredDealer>> { results ->
        val dealers = results.map { it: CustomerPreferredDealer -> it.toUnmanaged() }
        setDealers(dealers)
    }

    init {
        dealers.addChangeListener(dealerListListener)
    }

    fun setDealers(myDealers: List<CustomerPreferredDealer>) {
        setState {
            // isFavorite comes from each dealer's isIsFavorite, and the input order is kept.
            val newList = myDealers.map { DealerItem(it.isIsFavorite, it) }
            copy(dealers = newList)
        }
    }

    override fun onCleared() {
        super.onCleared()
        dealers.removeChangeListener(dealerListListener)
        realm.close()
    }

}
