package de.zenrarix.module.eba.network;

import android.net.Uri;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import de.zenrarix.module.eba.R;
import de.zenrarix.module.shared.classes.Logger;
import de.zenrarix.module.shared.network.ApiCallback;
import de.zenrarix.module.shared.network.ApiXmlCallback;

import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.CancellationException;

/**
 * Client of the CMS: operating manuals (EBA index and XML), brochures and the start page. Every
 * call shows the spinner of a SwipeRefreshLayout passed as view, and on a failure a Snackbar on
 * view that repeats the request.
 */
public final class FFuFAPI {
  /** Base URL of the CMS API, ending with '/'. */
  public static String baseUrl = "https://cms.toolcloud.example/ffuf/api/";

  private FFuFAPI() {
  }

  /** Manual info for one or more comma-separated material numbers: a JSON array of FF_Eba. */
  public static void getEbaInfo(final String materialNumbers, final View view, final ApiCallback callback) {
    getJson(url("eba").appendQueryParameter("materialNumbers", materialNumbers), view, callback);
  }

  /** All manuals of the CMS: a JSON array of objects with an ebaUrl. */
  public static void getEbas(final View view, final ApiCallback callback) {
    getJson(url("ebas"), view, callback);
  }

  /** Brochures for comma-separated ids: a JSON array of FF_Brochure. */
  public static void getBrochures(final String ids, final View view, final ApiCallback callback) {
    getJson(url("brochures").appendQueryParameter("ids", ids), view, callback);
  }

  /** The start page (news) as a JSON object. */
  public static void getStartPage(final View view, final ApiCallback callback) {
    getJson(url("startpage"), view, callback);
  }

  /** The manual XML at ebaUrl (absolute, or relative to the base URL). */
  public static void getEbaXml(final String ebaUrl, final View view, final ApiXmlCallback callback) {
    final String address = Uri.parse(ebaUrl).isAbsolute() ? ebaUrl : baseUrl + ebaUrl;
    showLoading(view, true);
    Ion.with(view.getContext()).load(address).asInputStream().withResponse()
      .setCallback(new FutureCallback<Response<InputStream>>() {
        @Override public void onCompleted(final Exception e, final Response<InputStream> result) {
          showLoading(view, false);
          if (e == null && result != null && result.getResult() != null
            && result.getHeaders().code() / 100 == 2) {
            callback.onCompleted(result.getResult());
          }
          else {
            showError(e, view, new Runnable() {
              @Override public void run() {
                getEbaXml(ebaUrl, view, callback);
              }
            });
          }
        }
      });
  }

  private static Uri.Builder url(final String path) {
    return Uri.parse(baseUrl + path).buildUpon()
      .appendQueryParameter("language", Locale.getDefault().getLanguage());
  }

  private static void getJson(final Uri.Builder uri, final View view, final ApiCallback callback) {
    final String address = uri.build().toString();
    Logger.i("URL: " + address);
    showLoading(view, true);
    Ion.with(view.getContext()).load(address).as(JsonElement.class).withResponse()
      .setCallback(new FutureCallback<Response<JsonElement>>() {
        @Override public void onCompleted(final Exception e, final Response<JsonElement> result) {
          showLoading(view, false);
          // Only a JSON object or array with a 2xx status counts as an answer.
          if (e == null && result != null && result.getResult() != null
            && result.getHeaders().code() / 100 == 2 && !result.getResult().isJsonNull()
            && !result.getResult().isJsonPrimitive()) {
            callback.onCompleted(result.getResult());
          }
          else {
            showError(e, view, new Runnable() {
              @Override public void run() {
                getJson(uri, view, callback);
              }
            });
          }
        }
      });
  }

  private static void showLoading(final View view, final boolean loading) {
    if (view instanceof SwipeRefreshLayout) {
      view.post(new Runnable() {
        @Override public void run() {
          ((SwipeRefreshLayout) view).setRefreshing(loading);
        }
      });
    }
  }

  private static void showError(final Exception e, final View view, final Runnable retry) {
    Logger.e("ERROR: " + e);
    if (e instanceof CancellationException || !view.isShown()) {
      return;
    }
    final Snackbar bar = Snackbar.make(view, R.string.network_error, Snackbar.LENGTH_INDEFINITE);
    bar.setAction(R.string.error_repeat_short, new View.OnClickListener() {
      @Override public void onClick(final View v) {
        bar.dismiss();
        retry.run();
      }
    });
    bar.show();
  }
}
