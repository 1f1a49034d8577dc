/*
 * Retrofit endpoint asking get.aspx for a number of dealers near a coordinate; the response body
 * is typed as a raw String.
 */
package com.zenrarix.app.classes.network.service

import de.brirazo.android.architecture.network.custom.Call

import retrofit2.http.GET
import retrofit2.http.Query

interface CaDealerService {
    @GET("get.aspx")
    fun getDealers(@Query("APIKEY") apiKey : String, @Query("Results") results: Int, @Query("Latitude") latitude : Double, @Query("Longitude") longitude : Double) : Call<String>

}
