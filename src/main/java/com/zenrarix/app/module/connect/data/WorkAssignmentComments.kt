/*
 * Holds a reflective reference to WorkAssignment's nullable comments, used by
 * WorkAssignmentFirstValidation.
 */
package com.zenrarix.app.module.connect.data

import kotlin.reflect.KProperty1

val WorkAssignmentComments: KProperty1<WorkAssignment, String?> = WorkAssignment::comments
