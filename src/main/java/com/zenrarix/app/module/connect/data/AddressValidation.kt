/*
 * Runs the Address field rules by passing each property reference and its matching rule object to
 * ifPresent, in the order street1, street2, city and zip code.
 */
package com.zenrarix.app.module.connect.data

import com.zenrarix.app.module.connect.validation.ValidationBuilder

internal object AddressValidation : ((ValidationBuilder<Address>) -> Unit) by { builder: ValidationBuilder<Address> ->
    builder.ifPresent(Street1Property, Street1Validation)
    builder.ifPresent(Street2Property, Street2Validation)
    builder.ifPresent(CityProperty, CityValidation)
    builder.ifPresent(ZipCodeProperty, ZipCodeValidation)
}
