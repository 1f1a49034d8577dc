/*
 * Turns a media asset's id and type into an image URL on a fixed static host, and gives value
 * equality over its four constructor values. The url getter uses MAMType to pick a path segment
 * from the constants, then appends the id, with hyphens removed, as a .jpg file name. equals and
 * hashCode read the same four values, so equal images hash alike.
 */
package com.zenrarix.module.pim_api.category

import android.net.Uri

class Image(
    private val Uid: String? = null,
    private val Name: String? = null,
    private val MAMId: String? = null,
    val MAMType: Int = 0
) {

    private val MODELL_LANDSCAPE = 1
    private val MODELL_PORTAIT = 2
    private val MODELL_BERATER = 3
    private val PRODUKTBERATER_AUSWAHL = 4
    private val TEASER = 5
    private val AUSSTATTUNGSMERKMAL = 6
    private val MARKETING_AUSWAHL = 7
    private val MARKETING_AUSWAHL_MOBILE = 8
    private val MARKETING_BUEHNE = 9
    private val ICONS = 10

    val url: Uri
        get() {

            // This is the default segment: types 1 and 2, and any type not listed below, keep it.
            var urlPart = "assetmanager/modell_imagefilename/scaled/zoom"

            if (MAMType == MODELL_LANDSCAPE) {
                urlPart = "assetmanager/modell_imagefilename/scaled/zoom"
            } else if (MAMType == MODELL_PORTAIT) {
                urlPart = "assetmanager/modell_imagefilename/scaled/zoom"
            } else if (MAMType == MODELL_BERATER) {
                urlPart = "assetmanager/modell_productadvisor/scaled/retina"
            } else if (MAMType == PRODUKTBERATER_AUSWAHL) {
                urlPart = "assetmanager/productadvisor/retina"
            } else if (MAMType == TEASER) {
                urlPart = "assetmanager/teaserimages"
            } else if (MAMType == AUSSTATTUNGSMERKMAL) {
                urlPart = "assetmanager/merkmal_imagefilename/scaled/retina"
            } else if (MAMType == MARKETING_AUSWAHL) {
                urlPart = "produkte/images/gruppen/middle"
            } else if (MAMType == MARKETING_AUSWAHL_MOBILE) {
                urlPart = "produkte/images/gruppen/retina"
            } else if (MAMType == MARKETING_BUEHNE) {
                urlPart = "produkte/images/gruppen/large"
            } else if (MAMType == ICONS) {
                urlPart = "produkte/images/icons"
            }

            // A null MAMId gives a fixed test.jpg file name. Otherwise, for example, type 3 with
            // MAMId "ab-12" gives .../assetmanager/modell_productadvisor/scaled/retina/ab12.jpg.
            return if (MAMId == null) {
                Uri.parse("http://static.manufacturer.example/upload/$urlPart/test.jpg")
            } else
                Uri.parse("http://static.manufacturer.example/upload/$urlPart/" + MAMId.replace("-", "") + ".jpg")
        }

    /**
     * Matches only Image instances whose Uid, Name, MAMId and MAMType are all equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Image) return false
        return Uid == o.Uid && Name == o.Name &&
                MAMId == o.MAMId && MAMType == o.MAMType
    }

    /**
     * Combines the same four values with the usual 31 multiplier, counting null strings as 0.
     */
    override fun hashCode(): Int {
        var result = Uid?.hashCode() ?: 0
        result = 31 * result + (Name?.hashCode() ?: 0)
        result = 31 * result + (MAMId?.hashCode() ?: 0)
        result = 31 * result + MAMType.hashCode()
        return result
    }

    override fun toString(): String {
        return "Image(Uid=$Uid, Name=$Name, MAMId=$MAMId, MAMType=$MAMType)"
    }


}
