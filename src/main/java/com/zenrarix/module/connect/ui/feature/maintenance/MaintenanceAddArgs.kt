/*
 * Passes a machine id and service type to the maintenance-add screen as a Parcelable.
 * writeToParcel writes machineId then serviceType, and createFromParcel reads them in the same
 * order, so the two orders must stay matched.
 */
package com.zenrarix.module.connect.ui.feature.maintenance

import android.os.Parcel
import android.os.Parcelable

data class MaintenanceAddArgs(
    val machineId: String = "",
    val serviceType: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceAddArgs> =
            object : Parcelable.Creator<MaintenanceAddArgs> {
                // The !! makes a null string read from the parcel throw rather than produce args
                // without an id.
                override fun createFromParcel(source: Parcel) = MaintenanceAddArgs(
                    machineId = source.readString()!!,
                    serviceType = source.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<MaintenanceAddArgs>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(machineId)
        writeString(serviceType)
    }
}
