/*
 * Parcelable arguments for the imprint detail screen, both empty by default.
 */
package com.zenrarix.app.feature.about

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImpressumDetailArgs(
    val title: String = "",
    val details: String = ""
) : Parcelable
