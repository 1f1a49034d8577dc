/*
 * Parcelable argument carrying an optional time and a catalogue flag, serialized by hand.
 * writeToParcel and Creator must agree exactly on field order and encoding.
 */
package com.zenrarix.module.connect.ui.feature.dialogs

import android.os.Parcel
import android.os.Parcelable

data class ArgumentTimeSpinner(val time: Long? = null, val fromCatalogue: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int of 1 or 0 marks whether a long follows, which is how a null time survives
        // the round trip.
        if (time != null) {
            dest.writeInt(1)
            dest.writeLong(time)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (fromCatalogue) 1 else 0)
    }

    /**
     * Reads the presence marker, the optional long and the flag in the same order writeToParcel
     * wrote them. Changing one side alone shifts every later read.
     */
    class Creator : Parcelable.Creator<ArgumentTimeSpinner> {
        override fun createFromParcel(source: Parcel): ArgumentTimeSpinner = ArgumentTimeSpinner(
            if (source.readInt() != 0) source.readLong() else null,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<ArgumentTimeSpinner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArgumentTimeSpinner> = Creator()
    }
}
