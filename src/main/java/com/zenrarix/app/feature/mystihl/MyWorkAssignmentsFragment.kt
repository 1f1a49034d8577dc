package com.zenrarix.app.feature.mystihl

import android.content.Context
import com.zenrarix.app.R
import com.zenrarix.app.module.connect.data.Address
import com.zenrarix.module.connect.sync.transformGson
import com.zenrarix.module.connect.ui.feature.workassignments.tabs.edit.formattedAddress
import com.zenrarix.zuehlkestihlsync.model.WorkAssignmentsWorkAssignment
import java.text.DateFormat
import kotlin.text.appendln

/**
 * Each line is left out when its value is null. The machine count is always last and has no
 * trailing line break.
 */
private fun detailText(assignment: WorkAssignmentsWorkAssignment, context: Context?, format: java.text.DateFormat): String {
    val text = StringBuilder()

    assignment.client?.name?.let {
        text.append(context?.getString(R.string.common_dealer))
        text.append(": $it")
        text.appendln()
    }

    assignment.address?.let { item ->
        val address: Address? = transformGson.fromJson(transformGson.toJson(item), Address::class.java)
        address?.let {
            text.append(context?.getString(R.string.common_address))
            text.append(": ${it.formattedAddress()}")
            text.appendln()
        }
    }

    assignment.plannedStart?.let {
        text.append(context?.getString(R.string.common_start))
        text.append(": ")
        text.append(format.format(it))
        // Start and finish share one line, e.g. "Start: 01.02 - 03.02". With only a finish, the
        // start label still introduces it.
        if (assignment.plannedFinish == null) {
            text.appendln()
        } else {
            text.append(" - ")
        }
    }
    assignment.plannedFinish?.let {
        if (assignment.plannedStart == null) {
            text.append(context?.getString(R.string.common_start))
            text.append(": ")
        }
        text.append(format.format(it))
        text.appendln()
    }
    text.append(context?.getString(R.string.my_work_assignments_header_my_machines)).append(": ${assignment.assignedMachines.size}")

    return text.toString()
}
