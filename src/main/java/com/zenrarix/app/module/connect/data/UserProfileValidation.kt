package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder

/**
 * Validation rules for a user profile: the contact information must be present,
 * with three required fields and three that are only checked when set.
 */
object UserProfileValidation : (ValidationBuilder<UserProfile>) -> Unit {
    override fun invoke(builder: ValidationBuilder<UserProfile>) {
        // Nested rules run on the contact information once it is present; the empty blocks add no
        // checks beyond presence.
        builder.required(UserProfile::contactInformation, {
            required(ContactInformation::label, {})
            required(ContactInformation::firstName, {})
            required(ContactInformation::lastName, {})
            // Phone, mobile and email may be absent.
            ifPresent(ContactInformation::phone, {})
            ifPresent(ContactInformation::mobile, {})
            ifPresent(ContactInformation::email, {})
        })
    }
}
