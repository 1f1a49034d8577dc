/*
 * A Parcelable holder for a machine's customReferenceId, which is written to and read from the
 * parcel as a single string.
 */
package com.zenrarix.app.feature.product.add

import android.os.Parcel
import android.os.Parcelable

data class ScrollToPositionMachine(val customReferenceId: String="") : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(customReferenceId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<ScrollToPositionMachine> {
      override fun createFromParcel(parcel: Parcel): ScrollToPositionMachine {
        // writeToParcel always writes the non-null property, so the non-null assertion holds for
        // parcels written by this class.
        return ScrollToPositionMachine(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<ScrollToPositionMachine?> {
        return arrayOfNulls(size)
      }
    }
  }
}
