/*
 * Models a dealer record that travels as JSON and is decoded and encoded through
 * kotlinx.serialization using the shared `json` instance. Each @SerialName ties a property to its
 * exact, case-sensitive key, so the Kotlin names can differ from the wire names:
 * "ZENRARIXConnected", for example, becomes zenraRixConnected. Every property is nullable and
 * defaults to null, so a payload that carries any subset of keys still decodes, and callers must
 * treat each field as possibly absent. fromJson and toJson are the two entry points, and both use
 * the same generated serializer, so a record written by one reads back through the other.
 */
package com.zenrarix.app.module.connect.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates serializer() from this annotation, and absent keys fall back
 * to the declared defaults. A body like {"Id":"42","Latitude":51.5} decodes to id "42" and
 * latitude 51.5, with every other property null. Attributes is a nested list, so its element type
 * must also be serializable for the generated code to compile.
 */
@Serializable
data class Dealer(
    @SerialName("PregPublish") val pregPublish : Boolean? = null,
    @SerialName("iMowServiceText") val iMowServiceText : String? = null,
    @SerialName("Connected") val connected : Boolean? = null,
    @SerialName("PrimaryContactId") val primaryContactId : String? = null,
    @SerialName("ExclusivityText") val exclusivityText : String? = null,
    @SerialName("IsElite") val isElite : Boolean? = null,
    @SerialName("IsStore") val isStore : Boolean? = null,
    @SerialName("IsContact") val isContact : Boolean? = null,
    @SerialName("IsExpert") val isExpert : Boolean? = null,
    @SerialName("Region") val region : String? = null,
    @SerialName("B2BCodeText") val b2BCodeText : String? = null,
    @SerialName("RentalBusinessText") val rentalBusinessText : String? = null,
    @SerialName("EAPPartnerText") val eAPPartnerText : String? = null,
    @SerialName("VKORG") val vKORG : String? = null,
    @SerialName("Id") val id : String? = null,
    @SerialName("AccountNumber") val accountNumber : String? = null,
    @SerialName("City") val city : String? = null,
    @SerialName("Latitude") val latitude : Double? = null,
    @SerialName("Street2") val street2 : String? = null,
    @SerialName("Longitude") val longitude : Double? = null,
    @SerialName("Name1") val name1 : String? = null,
    @SerialName("Zip") val zip : String? = null,
    @SerialName("Email") val email : String? = null,
    @SerialName("Fax") val fax : String? = null,
    @SerialName("Name2") val name2 : String? = null,
    @SerialName("BuyingGroupName") val buyingGroupName : String? = null,
    @SerialName("DealerLocator") val dealerLocator : Boolean? = null,
    @SerialName("Exclusivity") val exclusivity : Boolean? = null,
    @SerialName("HolidayFrom") val holidayFrom : String? = null,
    @SerialName("HolidayTo") val holidayTo : String? = null,
    @SerialName("MobilePhone") val mobilePhone : String? = null,
    @SerialName("Sopdealer") val sopdealer : String? = null,
    @SerialName("SopWebSite") val sopWebSite : String? = null,
    @SerialName("ParentName") val parentName : String? = null,
    @SerialName("BusinessType") val businessType : Int? = null,
    @SerialName("HouseNo") val houseNo : String? = null,
    @SerialName("Street1") val street1 : String? = null,
    @SerialName("ClothingSpecialist") val clothingSpecialist : Boolean? = null,
    @SerialName("CountryCode") val countryCode : Int? = null,
    @SerialName("CrmAccountNumber") val crmAccountNumber : String? = null,
    @SerialName("CustomerRatingCode") val customerRatingCode : Int? = null,
    @SerialName("DataSourceCode") val dataSourceCode : Int? = null,
    @SerialName("DemonstrationSite") val demonstrationSite : Boolean? = null,
    @SerialName("District") val district : String? = null,
    @SerialName("GCIService") val gCIService : Boolean? = null,
    @SerialName("GoldLevelService") val goldLevelService : Boolean? = null,
    @SerialName("LanguageCode") val languageCode : Int? = null,
    @SerialName("PersonalDelivery") val personalDelivery : Boolean? = null,
    @SerialName("ProductTesting") val productTesting : Boolean? = null,
    @SerialName("QMF") val qMF : Boolean? = null,
    @SerialName("RegionCode") val regionCode : Int? = null,
    @SerialName("SmartConnector") val smartConnector : Boolean? = null,
    @SerialName("SocialFB") val socialFB : String? = null,
    @SerialName("SocialInstagram") val socialInstagram : String? = null,
    @SerialName("SocialTwitter") val socialTwitter : String? = null,
    @SerialName("ZENRARIXConnected") val zenraRixConnected : Boolean? = null,
    @SerialName("ZENRARIXServiceCommunication") val zenraRixServiceCommunication : Boolean? = null,
    @SerialName("ZENRARIXServicePortal") val zenraRixServicePortal : Boolean? = null,
    @SerialName("ZENRARIXTraininginuse") val zenraRixTraininginuse : Boolean? = null,
    @SerialName("BusinessPhone") val businessPhone : String? = null,
    @SerialName("Website") val website : String? = null,
    @SerialName("Country") val country : String? = null,
    @SerialName("Street") val street : String? = null,
    @SerialName("SDSMtronic") val sDSMtronic : Boolean? = null,
    @SerialName("SDSStandard") val sDSStandard : Boolean? = null,
    @SerialName("SDS4Stroke") val sDS4Stroke : Boolean? = null,
    @SerialName("SDSInjection") val sDSInjection : Boolean? = null,
    @SerialName("MDG1Licence") val mDG1Licence : Boolean? = null,
    @SerialName("ADG1Licence") val aDG1Licence : Boolean? = null,
    @SerialName("ADG2Licence") val aDG2Licence : Boolean? = null,
    @SerialName("SDSImow") val sDSImow : Boolean? = null,
    @SerialName("SDSMT") val sDSMT : Boolean? = null,
    @SerialName("SDSLicence") val sDSLicence : Boolean? = null,
    @SerialName("Attributes") val attributes : List<Attribute>? = null,
    @SerialName("ResponsibleAffiliateImporterId") val responsibleAffiliateImporterId : String? = null
) {
    // Encodes this instance with the generated serializer through the shared json configuration.
    // That configuration, not this method, decides whether null-valued properties appear in the
    // output.
    fun toJson() = json.stringify(serializer(), this)
    // Placing fromJson in the companion lets callers decode without an existing instance, as
    // Dealer.fromJson(text).
    companion object {
        // Decodes a JSON string into a Dealer using the same serializer and configuration that
        // toJson uses. Malformed JSON makes parse throw rather than return null, so callers that
        // handle remote data need to catch that failure themselves.
        fun fromJson(string: String) = json.parse(serializer(), string)
    }
}
