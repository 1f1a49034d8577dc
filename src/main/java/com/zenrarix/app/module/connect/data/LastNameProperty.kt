/*
 * Property reference that selects lastName from a ContactInformation, for use as a typed key.
 */
package com.zenrarix.app.module.connect.data

internal val LastNameProperty = ContactInformation::lastName
