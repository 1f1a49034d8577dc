/*
 * Defines a dealer record with address and contact text plus longitude and latitude, and lets
 * Android pass it between components as a Parcel. The camelCase properties only return the
 * PascalCase fields. A Parcel carries no field names, so writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order. The CREATOR companion sends Android's
 * unparceling into that constructor.
 */
package com.zenrarix.app.api.dealer

import android.os.Parcel
import android.os.Parcelable

data class Dealer (
    val Id: Int? = null,
    val Guid: String? = null,
    val Company: String? = null,
    val Company2: String? = null,
    val Street: String? = null,
    val Street2: String? = null,
    val Zip: String? = null,
    val City: String? = null,
    val City2: String? = null,
    val Phone: String? = null,
    val Fax: String? = null,
    val Mobile: String? = null,
    val Email: String? = null,
    val Www: String? = null,
    val Sep: String? = null,
    val DealerNr: String? = null,
    val Lng: Double = 0.0,
    val Lat: Double = 0.0
) : Parcelable {
    // camelCase names used by the dealer screens (JVM names kept apart from the PascalCase getters)
    val guid: String? @JvmName("guid") get() = Guid
    val company: String? @JvmName("company") get() = Company
    val company2: String? @JvmName("company2") get() = Company2
    val street: String? @JvmName("street") get() = Street
    val street2: String? @JvmName("street2") get() = Street2
    val zip: String? @JvmName("zip") get() = Zip
    val city: String? @JvmName("city") get() = City
    val phone: String? @JvmName("phone") get() = Phone
    val email: String? @JvmName("email") get() = Email
    val www: String? @JvmName("www") get() = Www
    val dealerNr: String? @JvmName("dealerNr") get() = DealerNr
    val lat: Double @JvmName("lat") get() = Lat
    val lng: Double @JvmName("lng") get() = Lng

    /**
     * Reads values in the order writeToParcel wrote them: Id, then fifteen strings from Guid to
     * DealerNr, then Lng and Lat. Moving or adding a field on only one side shifts every value
     * after it.
     */
    constructor(parcel: Parcel) : this(
        // Id is preceded by a presence flag
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble()) {
    }

    /**
     * A present Id is written as 1 and then its value, so Id 5 becomes the ints 1, 5. A null Id
     * becomes a single 0, and the reader then skips the second read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        Id?.let {
            writeInt(1)
            writeInt(it)
        } ?: run {
            writeInt(0)
        }
        writeString(Guid)
        writeString(Company)
        writeString(Company2)
        writeString(Street)
        writeString(Street2)
        writeString(Zip)
        writeString(City)
        writeString(City2)
        writeString(Phone)
        writeString(Fax)
        writeString(Mobile)
        writeString(Email)
        writeString(Www)
        writeString(Sep)
        writeString(DealerNr)
        writeDouble(Lng)
        writeDouble(Lat)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Android unparcels this type through a static field named CREATOR, which this named companion
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<Dealer> {
        override fun createFromParcel(parcel: Parcel): Dealer {
            return Dealer(parcel)
        }

        override fun newArray(size: Int): Array<Dealer?> {
            return arrayOfNulls(size)
        }
    }
}
