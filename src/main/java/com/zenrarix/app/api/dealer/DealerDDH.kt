/*
 * Holds one dealer record as nullable fields and moves it between Android components as a
 * Parcelable, and also builds it from a Dealer. writeToParcel writes the fields in one fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two lists must
 * stay in step. Nullable Boolean, Int and Double values get an int presence flag before the value.
 * Strings go through writeString and readString. The attributes list is written as a flag, a size
 * and then each element through AttributeDdh's own parceling. transformSerializedData instead
 * builds an instance from a Dealer by serialising it to JSON and parsing that JSON back as
 * DealerDDH.
 */
package com.zenrarix.app.api.dealer

import android.os.Parcel
import android.os.Parcelable

import com.zenrarix.app.module.connect.data.Dealer
import com.zenrarix.module.connect.sync.transformGson

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor and any
 * field can be absent. Only id, accountNumber, city, latitude, street2, longitude, name1, zip,
 * email, name2, businessPhone, website and street are readable from outside; the private ones are
 * set only through the constructor, the parcel or JSON parsing.
 */
data class DealerDDH(
    private val pregPublish: Boolean? = null,
    private val iMowServiceText: String? = null,
    private val connected: Boolean? = null,
    private val primaryContactId: String? = null,
    private val exclusivityText: String? = null,
    private val isElite: Boolean? = null,
    private val isStore: Boolean? = null,
    private val isContact: Boolean? = null,
    private val isExpert: Boolean? = null,
    private val region: String? = null,
    private val b2BCodeText: String? = null,
    private val rentalBusinessText: String? = null,
    private val eAPPartnerText: String? = null,
    private val vKORG: String? = null,
    val id: String? = null,
    val accountNumber: String? = null,
    val city: String? = null,
    val latitude: Double? = null,
    val street2: String? = null,
    val longitude: Double? = null,
    val name1: String? = null,
    val zip: String? = null,
    val email: String? = null,
    private val fax: String? = null,
    val name2: String? = null,
    private val buyingGroupName: String? = null,
    private val dealerLocator: Boolean? = null,
    private val exclusivity: Boolean? = null,
    private val holidayFrom: String? = null,
    private val holidayTo: String? = null,
    private val mobilePhone: String? = null,
    private val sopdealer: String? = null,
    private val sopWebSite: String? = null,
    private val parentName: String? = null,
    private val businessType: Int? = null,
    private val houseNo: String? = null,
    private val street1: String? = null,
    private val clothingSpecialist: Boolean? = null,
    private val countryCode: Int? = null,
    private val crmAccountNumber: String? = null,
    private val customerRatingCode: Int? = null,
    private val dataSourceCode: Int? = null,
    private val demonstrationSite: Boolean? = null,
    private val district: String? = null,
    private val gCIService: Boolean? = null,
    private val goldLevelService: Boolean? = null,
    private val languageCode: Int? = null,
    private val personalDelivery: Boolean? = null,
    private val productTesting: Boolean? = null,
    private val qMF: Boolean? = null,
    private val regionCode: Int? = null,
    private val smartConnector: Boolean? = null,
    private val socialFB: String? = null,
    private val socialInstagram: String? = null,
    private val socialTwitter: String? = null,
    private val zenraRixConnected: Boolean? = null,
    private val zenraRixServiceCommunication: Boolean? = null,
    private val zenraRixServicePortal: Boolean? = null,
    private val zenraRixTraininginuse: Boolean? = null,
    val businessPhone: String? = null,
    val website: String? = null,
    private val country: String? = null,
    val street: String? = null,
    private val sDSMtronic: Boolean? = null,
    private val sDSStandard: Boolean? = null,
    private val sDS4Stroke: Boolean? = null,
    private val sDSInjection: Boolean? = null,
    private val mDG1Licence: Boolean? = null,
    private val aDG1Licence: Boolean? = null,
    private val aDG2Licence: Boolean? = null,
    private val sDSImow: Boolean? = null,
    private val sDSMT: Boolean? = null,
    private val sDSLicence: Boolean? = null,
    private val attributes: List<AttributeDdh>? = null,
    private val responsibleAffiliateImporterId: String? = null
) : Parcelable {
    // Returning 0 means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The sequence of writes here is the wire format, and createFromParcel must read in exactly
    // this order. Adding, removing or moving a field means changing both places at the same
    // position, otherwise every later read is shifted and returns wrong values or fails.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes one or two ints: true is written as 1,1, false as 1,0, and null
        // as a single 0. The reader looks at the first int to decide whether a second one follows.
        if (pregPublish != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (pregPublish == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString returns it as null, so plain strings need no
        // presence flag.
        parcel.writeString(iMowServiceText)
        if (connected != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (connected == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(primaryContactId)
        parcel.writeString(exclusivityText)
        if (isElite != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isElite == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isStore != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isStore == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isContact != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isContact == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isExpert != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpert == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // These five strings and the following id, accountNumber and city are written one after
        // another with no flags between them, so their relative order alone defines which value
        // lands in which field.
        parcel.writeString(region)
        parcel.writeString(b2BCodeText)
        parcel.writeString(rentalBusinessText)
        parcel.writeString(eAPPartnerText)
        parcel.writeString(vKORG)
        parcel.writeString(id)
        parcel.writeString(accountNumber)
        parcel.writeString(city)
        // The outer null check already guarantees a value, so the ?: 0.0 fallback is never
        // reached. A present latitude costs one int plus one double, and a missing one only the 0
        // flag.
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude ?: 0.0)
        } else {
            parcel.writeInt(0)
        }
        // street2 sits between the two coordinates, so the reader must take the latitude flag and
        // double, then this string, then the longitude flag and double.
        parcel.writeString(street2)
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude ?: 0.0)
        } else {
            parcel.writeInt(0)
        }
        // These six strings run from name1 to buyingGroupName, with no flags in between.
        parcel.writeString(name1)
        parcel.writeString(zip)
        parcel.writeString(email)
        parcel.writeString(fax)
        parcel.writeString(name2)
        parcel.writeString(buyingGroupName)
        if (dealerLocator != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (dealerLocator == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (exclusivity != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (exclusivity == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The holiday dates are written as strings, not parsed, so whatever text the record holds
        // comes back unchanged.
        parcel.writeString(holidayFrom)
        parcel.writeString(holidayTo)
        parcel.writeString(mobilePhone)
        parcel.writeString(sopdealer)
        parcel.writeString(sopWebSite)
        parcel.writeString(parentName)
        // Nullable Int fields use the same flag scheme. For example, businessType 3 is written as
        // 1,3, businessType 0 as 1,0, and null as 0. The flag is what keeps a real 0 distinct from
        // a missing value.
        if (businessType != null) {
            parcel.writeInt(1)
            parcel.writeInt(businessType ?: 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(houseNo)
        parcel.writeString(street1)
        if (clothingSpecialist != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (clothingSpecialist == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // countryCode, customerRatingCode, dataSourceCode, languageCode and regionCode all follow
        // the Int pattern. The ?: 0 fallbacks are unreachable inside these non-null branches.
        if (countryCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(countryCode ?: 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(crmAccountNumber)
        if (customerRatingCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(customerRatingCode ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (dataSourceCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(dataSourceCode ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (demonstrationSite != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (demonstrationSite == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(district)
        if (gCIService != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (gCIService == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (goldLevelService != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (goldLevelService == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // languageCode sits between two Boolean flags, so a reader that mistook it for a Boolean
        // would read its raw number as the next flag.
        if (languageCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(languageCode ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (personalDelivery != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (personalDelivery == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (productTesting != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (productTesting == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (qMF != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (qMF == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (regionCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(regionCode ?: 0)
        } else {
            parcel.writeInt(0)
        }
        if (smartConnector != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (smartConnector == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The three social strings are written without flags, between smartConnector and the
        // zenraRix flags.
        parcel.writeString(socialFB)
        parcel.writeString(socialInstagram)
        parcel.writeString(socialTwitter)
        // The four zenraRix flags take between four ints (all null) and eight ints (all set).
        if (zenraRixConnected != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (zenraRixConnected == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (zenraRixServiceCommunication != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (zenraRixServiceCommunication == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (zenraRixServicePortal != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (zenraRixServicePortal == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (zenraRixTraininginuse != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (zenraRixTraininginuse == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // These four strings run from businessPhone to street. country is private while street is
        // public, but both are encoded the same way.
        parcel.writeString(businessPhone)
        parcel.writeString(website)
        parcel.writeString(country)
        parcel.writeString(street)
        // The ten flags from sDSMtronic to sDSLicence each use the two-int encoding. With all of
        // them set they take twenty ints; with all null, ten.
        if (sDSMtronic != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (sDSMtronic == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (sDSStandard != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (sDSStandard == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (sDS4Stroke != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (sDS4Stroke == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (sDSInjection != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (sDSInjection == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (mDG1Licence != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (mDG1Licence == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (aDG1Licence != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (aDG1Licence == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (aDG2Licence != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (aDG2Licence == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (sDSImow != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (sDSImow == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (sDSMT != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (sDSMT == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (sDSLicence != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (sDSLicence == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // The list is written as a presence flag, then the element count, then each element. An
        // empty list becomes 1,0 and is read back as an empty list, while a null list becomes a
        // single 0 and is read back as null.
        if (attributes != null) {
            parcel.writeInt(1)
            parcel.writeInt(attributes?.size ?: 0)
            attributes?.forEach {
                // Each element writes its own fields directly, with no class name in front. The
                // reader must therefore call AttributeDdh.CREATOR itself rather than a generic
                // parcelable reader.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // This string is the last item written and the last read, so anything appended to the
        // format belongs after it in both methods.
        parcel.writeString(responsibleAffiliateImporterId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
         * machinery looks up the factory by reflection.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DealerDDH> {
            // Kotlin evaluates named arguments in the order they appear at the call site, so the
            // reads below happen top to bottom and mirror the writes. Reordering these arguments
            // changes the read order even though the parameter names still match. For a flagged
            // field, the first readInt is the presence flag, and the second read happens only when
            // that flag is nonzero.
            override fun createFromParcel(parcel: Parcel): DealerDDH {
                return DealerDDH(
                    pregPublish = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    iMowServiceText = parcel.readString(),
                    connected = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    primaryContactId = parcel.readString(),
                    exclusivityText = parcel.readString(),
                    isElite = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    isStore = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    isContact = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    isExpert = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    region = parcel.readString(),
                    b2BCodeText = parcel.readString(),
                    rentalBusinessText = parcel.readString(),
                    eAPPartnerText = parcel.readString(),
                    vKORG = parcel.readString(),
                    id = parcel.readString(),
                    accountNumber = parcel.readString(),
                    city = parcel.readString(),
                    latitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                    street2 = parcel.readString(),
                    longitude = if (parcel.readInt() != 0) parcel.readDouble() else null,
                    name1 = parcel.readString(),
                    zip = parcel.readString(),
                    email = parcel.readString(),
                    fax = parcel.readString(),
                    name2 = parcel.readString(),
                    buyingGroupName = parcel.readString(),
                    dealerLocator = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    exclusivity = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    holidayFrom = parcel.readString(),
                    holidayTo = parcel.readString(),
                    mobilePhone = parcel.readString(),
                    sopdealer = parcel.readString(),
                    sopWebSite = parcel.readString(),
                    parentName = parcel.readString(),
                    businessType = if (parcel.readInt() != 0) parcel.readInt() else null,
                    houseNo = parcel.readString(),
                    street1 = parcel.readString(),
                    clothingSpecialist = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    countryCode = if (parcel.readInt() != 0) parcel.readInt() else null,
                    crmAccountNumber = parcel.readString(),
                    customerRatingCode = if (parcel.readInt() != 0) parcel.readInt() else null,
                    dataSourceCode = if (parcel.readInt() != 0) parcel.readInt() else null,
                    demonstrationSite = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    district = parcel.readString(),
                    gCIService = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    goldLevelService = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    languageCode = if (parcel.readInt() != 0) parcel.readInt() else null,
                    personalDelivery = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    productTesting = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    qMF = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    regionCode = if (parcel.readInt() != 0) parcel.readInt() else null,
                    smartConnector = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    socialFB = parcel.readString(),
                    socialInstagram = parcel.readString(),
                    socialTwitter = parcel.readString(),
                    zenraRixConnected = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    zenraRixServiceCommunication = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    zenraRixServicePortal = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    zenraRixTraininginuse = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    businessPhone = parcel.readString(),
                    website = parcel.readString(),
                    country = parcel.readString(),
                    street = parcel.readString(),
                    sDSMtronic = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    sDSStandard = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    sDS4Stroke = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    sDSInjection = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    mDG1Licence = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    aDG1Licence = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    aDG2Licence = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    sDSImow = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    sDSMT = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    sDSLicence = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    attributes = if (parcel.readInt() != 0) {
                        // The count is read only when the list flag was nonzero. A negative count
                        // would make the ArrayList constructor throw.
                        val size = parcel.readInt()
                        val list = ArrayList<AttributeDdh>(size)
                        // The loop counts down from size and stops at zero. A count of 2 reads two
                        // elements, and a count of 0 skips the loop and yields an empty list.
                        var counter = size
                        while (counter != 0) {
                            // Each call consumes exactly the ints and strings that the matching
                            // AttributeDdh writeToParcel call produced.
                            list.add(AttributeDdh.CREATOR.createFromParcel(parcel))
                            counter -= 1
                        }
                        list
                    } else null,
                    responsibleAffiliateImporterId = parcel.readString()
                )
            }

            // newArray gives the framework an array of nulls of the requested length, which it
            // fills when unparceling arrays of this type.
            override fun newArray(size: Int): Array<DealerDDH?> {
                return arrayOfNulls(size)
            }
        }

        //Create a new DealerDDH object from a Dealer object by a JSON round trip
        fun transformSerializedData(dealer: Dealer): DealerDDH {
            // Values carry over only where the JSON property names produced from Dealer match the
            // field names of DealerDDH. Keys with no matching field are dropped, and fields with
            // no matching key stay as the parser leaves them. The result does not depend on Dealer
            // and DealerDDH sharing a type, only on the two serialised shapes agreeing.
            return transformGson.fromJson(transformGson.toJson(dealer), DealerDDH::class.java)
        }
    }
}
