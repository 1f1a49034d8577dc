/*
 * Keeps a cache of one image URL for each machine profile. When created, it starts an async Realm
 * query over all machine profiles, sorted by alias. Each time the results change, it loads an
 * image for every machine whose key is not yet cached. A load asks the product service by article
 * number, or looks the product up by serial number. It then stores the first image URL, or a
 * placeholder drawable reference, under that machine's key. Removing a key lets the next result
 * change load that machine again.
 */
package com.zenrarix.module.connect.ui.classes.viewmodels

import com.zenrarix.module.connect.classes.toUnmanaged
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.classes.SerialNumberHandler
import com.zenrarix.module.connect.ui.classes.items.getImagesUrls
import com.zenrarix.module.pim_api.network.PimService
import com.zenrarix.module.pim_api.network.ZenrarixPimClient
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

import de.brirazo.android.architecture.binding.copy
import de.brirazo.android.architecture.binding.delete
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.ZenrarixMvrxViewModel
import de.zenrarix.module.shared.trimToElevenCharacters

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.kotlin.where

class MachineImagesViewModel(initialState: MachineImagesState) :
    ZenrarixMvrxViewModel<MachineImagesState>(initialState) {

    private val realm: Realm
    private val dbItems: RealmResults<MachinesMachineProfile>

    init {
        // The Realm stays open as long as the live results need it, and onCleared closes it.
        realm = Realm.getDefaultInstance()
        dbItems = realm.where<MachinesMachineProfile>().apply {
            sort("alias")
        }.findAllAsync()
        // The listener fires once the async query finishes and again after each later change to
        // the profiles.
        dbItems.addChangeListener(RealmChangeListener { itemsNew ->
            loadImages(itemsNew.map { it.toUnmanaged() })
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Listeners are removed before closing so none of them fires on a closed Realm.
        dbItems.removeAllChangeListeners()
        realm.close()
    }

    fun removeImageFromCache(machine: MachinesMachineProfile) {
        setState {
            copy(
                machineIdImageCache = machineIdImageCache.toMutableMap().delete(machine.imageKey())
            )
        }
    }

    private fun loadImages(machines: List<MachinesMachineProfile>) {
        withState { state ->
            for (machine in machines) {
                // Only missing keys start a request. A key that already holds a URL or the
                // placeholder is skipped, so a failed lookup is only retried after
                // removeImageFromCache.
                if (state.machineIdImageCache[machine.imageKey()] == null) {
                    loadImage(machine)
                }
            }
        }
    }

    private fun loadImage(machine: MachinesMachineProfile) {
        // All branches share this callback. A null product becomes an empty Product, and the first
        // URL from getImagesUrls(machine) is used, falling back to the placeholder.
        val setImage: (product: Product?) -> Unit = { product ->
            val image = (product ?: Product()).getImagesUrls(machine).firstOrNull()?.toString()
            setState {
                copy(
                    machineIdImageCache =
                        machineIdImageCache.copy(
                            machine.imageKey() to
                                // fall back to the bundled placeholder drawable
                                (image ?: "res:///${R.drawable.ic_zenrarix_placeholder}")
                        )
                )
            }
        }

        // Third-party products never query the service and always get the placeholder. The article
        // number takes precedence over the serial number.
        if (machine.articleNumber != null &&
            machine.productKind != MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value
        ) {
            ZenrarixPimClient(Shared.contextRef.get())
                .getService(PimService::class.java)
                .getProductByArticleNumber(machine.articleNumber.trimToElevenCharacters())
                .enqueue(
                    { product: Product? -> setImage(product) },
                    { _, _ ->
                        setImage(null)
                    }
                )
        } else if (machine.serialNumber != null &&
            machine.productKind != MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value
        ) {
            // Only the first product matched by the serial number supplies the image, and an error
            // stores the placeholder.
            SerialNumberHandler
                .getProductsBySerialNumber(
                    machine.serialNumber,
                    onSuccess = { setImage(it.firstOrNull()) },
                    onError = { _, _ -> setImage(null) }
                )
        } else {
            setImage(null)
        }
    }
}
