/*
 * Pairs dealer information with an optional Android Location for parceling, and writes the nested
 * information inline before the location.
 */
package com.zenrarix.app.api.dealer

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class DealerInformationLocation(
    val dealerInformation: DealerInformation,
    val location: Location?
) : Parcelable {
    /**
     * DealerInformation is non-null, so it is read with no presence flag. readParcelable uses this
     * class's loader to find the Location creator and returns null where a null was written.
     */
    constructor(parcel: Parcel) : this(
        DealerInformation.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(DealerInformationLocation::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        dealerInformation.writeToParcel(parcel, 0)
        parcel.writeParcelable(location, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DealerInformationLocation> {
        override fun createFromParcel(parcel: Parcel): DealerInformationLocation {
            return DealerInformationLocation(parcel)
        }

        override fun newArray(size: Int): Array<DealerInformationLocation?> {
            return arrayOfNulls(size)
        }
    }
}
