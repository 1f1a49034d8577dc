/*
 * Parcelable arguments for the product add activity, covering identifiers, serial and article
 * numbers, mode flags and an active field index. writeToParcel and createFromParcel must stay in
 * lockstep, with the same field order and the same encoding. Each nullable non-string value is
 * preceded by an int presence marker, so null survives the round trip.
 */
package com.zenrarix.app.feature.product.add

import android.os.Parcel
import android.os.Parcelable

data class ProductAddActivityArgs(

    val productName: String? = null,
    val dbMachineId: String? = null,
    val dbProductId: Long? = null,

    val vikingMode: Boolean = false,

    val validateMode: Boolean? = false,
    val importMode: Boolean? = false,

    val serialNumber: String? = null,
    val articleNumber: String? = null,

    val activeField: Int? = -1,

    val editMode: Boolean = false,

    /**
     * True, if product is out of official sale
     */
    val isOutOfOfficalSale: Boolean = false

) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productName)
        writeString(dbMachineId)
        // For example, dbProductId 42 writes 1 and then 42L, while null writes only 0 and the
        // reader then skips readLong.
        if (dbProductId != null) {
            writeInt(1)
            writeLong(dbProductId)
        } else {
            writeInt(0)
        }
        writeInt(if (vikingMode) 1 else 0)

        // A present nullable Boolean takes two ints, marker 1 and then 1 or 0. Null takes a single
        // 0, which keeps it distinct from false.
        if (validateMode != null) {
            writeInt(1)
            writeInt(if (validateMode) 1 else 0)
        } else {
            writeInt(0)
        }

        if (importMode != null) {
            writeInt(1)
            writeInt(if (importMode) 1 else 0)
        } else {
            writeInt(0)
        }

        writeString(serialNumber)
        writeString(articleNumber)

        // activeField defaults to -1, not null, so a default instance writes 1 and then -1.
        if (activeField != null) {
            writeInt(1)
            writeInt(activeField)
        } else {
            writeInt(0)
        }

        writeInt(if (editMode) 1 else 0)
        writeInt(if (isOutOfOfficalSale) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductAddActivityArgs> {
        override fun createFromParcel(parcel: Parcel): ProductAddActivityArgs {
            // Each conditional read consumes the presence marker before deciding whether to read
            // the value.
            return ProductAddActivityArgs(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductAddActivityArgs?> {
            return arrayOfNulls(size)
        }
    }
}
