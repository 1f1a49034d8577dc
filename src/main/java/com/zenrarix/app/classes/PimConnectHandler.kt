/*
 * Creates machine profiles and preferred dealers in the local Realm database and passes them to
 * ConnectHandler. Both machine paths build a MachinesMachineProfile with a fresh random
 * customReferenceId, write it in one Realm transaction, then hand an unmanaged copy and the
 * caller's callback to ConnectHandler.dataHandler.addMachine. The dealer path first checks the
 * Connect login state. When logged in, it fetches the dealer from the API, stores it locally,
 * pushes the updated customer profile and stores the server's answer. Otherwise it only stores the
 * given entry locally.
 */
package com.zenrarix.app.classes

import com.zenrarix.app.module.connect.ApiException
import com.zenrarix.app.module.connect.data.CustomerProfile
import com.zenrarix.app.module.connect.data.DealerDirectoryEntry
import com.zenrarix.module.connect.classes.ConnectHandler
import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.sync.collections.DealerCollection
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.module.pim_api.product.article.Article
import com.zenrarix.zuehlkestihlsync.model.CustomerCustomerProfile
import com.zenrarix.zuehlkestihlsync.model.DealerDealerDirectoryEntry
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.trimToElevenCharacters
import io.realm.Realm
import java.util.UUID
import kotlin.math.min

object PimConnectHandler {

	/**
	 * The private overload writes the profile; sync and function are only forwarded to addMachine.
	 */
	fun addProduct(product: Product, article: Article?,
	               serialNumber: String? = null,
	               runtimeCorrection: Long? = null,
	               sync: Boolean? = null,
	               function: ((MachinesMachineProfile) -> (Unit))? = null ) {

		val machineProfile = PimConnectHandler.addProduct(product, article, serialNumber, runtimeCorrection)

		ConnectHandler.dataHandler.addMachine(machineProfile.toUnmanaged(), sync, function)
	}

	/**
	 * Returns the managed object from copyToRealmOrUpdate, which the public overload converts with
	 * toUnmanaged before passing it on.
	 */
	private fun addProduct(product: Product, article: Article?,
	                       serialNumber: String? = null,
	                       runtimeCorrection: Long? = null): MachinesMachineProfile {

		val machineProfileBuilder = MachinesMachineProfile()
				.apply {
					this.customReferenceId = UUID.randomUUID().toString()
					this.productName = product.name
					// alias is limited to the first 50 characters of the product name
					this.alias = product.name?.let { it.substring(0, min(50, it.length)) }
					this.runtimeCorrection = runtimeCorrection
					this.serialNumber = serialNumber
					// The kind comes from the product's first article, not from the article
					// parameter. It is BATTERYPACK only when that article's isConnected is true,
					// and MACHINE when it is false, null, or the product has no articles.
					this.productKind = if (product.articles.firstOrNull()?.isConnected == true) {
						MachinesMachineProfile.ProductKind.BATTERYPACK.value
					} else {
						MachinesMachineProfile.ProductKind.MACHINE.value
					}
				}

		// Without an article, isZenrarixProduct and the SAP and article numbers are left unset.
		if (article != null) {
			machineProfileBuilder.apply {
				this.isZenrarixProduct = true
				this.sapMaterialNumber = article.sapMatNo
				this.articleNumber = article.articleNumber?.trimToElevenCharacters()
			}
		}

		val realm = Realm.getDefaultInstance()
		realm.trackOpen()
		realm.beginTransaction()
		val newMachineProfile = realm.copyToRealmOrUpdate(machineProfileBuilder)
		realm.commitTransaction()
		realm.trackingClose()

		return newMachineProfile
	}

	/**
	 * Unlike addProduct, a smart battery is always sent to addMachine with sync set to true.
	 */
	fun addSmartBattery(productName: String?, serialNumber: String?, function: ((MachinesMachineProfile) -> (Unit))?) {
		val newMachineProfile = addSmartBatteryToDatabase(productName, serialNumber)

		ConnectHandler.dataHandler.addMachine(newMachineProfile.toUnmanaged(), true, function)
	}

	/**
	 * Same write as the private addProduct, except that the kind is fixed to BATTERYPACK, the
	 * alias is the full product name and the returned profile is already unmanaged.
	 */
	private fun addSmartBatteryToDatabase(productName: String?, serialNumber: String?): MachinesMachineProfile {
		val machineProfileBuilder = MachinesMachineProfile()
				.apply {
					this.customReferenceId = UUID.randomUUID().toString()
					this.productName = productName
					this.alias = this.productName
					this.serialNumber = serialNumber
					this.productKind = MachinesMachineProfile.ProductKind.BATTERYPACK.value
				}

		val realm = Realm.getDefaultInstance()
		realm.trackOpen()
		realm.beginTransaction()
		val newMachineProfile = realm.copyToRealmOrUpdate(machineProfileBuilder)
		realm.commitTransaction()
		realm.trackingClose()

		return newMachineProfile.toUnmanaged()
	}

	fun addPreferredDealer(countryCode: String, dealerNumber: String, entry: DealerDealerDirectoryEntry?, finished: (() -> (Unit))?, onError: ((ApiException?) -> (Unit))?) {

		// The online path runs only when ConnectHandler and its authentication are initialized,
		// the user is logged in and the token has not expired. If any check fails, control drops
		// to the local-only branch at the end.
		if (ConnectHandler.isInitialized()
				&& ConnectHandler.authentication.isInitialized()
				&& ConnectHandler.authentication.isLoggedIn()
				&& !ConnectHandler.authentication.isTokenExpired()) {

			ConnectHandler.zenrarixConnectApiClient.dealerDirectoryV1_GetDealerBycountryCodedealerNumber(countryCode, dealerNumber) {

				dealerDirectoryEntry: DealerDirectoryEntry?,
				error: ApiException? ->

				if (dealerDirectoryEntry != null) {

					val realm = Realm.getDefaultInstance()
					realm.trackOpen()
					val customerProfile = realm.where(CustomerCustomerProfile::class.java).findFirst()
					// The API entry becomes the local DealerDealerDirectoryEntry type through a
					// Gson round trip, and it is stored through DealerCollection before the
					// customer profile is checked.
					val preferredDealer = DealerCollection.addPreferredDealer(transformGson.fromJson(transformGson.toJson(dealerDirectoryEntry), DealerDealerDirectoryEntry::class.java))

					if (customerProfile != null) {
						realm.beginTransaction()
						customerProfile.preferredDealers.add(preferredDealer)
						realm.commitTransaction()
						realm.trackingClose()
						val updatedCustomerProfile = customerProfile.toUnmanaged()
						// The dealer appended above is the last one in the unmanaged copy, and its
						// id is cleared before the profile is sent to the server.
						val lastPreferredDealer = updatedCustomerProfile.preferredDealers?.lastOrNull()
						lastPreferredDealer?.id = null

						ConnectHandler.zenrarixConnectApiClient.customerV2_UpdateTenantProfileByprofileData(transformGson.fromJson(transformGson.toJson(updatedCustomerProfile), CustomerProfile::class.java)) {

							updatedProfile: CustomerProfile?,
							updateError: ApiException? ->

							if (updatedProfile != null) {

								val customerCustomerProfile = transformGson.fromJson(transformGson.toJson(updatedProfile), CustomerCustomerProfile::class.java)

								val realm = Realm.getDefaultInstance()
								realm.trackOpen()
								realm.beginTransaction()
								// Once the server returns a profile, the locally created dealer
								// object is deleted and the server's profile, converted back
								// through Gson, replaces the local one.
								preferredDealer?.deleteFromRealm()
								realm.copyToRealmOrUpdate(customerCustomerProfile)
								realm.commitTransaction()
								realm.trackingClose()
								finished?.invoke()
							} else {
								updateError?.printStackTrace()
								onError?.invoke(updateError)
							}
						}
					} else {
						realm.trackingClose()
						// With no local customer profile, the dealer stored above is removed again
						// by its dealer number, and the caller gets an ApiException with status
						// code 600.
						preferredDealer?.dealer?.dealerNumber?.let { DealerCollection.deletePreferredDealer(it) }

						onError?.invoke(ApiException(internalException = Throwable(Throwable("customer profile not found")), statusCode = 600))
					}
				} else {
					error?.printStackTrace()
					onError?.invoke(error)
				}
			}
		} else {
			// Offline, a non-null entry is only stored locally, and finished is called even when
			// entry is null.
			entry?.let { DealerCollection.addPreferredDealer(entry) }
			finished?.invoke()
		}
	}
}
