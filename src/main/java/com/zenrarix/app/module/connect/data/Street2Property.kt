/*
 * Property reference that selects street2 from an Address; AddressValidation pairs it with
 * Street2Validation.
 */
package com.zenrarix.app.module.connect.data

internal val Street2Property = Address::street2
