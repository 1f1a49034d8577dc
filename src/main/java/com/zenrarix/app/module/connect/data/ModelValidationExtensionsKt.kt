/*
 * Checks machine profiles, work assignments and user profiles against declarative rules and
 * returns a ValidationResult instead of throwing. Each extension builds a fresh rule set on every
 * call and runs it at once on its receiver, so rules can depend on that receiver's own fields.
 * Work assignments pass through two validations, and the date-order rule runs only when the field
 * rules give Valid.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.Invalid
import com.zenrarix.app.module.connect.validation.Valid
import com.zenrarix.app.module.connect.validation.Validation
import com.zenrarix.app.module.connect.validation.ValidationResult
import com.zenrarix.app.module.connect.validation.jsonschema.earlierThan
import com.zenrarix.app.module.connect.validation.jsonschema.maxLength
import com.zenrarix.app.module.connect.validation.jsonschema.notEmpty
import com.zenrarix.app.module.connect.validation.jsonschema.validEmail

/**
 * The kind branch reads this receiver's productKind while the rules are built, so a "Machine"
 * profile must have serialNumber and materialNumber, while a null or any other kind only checks
 * them when present.
 */
public fun MachineProfile.validate(): ValidationResult<MachineProfile> {
    return Validation<MachineProfile> {
        required(MachineProfile::productKind) { }
        MachineProfile::name { }
        ifPresent(MachineProfile::description) { }
        // Machines and battery packs must carry these fields; other kinds may omit them.
        when (productKind) {
            "Machine", "BatteryPack" -> {
                required(MachineProfile::serialNumber) { }
                required(MachineProfile::materialNumber) { }
            }
            else -> {
                ifPresent(MachineProfile::serialNumber) { }
                ifPresent(MachineProfile::materialNumber) { }
            }
        }
    }.invoke(this);
}

public fun WorkAssignment.validate(): ValidationResult<WorkAssignment> {
    val result = Validation<WorkAssignment> {
        required(WorkAssignment::assignmentType) {
            notEmpty()
            maxLength(75)
        }
        ifPresent(WorkAssignment::address) {
            Address::street1 { maxLength(100) }
            ifPresent(Address::street2) { maxLength(30) }
            ifPresent(Address::city) { maxLength(50) }
            ifPresent(Address::zipCode) { }
        }
        required(WorkAssignment::plannedStart) { }
        required(WorkAssignment::plannedFinish) { }
        ifPresent(WorkAssignment::contact) {
            ifPresent(ContactInformation::firstName) { maxLength(30) }
            required(ContactInformation::email) {
                validEmail()
                maxLength(254)
            }
        }
    }.invoke(this);

    // The date order is only checked once the basic fields are valid.
    return  when (result) {
        is Valid -> Validation<WorkAssignment> {
            required(WorkAssignment::plannedStart) {
                // The !! holds because the first pass required plannedFinish and came back Valid;
                // the returned result reflects only this date rule.
                earlierThan(plannedFinish!!)
            }
        }.invoke(this);
        is Invalid -> result;
    }
}

public fun UserProfile.validate(): ValidationResult<UserProfile> {
    return Validation<UserProfile> {
        ifPresent(UserProfile::firstName) { }
        ifPresent(UserProfile::lastName) { }
    }.invoke(this);
}
