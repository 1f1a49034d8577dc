/*
 * Decides whether a machine profile holds enough data to be imported, with rules chosen by its
 * product kind.
 */
@file:JvmName("OldDataImporterKt")

package com.zenrarix.app.db

import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile

fun MachinesMachineProfile.isComplete(): Boolean {
    // Battery packs and machines need article number, product name and alias. Third-party products
    // need only name and alias, and any other kind counts as complete.
    when (productKind) {
        MachinesMachineProfile.ProductKind.BATTERYPACK.value, MachinesMachineProfile.ProductKind.MACHINE.value -> {
            if (articleNumber.isNullOrBlank()) {
                return false
            }

            if (productName.isNullOrBlank()) {
                return false
            }

            if (alias.isNullOrBlank()) {
                return false
            }

            // either an 11 digit article number or a 9 digit serial number is required
            if (articleNumber?.length != 11 && serialNumber?.length != 9) {
                return false
            }
        }
        MachinesMachineProfile.ProductKind.THIRDPARTYPRODUCT.value -> {
            if (productName.isNullOrBlank()) {
                return false
            }

            if (alias.isNullOrBlank()) {
                return false
            }
        }
        else -> {

        }
    }

    return true
}
