/*
 * A second reflective reference to WorkAssignment's nullable plannedStart Date, pointing at the
 * same property as WorkAssignmentPlannedStart.
 */
package com.zenrarix.app.module.connect.data

import java.util.Date
import kotlin.reflect.KProperty1

val WorkAssignmentSecondValidationPlannedStart: KProperty1<WorkAssignment, Date?> = WorkAssignment::plannedStart
