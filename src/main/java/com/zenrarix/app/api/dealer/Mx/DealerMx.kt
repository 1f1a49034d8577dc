/*
 * Plain data holder for one dealer's contact, hours and location details, with fields named in
 * snake_case; every field except the non-null lat and lng defaults to null.
 */
package com.zenrarix.app.api.dealer.Mx

data class DealerMx(
    val business_name:String? = null,
    val address:String?= null,
    val telephone:String?= null,
    val fax:String?= null,
    val email:String?= null,
    val web_page:String?= null,
    val business_hours:String?= null,
    val service_center:String?= null,
    val lat:String = "",
    val lng:String = "",
    val radius:String?= null
)
