/*
 * Subclasses Ktor's TypeBase to capture WorkAssignment as the generic type argument.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.WorkAssignment

import io.ktor.client.call.TypeBase

class WorkAssignmentPutType : TypeBase<WorkAssignment>()
