/*
 * Holds the tag screen's launch and result arguments and makes them Parcelable by hand. The
 * private Parcel constructor reads fields in exactly the order that writeToParcel writes them, and
 * CREATOR exposes that constructor to Android.
 */
package com.zenrarix.app.feature.product.tags

import android.os.Parcel
import android.os.Parcelable
import com.zenrarix.zuehlkestihlsync.model.MachinesMachineProfile.ProductStatus
import com.zenrarix.zuehlkestihlsync.model.Tag

data class TagAssignmentsArgs(
  val customReferenceIdList: List<String> = listOf(),
  val id: String? = null,
  val tagType: Tag.TagType = Tag.TagType.Organization,
  val manageMode: Boolean = false,
  val filterMode: Boolean = false,
  val filteredStatusList: List<ProductStatus> = listOf()
) : Parcelable {
  /**
   * The read order must match writeToParcel field by field. The !! calls rely on the id list and
   * tagType name always being written non-null by this class.
   */
  private constructor(parcel: Parcel) : this(
    parcel.createStringArrayList()!!,
    parcel.readString(),
    Tag.TagType.valueOf(parcel.readString()!!),
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    mutableListOf<ProductStatus>().apply {
      // The status list is stored as a count followed by one enum name per entry, so [A, B] is
      // written as 2, "A", "B".
      repeat(parcel.readInt()) {
        add(ProductStatus.valueOf(parcel.readString()!!))
      }
    }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeStringList(customReferenceIdList)
    parcel.writeString(id)
    parcel.writeString(tagType.name)
    // Booleans travel as the ints 1 and 0 and are read back with != 0.
    parcel.writeInt(if (manageMode) 1 else 0)
    parcel.writeInt(if (filterMode) 1 else 0)
    parcel.writeInt(filteredStatusList.size)
    filteredStatusList.forEach {
      parcel.writeString(it.name)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<TagAssignmentsArgs> {
    override fun createFromParcel(parcel: Parcel): TagAssignmentsArgs {
      return TagAssignmentsArgs(parcel)
    }

    override fun newArray(size: Int): Array<TagAssignmentsArgs?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TagAssignmentsArgs> = Creator()
  }
}
