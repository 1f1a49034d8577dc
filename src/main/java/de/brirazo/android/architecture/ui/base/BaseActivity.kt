/*
 * Base activity whose context is wrapped by LocalizeContextWrapper and which lets a caller pass a
 * listener to startActivityForResult. The listener and its request code are stored, and
 * onActivityResult calls that listener when a result with the same code arrives.
 */
package de.brirazo.android.architecture.ui.base

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import de.brirazo.android.architecture.utils.localization.LocalizeContextWrapper

/**
 * Activity with a localized context and a startActivityForResult that hands the result to a
 * listener (one request at a time, like MvrxFragment's).
 */
open class BaseActivity : AppCompatActivity() {

    private var activityResultListener: ((Int, Intent?) -> Unit)? = null
    private var activityResultRequestCode = 0

    /**
     * A new request replaces both the stored listener and code, so an earlier request's result is
     * no longer delivered to its listener.
     */
    fun startActivityForResult(intent: Intent, requestCode: Int, resultListener: (resultCode: Int, data: Intent?) -> Unit) {
        activityResultListener = resultListener
        activityResultRequestCode = requestCode
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (activityResultRequestCode == requestCode) {
            activityResultListener?.invoke(resultCode, data)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping here, before onCreate, means resources the activity reads come from the
        // localized context.
        super.attachBaseContext(LocalizeContextWrapper(newBase).wrap(newBase))
    }
}
