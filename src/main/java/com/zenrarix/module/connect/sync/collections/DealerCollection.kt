/*
 * Manages a customer's preferred dealers in the default Realm. One method builds a
 * preferred-dealer record from a directory entry. The other removes both the dealer profile and
 * the preferred-dealer record that match a dealer number, together with their linked child
 * objects. Each call opens its own Realm instance, wraps it in trackOpen and trackingClose, and
 * does all its writes in one transaction.
 */
package com.zenrarix.module.connect.sync.collections

import com.zenrarix.zuehlkestihlsync.model.CustomerPreferredDealer
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryEntry
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryListItem
import com.zenrarix.zuehlkestihlsync.model.DealerDealerProfile
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import io.realm.Realm
import java.util.UUID

object DealerCollection {
    fun addPreferredDealer(dealer: DealerDealerDirectoryEntry) : CustomerPreferredDealer  {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        try {
        realm.beginTransaction()
        // The primary key is a fresh random UUID, so calling this twice for the same dealer
        // creates two preferred-dealer records.
        val customerPreferredDealer = realm.createObject(CustomerPreferredDealer::class.java, UUID.randomUUID().toString())
        val dealerListItem = DealerDealerDirectoryListItem()
        dealerListItem.id = dealer.id
        dealerListItem.dealerNumber = dealer.dealerNumber
        dealerListItem.address = dealer.contactInformation.address
        dealerListItem.location = dealer.location
        dealerListItem.name = dealer.company
        dealerListItem.hasDealerTenant = false
        // copyToRealmOrUpdate stores a managed copy of the unmanaged list item, replacing any
        // stored object with the same primary key.
        customerPreferredDealer.dealer = realm.copyToRealmOrUpdate(dealerListItem)
        customerPreferredDealer.isFavorite = false

        realm.commitTransaction()
        return customerPreferredDealer
        } catch (e: Throwable) {
            // The transaction is cancelled only if one is open, and the original error is then
            // rethrown.
            if (realm.isInTransaction) realm.cancelTransaction()
            throw e
        } finally {
            realm.trackingClose()
        }
    }

    fun deletePreferredDealer(dealerNr: String) {
        val realm = Realm.getDefaultInstance()
        realm.trackOpen()
        realm.beginTransaction()
        //dealer profiles
        val dealerProfile = realm.where(DealerDealerProfile::class.java)
                .equalTo("directoryEntry.dealerNumber", dealerNr)
                .findFirst()
        // Children are deleted before their parent because reading fields of an already deleted
        // parent would fail; a null anywhere in the chain skips the remaining deletes.
        dealerProfile?.directoryEntry?.location?.deleteFromRealm()
        dealerProfile?.directoryEntry?.contactInformation?.deleteFromRealm()
        dealerProfile?.directoryEntry?.deleteFromRealm()
        dealerProfile?.deleteFromRealm()
        //preferred dealers
        val preferredDealer = realm.where(CustomerPreferredDealer::class.java)
                .equalTo("dealer.dealerNumber", dealerNr)
                .findFirst()
        // Only the first matching preferred dealer and its linked location and address are
        // removed.
        preferredDealer?.dealer?.location?.deleteFromRealm()
        preferredDealer?.dealer?.address?.deleteFromRealm()
        preferredDealer?.dealer?.deleteFromRealm()
        preferredDealer?.deleteFromRealm()

        realm.commitTransaction()
        realm.trackingClose()
    }
}
