/*
 * A rule block for an Address made of four ifPresent calls. Each call pairs a property reference
 * with its own nested rule, and the last pair applies the 12-character maxLength rule.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder

val WorkAssignmentFirstValidationAddress: ValidationBuilder<Address>.() -> Unit = {
    ifPresent(WorkAssignmentFirstValidationAddress1,
        WorkAssignmentFirstValidationAddress2)
    ifPresent(WorkAssignmentFirstValidationAddress3,
        WorkAssignmentFirstValidationAddress4)
    ifPresent(WorkAssignmentFirstValidationAddress5,
        WorkAssignmentFirstValidationAddress6)
    ifPresent(WorkAssignmentFirstValidationAddress7,
        WorkAssignmentFirstValidationAddressMaxLength12)
}
