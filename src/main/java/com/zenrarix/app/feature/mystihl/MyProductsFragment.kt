package com.zenrarix.app.feature.mystihl

import androidx.annotation.VisibleForTesting
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

@VisibleForTesting
fun MachinesMachineProfile.productKindEnumed(): MyProductsKindEnum =
    when (productKind) {
        MachinesMachineProfile.ProductKind.BATTERYPACK.value -> MyProductsKindEnum.SMART_BATTERY
        MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value -> MyProductsKindEnum.THIRD_PARTY_PRODUCT
        MachinesMachineProfile.ProductKind.MACHINE.value -> MyProductsKindEnum.ZENRARIX_PRODUCT
        else -> MyProductsKindEnum.THIRD_PARTY_PRODUCT
    }
