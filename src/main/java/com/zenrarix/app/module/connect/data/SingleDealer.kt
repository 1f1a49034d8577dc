/*
 * Maps one dealer record from JSON with capitalised keys onto nullable Kotlin properties, and
 * turns it back into JSON. The `serializer()` that the kotlinx.serialization plugin generates for
 * the class drives both directions. `toJson` and `fromJson` pass it to the same `json` object, so
 * a string written by one can be read by the other.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SingleDealer(
    @SerialName("Attributes")
    val attributes: List<Attribute>? = null,
    @SerialName("Id")
    val id: String? = null,
    @SerialName("AccountNumber")
    val accountNumber: Int? = null,
    @SerialName("City")
    val city: String? = null,
    @SerialName("Latitude")
    val latitude: Double? = null,
    @SerialName("Street2")
    val street2: String? = null,
    @SerialName("Longitude")
    val longitude: Double? = null,
    @SerialName("Name1")
    val name1: String? = null,
    @SerialName("Zip")
    val zip: Int? = null,
    @SerialName("Email")
    val email: String? = null,
    @SerialName("Fax")
    val fax: String? = null,
    @SerialName("Name2")
    val name2: String? = null,
    @SerialName("BuyingGroupName")
    val buyingGroupName: String? = null,
    @SerialName("DealerLocator")
    val dealerLocator: Boolean? = null,
    @SerialName("HolidayFrom")
    val holidayFrom: String? = null,
    @SerialName("HolidayTo")
    val holidayTo: String? = null,
    @SerialName("MobilePhone")
    val mobilePhone: String? = null,
    @SerialName("OnlineReservation")
    val onlineReservation: Boolean? = null,
    @SerialName("SopWebSite")
    val sopWebSite: String? = null,
    @SerialName("ParentName")
    val parentName: String? = null,
    @SerialName("BusinessType")
    val businessType: Int? = null,
    @SerialName("HouseNo")
    val houseNo: String? = null,
    @SerialName("Street1")
    val street1: String? = null,
    @SerialName("CountryCode")
    val countryCode: Int? = null,
    @SerialName("CreditCardPayment")
    val creditCardPayment: Boolean? = null,
    @SerialName("CrmAccountNumber")
    val crmAccountNumber: String? = null,
    @SerialName("CustomerRatingCode")
    val customerRatingCode: Int? = null,
    @SerialName("DataSourceCode")
    val dataSourceCode: Int? = null,
    @SerialName("District")
    val district: String? = null,
    @SerialName("LanguageCode")
    val languageCode: Int? = null,
    @SerialName("QMF")
    val qMF: Boolean? = null,
    @SerialName("RegionCode")
    val regionCode: Int? = null,
    @SerialName("SocialFB")
    val socialFB: String? = null,
    @SerialName("SocialInstagram")
    val socialInstagram: String? = null,
    @SerialName("SocialTwitter")
    val socialTwitter: String? = null,
    @SerialName("ZENRARIXServiceCommunication")
    val zenraRixServiceCommunication: Boolean? = null,
    @SerialName("ZENRARIXServicePortal")
    val zenraRixServicePortal: Boolean? = null,
    @SerialName("BusinessPhone")
    val businessPhone: String? = null,
    @SerialName("Website")
    val website: String? = null,
    @SerialName("Country")
    val country: String? = null,
    @SerialName("Street")
    val street: String? = null
) {

    // Encodes every property under its @SerialName key rather than its Kotlin name, which keeps
    // the output readable by `fromJson`.
    fun toJson(): String {
        return json.stringify(serializer(), this)
    }

    // Decoding lives in the companion so callers can build an instance from a raw string without
    // having one first.
    companion object {
        /**
         * Malformed JSON, or a value whose type does not match its property (text for `zip`, for
         * example), makes `parse` throw rather than return a partly filled object.
         */
        fun fromJson(string: String): SingleDealer {
            return json.parse(serializer(), string)
        }
    }
}
