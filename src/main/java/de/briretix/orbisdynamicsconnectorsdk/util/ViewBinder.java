/*
 * Data binding adapters that map custom bind: layout attributes onto view visibility, WebView HTML
 * content and Glide image loading.
 */
package de.briretix.orbisdynamicsconnectorsdk.util;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class ViewBinder {
    @BindingAdapter({"bind:visibility"})
    public static void setVisibility(View view, boolean visible) {
        // false gives GONE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"bind:invisibility"})
    public static void setInvisibility(View view, boolean vis) {
        // false gives INVISIBLE, which hides the view but keeps its space.
        view.setVisibility(vis ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter({"bind:webcontent"})
    public static void setWebContent(WebView webView, String html) {
        webView.getSettings().setJavaScriptEnabled(true);
        // The null base URL and null history URL mean the string is shown as standalone UTF-8
        // HTML.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @BindingAdapter({"bind:src"})
    public static void loadImage(ImageView view, String url) {
        // Glide ties the request to the view's lifecycle and puts the result into the same view.
        Glide.with(view).load(url).into(view);
    }

}
