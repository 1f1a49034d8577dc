/*
 * Property reference that selects zipCode from an Address; AddressValidation pairs it with
 * ZipCodeValidation.
 */
package com.zenrarix.app.module.connect.data

internal val ZipCodeProperty = Address::zipCode
