/*
 * Packs an optional reference id and a tab index into a Parcel, string before int, and rebuilds
 * them through the static CREATOR in that same order.
 */
package com.zenrarix.module.connect.ui.feature.workassignments

import android.os.Parcel
import android.os.Parcelable

data class WorkAssignmentActivityArgs(
    val customReferenceId: String?,
    val tab: Int = 0
): Parcelable {

    class Creator : Parcelable.Creator<WorkAssignmentActivityArgs> {
        override fun createFromParcel(source: Parcel): WorkAssignmentActivityArgs {
            // Reads must follow the write order in writeToParcel, or the data is misread.
            return WorkAssignmentActivityArgs(source.readString(), source.readInt())
        }

        override fun newArray(size: Int): Array<WorkAssignmentActivityArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Exposed as a static field so Android's Parcelable lookup finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkAssignmentActivityArgs> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customReferenceId)
        parcel.writeInt(tab)
    }
}
