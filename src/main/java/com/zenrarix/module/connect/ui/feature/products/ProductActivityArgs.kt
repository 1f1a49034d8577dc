/*
 * Holds seven optional launch values and writes them to and reads them from a Parcel. Parcel reads
 * are positional, so writeToParcel and CREATOR must keep the same field order.
 */
package com.zenrarix.module.connect.ui.feature.products

import android.os.Parcel
import android.os.Parcelable

data class ProductActivityArgs(
    val dbMachineId: String? = null,
    val uid: String? = null,
    val addMode: Boolean = false,
    val serialNumber: String? = null,
    val categoryTitle: String? = null,
    val articleNumber: String? = null,
    val smartBatteryScanned: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so an absent ID comes back as null from readString.
        parcel.writeString(dbMachineId)
        parcel.writeString(uid)
        // Booleans are written as ints, 1 for true and 0 for false, and createFromParcel treats
        // any nonzero int as true.
        parcel.writeInt(if (addMode) 1 else 0)
        parcel.writeString(serialNumber)
        parcel.writeString(categoryTitle)
        parcel.writeString(articleNumber)
        parcel.writeInt(if (smartBatteryScanned) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static creator field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ProductActivityArgs> {
        // Fields are read in the same order writeToParcel writes them.
        override fun createFromParcel(parcel: Parcel): ProductActivityArgs {
            return ProductActivityArgs(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductActivityArgs?> {
            return arrayOfNulls(size)
        }
    }
}
