/*
 * Carries optional battery details between Android components by flattening them into a Parcel and
 * rebuilding them through the nested Creator. writeToParcel and createFromParcel must handle the
 * fields in the same order, with the nullable boolean stored as a flag followed by its value.
 */
package com.zenrarix.app.feature.product

import android.os.Parcel
import android.os.Parcelable

data class SmartBatteryArgs(
    val batteryName: String? = null,
    val serialNumber: String? = null,
    val fromCatalogue: Boolean? = null,
    val simpleSmartBatteryName: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(batteryName)
        dest.writeString(serialNumber)
        // A presence flag precedes the nullable boolean value
        if (fromCatalogue != null) {
            dest.writeInt(1)
            dest.writeInt(if (fromCatalogue) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(simpleSmartBatteryName)
    }

    class Creator : Parcelable.Creator<SmartBatteryArgs> {
        override fun createFromParcel(source: Parcel): SmartBatteryArgs {
            val batteryName = source.readString()
            val serialNumber = source.readString()
            // A flag of 0 gives null, 1 then 0 gives false, and 1 then 1 gives true. The second
            // int is read only when the flag is nonzero, which matches what writeToParcel writes.
            val fromCatalogue = if (source.readInt() != 0) source.readInt() != 0 else null
            val simpleSmartBatteryName = source.readString()
            return SmartBatteryArgs(
                batteryName = batteryName,
                serialNumber = serialNumber,
                fromCatalogue = fromCatalogue,
                simpleSmartBatteryName = simpleSmartBatteryName
            )
        }

        override fun newArray(size: Int): Array<SmartBatteryArgs?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartBatteryArgs> = Creator()
    }
}
