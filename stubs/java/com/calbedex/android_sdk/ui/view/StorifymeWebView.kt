// Stand-in for the closed stories SDK ("Storifyme") that com.calbedex.android_sdk is cut from:
// the player's WebView, with JavaScript and the bridge attached.
package com.calbedex.android_sdk.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import player.JavaScriptBridgeBase

class StorifymeWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun attach(bridge: JavaScriptBridgeBase) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        addJavascriptInterface(bridge, JavaScriptBridgeBase.NAME)
    }

    fun release() {
        removeJavascriptInterface(JavaScriptBridgeBase.NAME)
        stopLoading()
        destroy()
    }
}
