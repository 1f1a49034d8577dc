/*
 * Parcelable arguments for the add flow, with two optional numbers and two mode flags. They are
 * written to and read from a Parcel field by field, in a fixed order.
 */
package com.zenrarix.app.feature.product.add

import android.os.Parcel
import android.os.Parcelable

data class AddActivityFlowArgs(
    val articleNumber: String? = null,
    val manuallyAddFlowMode: Boolean = false,
    val materialNumber: String? = null,
    val scanBarcodeMode: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(articleNumber)
        // Booleans travel as ints, 1 for true and 0 for false, and any nonzero int reads back as
        // true.
        writeInt(if (manuallyAddFlowMode) 1 else 0)
        writeString(materialNumber)
        writeInt(if (scanBarcodeMode) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AddActivityFlowArgs> {
        /**
         * The constructor arguments are positional and must match the write order exactly;
         * reordering either side corrupts decoding.
         */
        override fun createFromParcel(parcel: Parcel) = AddActivityFlowArgs(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<AddActivityFlowArgs>(size)
    }
}
