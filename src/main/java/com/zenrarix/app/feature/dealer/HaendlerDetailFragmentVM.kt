/*
 * Keeps the dealer detail state and fills isMyDealer from Realm by checking whether a stored
 * CustomerPreferredDealer matches the shown dealer's number. It owns its own default Realm
 * instance, which is opened when the view model is built and closed in onCleared.
 */
package com.zenrarix.app.feature.dealer

import com.zenrarix.app.api.dealer.Dealer
import com.zenrarix.app.api.dealer.DealerDDH
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import de.brirazo.android.architecture.mvrx.MvRxViewModel
import io.realm.Realm

class HaendlerDetailFragmentVM(initialState: HaendlerDetailFragmentState) : MvRxViewModel<HaendlerDetailFragmentState>(initialState) {
    private val realm = Realm.getDefaultInstance()

    fun initialize(dealerDdh: DealerDDH?, dealer: Dealer?) {
        // A non-null accountNumber on dealerDdh wins; otherwise dealer?.dealerNr is used, which is
        // null when dealer is also null.
        val accountNumber = when {
            dealerDdh == null -> dealer?.dealerNr
            dealerDdh.accountNumber == null -> dealer?.dealerNr
            else -> dealerDdh.accountNumber
        }
        // isMyDealer becomes true only when a matching record is found.
        realm.where(CustomerPreferredDealer::class.java)
            .equalTo("dealer.dealerNumber", accountNumber)
            .findFirst()
            ?.toUnmanaged()
            .let { setIsMyDealer(it != null) }

    }

    /**
     * Sets [HaendlerDetailFragmentState.isMyDealer] to [isMyDealer]
     */
    fun setIsMyDealer(isMyDealer: Boolean) = setState { copy(isMyDealer = isMyDealer) }

    /**
     * Sets [HaendlerDetailFragmentState.distance] to [distance]
     */
    fun setDistance(distance: Float) = setState { copy(distance = distance) }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }
}
