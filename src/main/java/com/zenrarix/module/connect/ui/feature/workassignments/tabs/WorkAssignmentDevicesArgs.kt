/*
 * Parcelable arguments for the devices tab: an optional private assignment id and an edit-mode
 * flag, defaulting to null and false.
 */
package com.zenrarix.module.connect.ui.feature.workassignments.tabs

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WorkAssignmentDevicesArgs(
    private val assignmentId: String? = null,
    val editMode: Boolean = false
) : Parcelable
