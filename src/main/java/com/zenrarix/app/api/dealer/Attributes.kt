package com.zenrarix.app.api.dealer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One entry of a PIM dealer's range ("Attributes" of the dealer API), shown by HaendlerSortimentFragment.
 */
data class Attributes(
    @SerializedName("Title")
    val title: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Attributes> {
        override fun createFromParcel(parcel: Parcel) = Attributes(parcel.readString())

        override fun newArray(size: Int): Array<Attributes?> = arrayOfNulls(size)
    }
}
