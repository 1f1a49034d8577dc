/*
 * Builds form-style requests to a remote JSON API and hands the parsed result back through
 * callbacks. Each public method collects an action, a category and its own parameters as
 * name/value pairs, then passes them to sendRequest. sendRequest appends the pairs to the endpoint
 * URL and issues an authenticated Ion request, sending them as body parameters instead when the
 * full URL reaches 2000 characters. The result goes to the callback only when it is a non-null
 * JSON object or array. Otherwise it goes to the error callback, or else a retry snackbar appears
 * on the passed view, which also drives swipe-refresh indicators.
 */
package com.zenrarix.app.api.network

import android.net.Uri
import android.util.Log
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonElement
import com.koushikdutta.async.future.FutureCallback
import com.koushikdutta.async.http.BasicNameValuePair
import com.koushikdutta.ion.Ion
import com.koushikdutta.ion.Response
import com.zenrarix.app.R
import de.zenrarix.module.shared.classes.API
import de.zenrarix.module.shared.classes.Logger
import de.zenrarix.module.shared.network.ApiCallback
import de.zenrarix.module.shared.network.ApiErrorCallback
import de.zenrarix.module.shared.ui.NonSwipeableSwipeLayout
import de.zenrarix.module.shared.vu.VUHandler
import java.util.concurrent.CancellationException

object ZenrarixAPI {
    fun getCurrency(view: View, callback: ApiCallback) {
        val form = ArrayList<BasicNameValuePair>()
        form.add(BasicNameValuePair("action", "getCurrency"))
        form.add(BasicNameValuePair("category", "product"))
        sendRequest(form, view, callback)
    }

    /**
     * A null id is sent as the literal text "null", because Kotlin's toString on a nullable value
     * returns that string.
     */
    fun getAllByCategory(id: Int?, view: View, callback: ApiCallback, errorCallback: ApiErrorCallback) {
        val form = ArrayList<BasicNameValuePair>()
        form.add(BasicNameValuePair("action", "getAllByCategory"))
        form.add(BasicNameValuePair("categoryId", id.toString()))
        form.add(BasicNameValuePair("category", "product"))
        sendRequest(form, view, callback, errorCallback)
    }

    @JvmStatic
    fun getModelByUid(uid: String, view: View, callback: ApiCallback, errorCallback: ApiErrorCallback? = null) {
        val form = ArrayList<BasicNameValuePair>()
        form.add(BasicNameValuePair("action", "getByUid"))
        form.add(BasicNameValuePair("Uid", uid))
        form.add(BasicNameValuePair("category", "product"))
        sendRequest(form, view, callback, errorCallback)
    }

    fun getModelsByUids(uids: String, view: View, callback: ApiCallback) {
        val form = ArrayList<BasicNameValuePair>()
        form.add(BasicNameValuePair("action", "getReducedByUids"))
        form.add(BasicNameValuePair("uids", uids))
        form.add(BasicNameValuePair("category", "product"))
        sendRequest(form, view, callback)
    }

    fun getProductByString(text: String, view: View, callback: ApiCallback, errorCallback: ApiErrorCallback?) {
        val form = ArrayList<BasicNameValuePair>()
        form.add(BasicNameValuePair("action", "getByString"))
        form.add(BasicNameValuePair("searchText", text))
        form.add(BasicNameValuePair("category", "product"))
        sendRequest(form, view, callback, errorCallback)
    }

    /**
     * Coordinates are sent with a decimal comma, so 48.1351 becomes "48,1351". This request goes
     * to the VUHandler endpoint rather than the default one.
     */
    fun getAllByLocation(lat: Double, lng: Double, radius: Int, view: View, callback: ApiCallback) {
        val form = ArrayList<BasicNameValuePair>()
        form.add(BasicNameValuePair("category", "dealer"))
        form.add(BasicNameValuePair("action", "getAllByLocation"))
        form.add(BasicNameValuePair("lat", lat.toString().replace(".", ",")))
        form.add(BasicNameValuePair("lng", lng.toString().replace(".", ",")))
        form.add(BasicNameValuePair("radius", radius.toString()))
        val endpoint = VUHandler.get().linkApi
        sendRequest(form = form, view = view, callback = callback, url = endpoint)
    }

    fun getAllBars(view: View, callback: ApiCallback) {
        val form = ArrayList<BasicNameValuePair>()
        form.add(BasicNameValuePair("category", "bar"))
        form.add(BasicNameValuePair("action", "getAll"))
        sendRequest(form, view, callback)
    }

    fun getAllCategories(view: View, callback: ApiCallback) {
        val form = ArrayList<BasicNameValuePair>()
        form.add(BasicNameValuePair("action", "getAll"))
        form.add(BasicNameValuePair("category", "category"))
        sendRequest(form, view, callback)
    }

    fun getNameAll(view: View, callback: ApiCallback) {
        val form = ArrayList<BasicNameValuePair>()
        form.add(BasicNameValuePair("action", "getNameAll"))
        form.add(BasicNameValuePair("category", "product"))
        sendRequest(form, view, callback)
    }

    internal fun sendRequest(
            form: ArrayList<BasicNameValuePair>,
            view: View,
            callback: ApiCallback,
            errorCallback: ApiErrorCallback? = null,
            url: String = API.pimLinkApi
    ) {

        val uri = Uri.parse(if (url.contains("://")) url else "https://$url").buildUpon()
        for (nameValuePair in form)
            uri.appendQueryParameter(nameValuePair.name, nameValuePair.value)

        // baseUrl keeps the URL without parameters, so a retry rebuilds the query from the same
        // base instead of appending the pairs twice. The new url shadows the parameter from here
        // on.
        val baseUrl = url
        val url = uri.toString()
        Logger.i("URL: $url")

        if (view is NonSwipeableSwipeLayout)
            // Posted to the view so the enable and refresh changes run on its UI thread.
            view.post { view.isEnabled = false; view.isRefreshing = true }

        // One completion handler is shared by the short GET path and the long body-parameter path
        // below.
        val future = FutureCallback<Response<JsonElement>> { e, result ->

            if (view is SwipeRefreshLayout)
                view.post { view.isRefreshing = false }

            // A JSON null or a primitive such as a bare string or number counts as a failure, just
            // like an exception.
            if (e == null && result.result != null && result.result.toString() != "null" && !result.result.isJsonPrimitive) {
                callback.onCompleted(result.result)
            } else {
                Logger.e("ERROR: $e")
                if (errorCallback != null) {
                    errorCallback.onError(e, result)
                } else if (e !is CancellationException && (view.tag == null || view.tag.toString().toInt() != 1337) && view.context != null) {
                    val networkError = view.resources.getString(R.string.network_error)

                    if (view.isShown) { // nicht anzeigen, wenn die View nicht mehr sichtbar ist
                        val bar = Snackbar.make(view, networkError, Snackbar.LENGTH_INDEFINITE)
                        // A retry resends the same form to the same base URL with the same
                        // callback, but without an error callback.
                        bar.setAction(R.string.retry, View.OnClickListener {
                            bar.dismiss()
                            ZenrarixAPI.sendRequest(form, view, callback, url = baseUrl)
                        })
                        bar.show()
                    }
                }
            }
        }

        // Long query strings are sent as body parameters instead
        if (uri.toString().length < 2000) {
            // max-stale=86400 allows a cached response up to one day past expiry to be accepted.
            Ion.with(view.context)
                .load(url)
                .addHeader("Cache-Control", "max-stale=86400")
                .setLogging("ZENRARIX", Log.ERROR)
                .basicAuthentication(API.pimApiUser, API.pimApiPassword).`as`(JsonElement::class.java)
                .withResponse().setCallback(future)
        } else {
            // Each name maps to a one-element list, so a name repeated in the form keeps only its
            // last value.
            val parameter = HashMap<String, List<String>>()
            for (nameValuePair in form) {
                parameter[nameValuePair.name] = object : ArrayList<String>() {
                    init {
                        add(nameValuePair.value)
                    }
                }
            }
            // The body-parameter request uses the default API endpoint with the same scheme rule
            // as above.
            Ion.with(view.context)
                .load(if (API.pimLinkApi.contains("://")) API.pimLinkApi else "https://${API.pimLinkApi}")
                .setLogging("ZENRARIX", Log.ERROR)
                .basicAuthentication(API.pimApiUser, API.pimApiPassword)
                .setBodyParameters(parameter)
                .`as`(JsonElement::class.java)
                .withResponse()
                .setCallback(future)
        }
    }
}
