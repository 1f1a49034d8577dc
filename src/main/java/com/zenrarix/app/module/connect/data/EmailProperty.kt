/*
 * Property reference that selects email from a ContactInformation, for use as a typed key.
 */
package com.zenrarix.app.module.connect.data

internal val EmailProperty = ContactInformation::email
