/*
 * Makes a dealer directory attribute Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel writes the id and then the title as two nullable strings, and CREATOR reads them
 * back in that same order.
 */
package com.zenrarix.app.api.dealer

import android.os.Parcel
import android.os.Parcelable

/**
 * One range attribute of a dealer directory (DDH) record.
 */
data class AttributeDdh(
    val id: String? = null,
    val title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttributeDdh> {
            // The id is read before the title to mirror writeToParcel. If either order changes
            // alone, the two fields come back swapped.
            override fun createFromParcel(parcel: Parcel) = AttributeDdh(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<AttributeDdh?> = arrayOfNulls(size)
        }
    }
}
