package de.brirazo.android.architecture.realm.ui.base.binding.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import de.brirazo.android.architecture.ui.base.binding.activities.BindingMvrxActivity
import io.realm.Realm

/**
 * BindingMvrxActivity with a Realm that is open from onCreate to onDestroy, and a startActivityForResult that hands
 * the result to a listener (one request at a time, like BaseActivity's).
 */
abstract class RealmBindingMvrxActivity<B : ViewDataBinding> : BindingMvrxActivity<B>() {

    lateinit var realm: Realm
        private set

    private var activityResultListener: ((Int, Intent?) -> Unit)? = null
    private var activityResultRequestCode = 0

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

    override fun onCreate(savedInstanceState: Bundle?) {
        realm = Realm.getDefaultInstance()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!realm.isClosed) realm.close()
    }
}
