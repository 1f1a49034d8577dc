/*
 * Parcelable pairing of a machine id with an optional no-save flag.
 */
package com.zenrarix.app.feature.product.connector

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConnectorEdit(val dbMachineId: String, val noSaveMode: Boolean?) : Parcelable
