/*
 * Carries the fragment's launch arguments as a Parcelable; absent values default to null and
 * false.
 */
package com.zenrarix.app.feature.catalogue

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubCategoryArgs(
        val allCategories: String? = null,
        val category: String? = null,
        val vikingMode: Boolean = false) : Parcelable
