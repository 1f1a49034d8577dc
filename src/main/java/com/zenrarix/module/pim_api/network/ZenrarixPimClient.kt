package com.zenrarix.module.pim_api.network

import android.content.Context
import de.brirazo.android.architecture.network.custom.BaseCallback
import de.brirazo.android.architecture.network.custom.CustomCallAdapterFactory
import de.zenrarix.module.shared.classes.API
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for the PIM backend. It talks to the same datahandler.ashx as the PIM link API
 * (API.pimLinkApi, given without scheme as for ZenrarixAPI) with the same basic-auth user.
 */
class ZenrarixPimClient(context: Context?) {

    private val retrofit: Retrofit

    init {
        val link = API.pimLinkApi
        // The services name datahandler.ashx themselves, so the base is its folder.
        val baseUrl = HttpUrl.get(if (link.contains("://")) link else "https://$link").resolve("./")!!
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("Authorization", Credentials.basic(API.pimApiUser, API.pimApiPassword))
                .build())
        }.build()
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CustomCallAdapterFactory<Any>(BaseCallback::class.java))
            .build()
    }

    fun <T> getService(service: Class<T>): T = retrofit.create(service)
}
