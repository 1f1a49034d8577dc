/*
 * Property reference that selects address from a ContactInformation, for use as a typed field key.
 */
package com.zenrarix.app.module.connect.data

internal val AddressProperty = ContactInformation::address
