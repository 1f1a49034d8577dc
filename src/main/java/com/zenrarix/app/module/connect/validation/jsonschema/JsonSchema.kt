package com.zenrarix.app.module.connect.validation.jsonschema

import com.zenrarix.app.module.connect.milisecondsSince1970
import com.zenrarix.app.module.connect.validation.Constraint
import com.zenrarix.app.module.connect.validation.ValidationBuilder
import java.util.Date

/**
 * Constraint which forces a date to be earlier than another date.
 *
 * @param otherDate the other date which is compared to
 */
fun ValidationBuilder<Date>.earlierThan(otherDate: Date): Constraint<Date> {
    // Strict comparison, so two dates at the same millisecond fail.
    return addConstraint("must be earlier than otherDate") { it.milisecondsSince1970 < otherDate.milisecondsSince1970 }
}

/**
 * Constraint which checks that the string is a valid email address.
 */
fun ValidationBuilder<String>.validEmail(): Constraint<String> {
    val regex = "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$"
    return addConstraint("is not a valid email") {
        Regex(regex).matches(it)
    }
}

/**
 * Constraint which checks that the string has at most the given length.
 *
 * @param i the maximum length
 */
fun ValidationBuilder<String>.maxLength(i: Int): Constraint<String> {
    require(i >= 0, { "maxLength requires the length to be >= 0" } )
    // The {0} placeholder receives i; maxLength(5) accepts "abcde".
    return addConstraint("must have at most {0} characters", i.toString()) { it.length <= i }
}

/**
 * Constraint which forces the string to not be empty
 */
fun ValidationBuilder<String>.notEmpty(): Constraint<String> {
    return addConstraint("must not be empty") { it.isNotEmpty() }
}

/**
 * Constraint which checks that the string has the exact given length.
 *
 * @param i the exact length
 */
fun ValidationBuilder<String>.exactLength(i: Int): Constraint<String> {
    require(i >= 0) { " exactLength requires the length to be >=0" }
    return addConstraint("must have a length of {0} characters", i.toString()) { it.length == i }
}

/**
 * Constraint which checks that the string has one of the given lengths.
 *
 * @param lengths the allowed lengths
 */
fun ValidationBuilder<String>.lengthOf(lengths: List<Int>): Constraint<String> {
    // Throws IllegalArgumentException when the constraint is built, not when a value is validated.
    require(lengths.isNotEmpty() && lengths.all { it >= 0 }) { "lengths must have at least one element and each element must be >= 0" }
    // Works on a copy because removeAt below must not shrink lengths, which the check still reads.
    val lengthsCopy = lengths.toMutableList()
    val format: String = if (lengthsCopy.size == 1) {
        "must have ${lengthsCopy.first()} characters"
    } else {
        // Takes the last length off the copy so it can follow "or". For [8, 10, 12] the message
        // reads "must have 8, 10, or 12 characters".
        val last = lengthsCopy.removeAt(lengthsCopy.lastIndex)
        "must have ${lengthsCopy.joinToString(", ")}, or $last characters"
    }
    return addConstraint(format) { lengths.contains(it.length) }
}
