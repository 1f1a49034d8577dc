/*
 * Property reference that selects firstName from a ContactInformation, for use as a typed key.
 */
package com.zenrarix.app.module.connect.data

internal val FirstNameProperty = ContactInformation::firstName
