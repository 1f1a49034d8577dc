/*
 * Subclasses Ktor's TypeBase so the WorkAssignment type argument is recorded in this class's
 * generic superclass.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.WorkAssignment

import io.ktor.client.call.TypeBase

class WorkAssignmentTypeInfo : TypeBase<WorkAssignment>() {
}
