/*
 * Holds an article number and name plus a serial number and name as one value that can travel in a
 * Bundle or an Intent.
 */
package com.zenrarix.app.feature.product.add.fragments

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ArticleSerialNumberNoMatch(
        val articleNumber: String,
        val articleName: String,
        val serialNumber: String,
        val serialName: String
) : Parcelable
