/*
 * Retrofit interface for product lookups: each method sends a GET to datahandler.ashx with a fixed
 * action and category plus one query value. A serial number may match several products, so that
 * lookup returns an array.
 */
package com.zenrarix.module.pim_api.network

import com.zenrarix.module.pim_api.product.Product

import de.brirazo.android.architecture.network.custom.Call

import retrofit2.http.GET
import retrofit2.http.Query

interface PimService {

    @GET("datahandler.ashx?action=getBySerialnumber&category=product")
    fun getProductsBySerialNumber(@Query("serialnumber") serialnumber: String): Call<Array<Product>>

    @GET("datahandler.ashx?action=getByArticlenumber&category=product")
    fun getProductByArticleNumber(@Query("articlenumber") articlenumber: String): Call<Product>

    @GET("datahandler.ashx?action=getByUid&category=product")
    fun getProductByUid(@Query("Uid") uid: String): Call<Product>

}
