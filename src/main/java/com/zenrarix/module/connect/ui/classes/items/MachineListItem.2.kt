package com.zenrarix.module.connect.ui.classes.items

import android.net.Uri

import com.zenrarix.app.module.connect.data.MachineProfile
import com.zenrarix.module.connect.ui.feature.products.remainingRuntime
import com.zenrarix.module.pim_api.product.Product
import com.zenrarix.zuehlkestihlsync.model.AttachmentsAttachmentMetadata.ClassifierEnum
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile.ProductKind
import com.zenrarix.zuehlkestihlsync.model.MaintenanceMaintenanceIntervalListItem

import de.zenrarix.module.shared.classes.trackOpen
import de.zenrarix.module.shared.classes.trackingClose

import io.realm.Realm

import java.util.Date

fun MachinesMachineProfile.isDueMaintenance(): Boolean {
    val realm = Realm.getDefaultInstance().also {
        it.trackOpen()
    }
    val nextDueMaintenance = realm.where(MaintenanceMaintenanceIntervalListItem::class.java)
            .equalTo("machine.id", id)
            .findAll()
            .firstOrNull { maintenance ->
                val runtime = maintenance.dueRuntime
                // && binds tighter than ||, so an item is due when its runtime is set and already
                // overrun, when its planned date is past, or when it has neither runtime nor date.
                runtime != null && remainingRuntime(maintenance, this) < 0
                        || maintenance.plannedDate?.before(Date()) == true
                        || maintenance.plannedDate == null && runtime == null
            }

    // Only a Boolean leaves this function, so no Realm result is used after trackingClose.
    return (nextDueMaintenance != null).also {
        realm.trackingClose()
    }
}

fun Product.getImagesUrls(profile: MachinesMachineProfile?): Array<Uri> {
    // Keeps only non-empty images of the two product-picture MAM types.
    val urls = images?.filter {
        it.url != Uri.EMPTY
                && (it.MAMType == MAM_TYPE_PRODUCT_PICTURE_WITHOUT_BACKGROUND
                || it.MAMType == MAM_TYPE_PRODUCT_LOCALE_ADJUSTED_PICTURE)
    }?.map {
        it.url
    }?.toMutableList() ?: mutableListOf()

    // Fall back to the first image when no product picture is available
    if (urls.isEmpty()) {
        // This fallback image may be of any MAM type.
        images?.firstOrNull()?.url?.let {
            urls.add(it)
        }
    }

    // Final order: profile picture first, then product images, then the other machine pictures,
    // oldest first.
    profile?.let {
        it.machinePictures.find {
            it.classifier == ClassifierEnum.PROFILEPICTURE.value
        }?.getUrl()?.let { profileImage ->
            urls.add(0, profileImage)
        }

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
    return if (fw.length == 4) {
        "%s.%s".format(fw.substring(0, 2), fw.substring(2, 4))
    } else fw
}

private const val MAM_TYPE_PRODUCT_PICTURE_WITHOUT_BACKGROUND = 1
private const val MAM_TYPE_PRODUCT_LOCALE_ADJUSTED_PICTURE = 2

fun MachinesMachineProfile.isPimProduct(): Boolean {
    return productKind == ProductKind.MACHINE.value || productKind == ProductKind.BATTERYPACK.value
}

fun MachineProfile.isPimProduct(): Boolean {
    return productKind == ProductKind.MACHINE.value || productKind == ProductKind.BATTERYPACK.value
}
