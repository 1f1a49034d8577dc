/*
 * Property reference that selects phone from a ContactInformation, for use as a typed key.
 */
package com.zenrarix.app.module.connect.data

internal val PhoneProperty = ContactInformation::phone
