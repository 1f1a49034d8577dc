/*
 * Holds a reflective reference to WorkAssignment's nullable plannedStart Date, which is checked
 * through required.
 */
package com.zenrarix.app.module.connect.data

import java.util.Date
import kotlin.reflect.KProperty1

val WorkAssignmentPlannedStart : KProperty1<WorkAssignment, Date?> = WorkAssignment::plannedStart
