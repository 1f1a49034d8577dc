/*
 * Property reference that selects street1 from an Address; AddressValidation pairs it with
 * Street1Validation.
 */
package com.zenrarix.app.module.connect.data

internal val Street1Property = Address::street1
