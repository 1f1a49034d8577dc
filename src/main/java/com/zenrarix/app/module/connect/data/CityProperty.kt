/*
 * Property reference that selects city from an Address; AddressValidation pairs it with
 * CityValidation.
 */
package com.zenrarix.app.module.connect.data

internal val CityProperty = Address::city
