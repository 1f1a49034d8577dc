/*
 * Builds a Retrofit client for the garden assistant base URL and exposes the generated
 * GartenAssiService. Gson reads and writes dates as "yyyy-MM-dd HH:mm:ss". The instance also
 * registers itself as an OkHttp interceptor on the default client, so every call made through
 * service passes through intercept. intercept rebuilds the request with a URL derived from the
 * original, forwards it down the chain and returns the response unchanged.
 */
package de.brirazo.zenrarix.gartenassi

import android.content.Context
import com.google.gson.GsonBuilder
import de.brirazo.android.architecture.network.custom.BaseCallback
import de.brirazo.android.architecture.network.custom.CustomCallAdapterFactory
import de.brirazo.zenrarix.gartenassi.api.GartenAssiService
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.network.NetworkHelper
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for the "Garden Assistant" backend.
 */
class GardenAssiClient(context: Context) : Interceptor {
    private val retrofit: Retrofit
    val service: GartenAssiService

    init {
        val gsonBuilder = GsonBuilder()
        // Gson applies this pattern to java.util.Date fields in both directions, so a value such
        // as "2021-03-04 05:06:07" parses.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss")
        val gson = gsonBuilder.create()
        retrofit = Retrofit.Builder().apply {
            baseUrl(API.gardenAssistantBaseURL)
            // Registering this instance inside init is allowed because intercept only runs when a
            // request executes, after construction has finished.
            client(NetworkHelper.createDefaultClient(context).apply { addInterceptor(this@GardenAssiClient) }.build())
            addConverterFactory(GsonConverterFactory.create(gson))
            addCallAdapterFactory(CustomCallAdapterFactory<Any>(BaseCallback::class.java))
        }.build()
        // This must follow the retrofit assignment, because create needs the fully configured
        // Retrofit instance.
        service = retrofit.create(GartenAssiService::class.java)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val original = chain.request()

        val requestBuilder = original.newBuilder()


        val url = original.url().newBuilder()

        requestBuilder.url(url.build())
        val response = chain.proceed(requestBuilder.build())

        return response
    }

}
