/*
 * Subclasses TypeBase so WorkAssignment stays recoverable as its generic type at runtime.
 */
package com.zenrarix.app.module.connect.api

import com.zenrarix.app.module.connect.data.WorkAssignment
import io.ktor.client.call.TypeBase

class WorkAssignmentPostType: TypeBase<WorkAssignment>() {}
