/*
 * Backs one row of a machine list bound through LastAdapter, where the Type binder fills the row
 * from the item's MachinesMachineProfile. On each bind it shows a repair marker when any
 * maintenance interval is due, wires the click listener and picks the image. For machine and
 * battery-pack kinds without a cached Product, it posts a lookup by article number, or else by
 * serial number, then stores the result on the item. The image comes from the first URL of
 * getImagesUrls, with a placeholder when there is none. Recycling cancels the pending lookup so
 * late results do not reach a reused row.
 */
package com.zenrarix.module.connect.ui.classes.items

import android.net.Uri
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.github.nitrico.lastadapter.StableId
import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.module.connect.sync.collections.isInReach
import com.zenrarix.module.connect.ui.R
import com.zenrarix.module.connect.ui.classes.SerialNumberHandler
import com.zenrarix.module.connect.ui.databinding.ListItemMyZenrarixProductBinding
import com.zenrarix.module.connect.ui.feature.products.remainingRuntime
import com.zenrarix.module.pim_api.network.PimService
import com.zenrarix.module.pim_api.network.ZenrarixPimClient
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata.ClassifierEnum
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile.ProductKind
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem
import de.brirazo.android.architecture.network.custom.Call
import de.brirazo.android.architecture.network.custom.interfaces.SuccessListener
import de.zenrarix.module.shared.Shared
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose
import de.zenrarix.module.shared.trimToElevenCharacters
import io.realm.Realm
import java.util.Date

/**
 * The default click listener opens product detail by customReferenceId, but only while
 * dbMachine.isValid still holds; passing null instead disables both the click and the forward-mode
 * indicator.
 */
class MachineListItem(
    val dbMachine: MachinesMachineProfile,
    private val connectorUpdateMode: String? = null,
    holder: Holder<out ListItemMyZenrarixProductBinding>? = null,
    val onClickListener: View.OnClickListener? = object : View.OnClickListener {
        override fun onClick(v: View) {
            if (dbMachine.isValid) {
                v.context.startActivity(
                    Shared.componentsLauncher.getProductDetailIntent(v.context, dbMachine.customReferenceId)
                )
            }
        }
    }
) : StableId {
    // Derives the id from dbMachine.id's hash, and returns -1 once the profile is no longer valid,
    // because its fields must not be read then.
    override fun getStableId(): Long {
        return if (dbMachine.isValid) {
            dbMachine.id.hashCode().toLong()
        } else {
            -1
        }
    }

    // Kept on the item so onRecycle can cancel an article-number lookup that is still running.
    var callProduct: Call<Product>? = null
    private var callProducts: Call<Array<Product>>? = null
    // Cache of the looked-up product; once set, later binds draw the image from it without a new
    // request.
    var product: Product? = null

    fun connectorInReach(): Boolean {
        // Gives false when the profile is invalid, has no connector or has no recent connector
        // data; otherwise isInReach decides.
        return dbMachine.isValid && dbMachine.connector?.recentConnectorData?.let { it.isInReach() } ?: false
    }

    fun softwareVersion(): String {
        // Example: firmware "0160" with update mode "0170" yields "\n Software: 01.60 -> 01.70";
        // without an update mode or connector it yields an empty string.
        return if (connectorUpdateMode != null && dbMachine.connector != null) {
            "\n Software: ${dbMachine.connector?.recentConnectorData?.firmwareVersion?.let { fwFormat(it) }} -> ${fwFormat(
                connectorUpdateMode
            )}"
        } else {
            ""
        }
    }

    // The holder is not kept by the item.
    fun setHolder(newHolder: Holder<out ListItemMyZenrarixProductBinding>?) {}

    open class Type : ItemType<ListItemMyZenrarixProductBinding>(R.layout.list_item_my_zenrarix_product) {
        override fun onBind(holder: Holder<out ListItemMyZenrarixProductBinding>) {
            super.onBind(holder)

            // Throws when the binding has no item, so every bind requires the item to be set
            // first.
            checkNotNull(holder.binding.item).setHolder(holder)

            holder.binding.item?.also { item ->
                val dbMachine = item.dbMachine

                holder.binding.imageStatusRepair.visibility =
                    if (dbMachine.isDueMaintenance()) View.VISIBLE else View.GONE

                if (item.onClickListener != null) {
                    holder.binding.setForwardMode(true)
                    holder.binding.root.setOnClickListener(item.onClickListener)
                }

                // Only machine and battery-pack kinds are looked up; other kinds go straight to
                // the image built from their own machine pictures.
                if (dbMachine.isPimProduct()) {
                    if (item.product != null) {
                        bindProductImage(holder.binding.myZenrarixProductImage, item.product, dbMachine)

                    } else {
                        val articleNumber = dbMachine.articleNumber
                        if (articleNumber != null) {
                            // Posting starts the request after the current bind returns, on the
                            // view's thread.
                            holder.binding.root.post {
                                item.callProduct = ZenrarixPimClient(Shared.contextRef.get())
                                    .getService(PimService::class.java)
                                    .getProductByArticleNumber(articleNumber.trimToElevenCharacters())
                                item.callProduct?.enqueue(object : SuccessListener<Product> {
                                    override fun onSuccess(data: Product?) {
                                        if (data != null) {
                                            item.product = data
                                            // The identity check matters because the holder may
                                            // have been rebound to another item before the
                                            // response arrives; the product is still cached on
                                            // this item either way.
                                            if (holder.binding.item === item) bindProductImage(holder.binding.myZenrarixProductImage, data, dbMachine)
                                        }
                                    }
                                })
                            }

                        } else {
                            // Serial-number fallback; it takes only the first matching product,
                            // and an empty result leaves the image unchanged.
                            val serialNumber = dbMachine.serialNumber
                            if (serialNumber != null) {
                                holder.binding.root.post {
                                    SerialNumberHandler.getProductsBySerialNumber(
                                        serialNumber, onSuccess = { products ->
                                            val first = products.firstOrNull()
                                            if (first != null) {
                                                item.product = first
                                                if (holder.binding.item === item) bindProductImage(holder.binding.myZenrarixProductImage, first, dbMachine)
                                            }
                                        }) { _, _ ->
                                        // errors are ignored, the placeholder stays
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // Here item.product is usually null, so the image comes from the profile's
                    // pictures or the placeholder.
                    bindProductImage(holder.binding.myZenrarixProductImage, item.product, dbMachine)
                }
            }
        }

        override fun onRecycle(holder: Holder<out ListItemMyZenrarixProductBinding>) {
            super.onRecycle(holder)

            // Cancelling stops a lookup started for this row from completing after the view is
            // reused.
            holder.binding.item?.callProduct?.cancel()
            holder.binding.item?.callProducts?.cancel()
            holder.binding.item?.setHolder(null)

        }

        private fun bindProductImage(view: SimpleDraweeView, product: Product?, profile: MachinesMachineProfile) {
            if (!profile.isValid) return

            // An empty Product stands in when none is known, so the profile's own pictures can
            // still supply a URL.
            val urls = (product ?: Product()).getImagesUrls(profile)
            val url = urls.firstOrNull()

            if (url != null) {
                Logger.i("IMAGE ${profile.productName}: $url")
                // Clearing the bitmap first keeps the old row's picture from showing while the new
                // URI loads; the tag records which URL was set.
                view.setImageBitmap(null)
                view.setImageURI(url, view)
                view.tag = url
            } else {
                Logger.i("IMAGE ${profile.productName}: NO!!")
                view.setImageURI(Uri.parse("res:///${R.drawable.ic_zenrarix_placeholder}"), view)
            }
        }
    }
}

fun MachinesMachineProfile.isDueMaintenance(): Boolean {
    val realm = Realm.getDefaultInstance().also {
        it.trackOpen()
    }
    // Because && binds tighter than ||, an interval counts as due in three cases: it has a
    // dueRuntime and negative remainingRuntime, its plannedDate is already past, or it has neither
    // a plannedDate nor a dueRuntime. Example: dueRuntime set and remainingRuntime -5 makes it
    // due.
    val nextDueMaintenance = realm.where(MaintenanceMaintenanceIntervalListItem::class.java)
            .equalTo("machine.id", id)
            .findAll()
            .firstOrNull { maintenance ->
                val runtime = maintenance.dueRuntime
                runtime != null && maintenance.remainingRuntime(this) < 0
                        || maintenance.plannedDate?.before(Date()) == true
                        || maintenance.plannedDate == null && runtime == null
            }

    // The result is computed before the instance opened above is closed, and it is closed on every
    // path that returns here.
    return (nextDueMaintenance != null).also {
        realm.trackingClose()
    }
}

/**
 * Order of the result: profile picture first, then product pictures of the two MAM types (or the
 * first image when none match), then the other machine pictures from oldest to newest by created.
 */
fun Product.getImagesUrls(profile: MachinesMachineProfile?): Array<Uri> {
    val urls = images?.filter {
        it.url != Uri.EMPTY
                && (it.MAMType == MAM_TYPE_PRODUCT_PICTURE_WITHOUT_BACKGROUND
                || it.MAMType == MAM_TYPE_PRODUCT_LOCALE_ADJUSTED_PICTURE)
    }?.map {
        it.url
    }?.toMutableList() ?: mutableListOf()

    // Fall back to the first image when no product picture is available
    if (urls.isEmpty()) {
        // This fallback accepts any type and does not exclude Uri.EMPTY.
        images?.firstOrNull()?.url?.let {
            urls.add(it)
        }
    }

    profile?.let {
        it.machinePictures.find {
            // Only the first profile picture found is used, and it is inserted at index 0 ahead of
            // product images.
            it.classifier == ClassifierEnum.PROFILEPICTURE.value
        }?.getUrl()?.let { profileImage ->
            urls.add(0, profileImage)
        }

        // Attachments whose getUrl returns null are dropped, so they add no entries.
        it.machinePictures
                .filter { it.classifier != ClassifierEnum.PROFILEPICTURE.value }
                .sortedBy { it.created }
                .mapNotNull { attachment ->
                    attachment.getUrl()
                }.let { machinePictures ->
                    urls.addAll(machinePictures)
                }
    }
    return urls.toTypedArray()
}

/**
 * Formats firmware versions as "xx.yy"; only strings of length 4 are formatted.
 *
 * Example: "0160" -> "01.60"
 */
private fun fwFormat(fw: String): String {
    // Only length-4 strings are split; "123" or "01600" come back unchanged.
    return if (fw.length == 4) {
        "%s.%s".format(fw.substring(0, 2), fw.substring(2, 4))
    } else fw
}

private const val MAM_TYPE_PRODUCT_PICTURE_WITHOUT_BACKGROUND = 1
private const val MAM_TYPE_PRODUCT_LOCALE_ADJUSTED_PICTURE = 2

/**
 * Same rule as the MachineProfile overload below: only the MACHINE and BATTERYPACK kinds count.
 */
fun MachinesMachineProfile.isPimProduct(): Boolean {
    return productKind == ProductKind.MACHINE.value || productKind == ProductKind.BATTERYPACK.value
}

fun MachineProfile.isPimProduct(): Boolean {
    return productKind == ProductKind.MACHINE.value || productKind == ProductKind.BATTERYPACK.value
}
