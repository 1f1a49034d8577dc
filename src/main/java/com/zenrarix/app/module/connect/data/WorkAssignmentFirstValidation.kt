/*
 * The top-level rule set for a WorkAssignment. Each call pairs a property reference with a nested
 * rule block, using either required or ifPresent, and the address rules are nested through
 * WorkAssignmentFirstValidationAddress.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder

/**
 * Planned start and planned finish both go through required. Comments get only the 500-character
 * limit, through ifPresent.
 */
val WorkAssignmentFirstValidation: ValidationBuilder<WorkAssignment>.() -> Unit = {
    required(WorkAssignmentFirstValidation1,
        WorkAssignmentFirstValidation2)
    ifPresent(WorkAssignmentFirstValidation3,
        WorkAssignmentFirstValidationAddress)
    ifPresent(WorkAssignmentComments,
        WorkAssignmentCommentsMaxLength500)
    required(WorkAssignmentPlannedStart,
        WorkAssignmentPlannedStartNoRule)
    required(WorkAssignmentPlannedFinish,
        WorkAssignmentFirstValidation10)
    required(WorkAssignmentFirstValidation11,
        WorkAssignmentFirstValidation12)
}
