/*
 * Bundles a dealer's Attributes list, an optional Dealer and an optional DealerDDH, with Gson
 * names for the first two, and parcels them as one value. The layout is the attribute count, each
 * attribute, then a presence flag before each nullable part.
 */
package com.zenrarix.app.api.dealer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DealerInformation(
    @SerializedName("Attributes")
    val attributes: ArrayList<Attributes> = arrayListOf(),
    @SerializedName("Dealer")
    val dealer: Dealer? = null,
    val dealerDdh: DealerDDH? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(attributes.size)
        attributes.forEach { it.writeToParcel(parcel, 0) }
        dealer?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            writeInt(0)
        }
        dealerDdh?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DealerInformation> {
        override fun createFromParcel(parcel: Parcel): DealerInformation {
            // Reads as many attributes as the count gives, so a count of 0 leaves the list empty.
            var count = parcel.readInt()
            val ar: ArrayList<Attributes> = ArrayList(count)
            while (count != 0) {
                ar.add(Attributes.CREATOR.createFromParcel(parcel))
                count--
            }
            // Kotlin evaluates arguments from left to right, so the Dealer flag and body are read
            // before the DealerDDH flag, as they were written.
            return DealerInformation(
                ar,
                if (parcel.readInt() != 0) Dealer.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) DealerDDH.CREATOR.createFromParcel(parcel) else null)

        }

        override fun newArray(size: Int): Array<DealerInformation?> {
            return arrayOfNulls(size)
        }
    }
}
