/*
 * Holds a reflective reference to WorkAssignment's nullable plannedFinish Date, which is checked
 * through required.
 */
package com.zenrarix.app.module.connect.data

import java.util.Date
import kotlin.reflect.KProperty1

val WorkAssignmentPlannedFinish: KProperty1<WorkAssignment, Date?> = WorkAssignment::plannedFinish
